/*
 * Binds the country introduction fragment layout: a ConstraintLayout root holding a video player
 * container, a data container, a close icon, a scroll view, three text views and a
 * PlainVideoPlayer. inflate creates the tree from fragment_country_introduction and delegates to
 * bind. bind resolves all eight children in a fixed order and builds the binding only when every
 * one exists. Otherwise it throws, naming the first missing id. The binding only stores references
 * and does not touch the views.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.PlainVideoPlayer;

public final class FragmentCountryIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id like the other children and not taken from the root, so it is a view distinct
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout clCountryIntroductionVideoPlayerContainer;

  /**
   * Unlike the choose media layout, where the root is the data container, here it is a child found
   * by R.id.data_container and must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivCountryIntroductionClose;

  @NonNull
  public final ScrollView svCountryIntroductionDataContainer;

  @NonNull
  public final TextView tvCountryIntroductionDescription;

  @NonNull
  public final TextView tvCountryIntroductionName;

  @NonNull
  public final TextView tvCountryIntroductionNameEn;

  /**
   * The view with this id must be a PlainVideoPlayer or a subclass, or the typed assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final PlainVideoPlayer videoPlayer;

  /**
   * Private, so only bind can create an instance, after all eight lookups have returned non-null
   * views.
   */
  private FragmentCountryIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountryIntroductionVideoPlayerContainer,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivCountryIntroductionClose,
      @NonNull ScrollView svCountryIntroductionDataContainer,
      @NonNull TextView tvCountryIntroductionDescription,
      @NonNull TextView tvCountryIntroductionName, @NonNull TextView tvCountryIntroductionNameEn,
      @NonNull PlainVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clCountryIntroductionVideoPlayerContainer = clCountryIntroductionVideoPlayerContainer;
    this.dataContainer = dataContainer;
    this.ivCountryIntroductionClose = ivCountryIntroductionClose;
    this.svCountryIntroductionDataContainer = svCountryIntroductionDataContainer;
    this.tvCountryIntroductionDescription = tvCountryIntroductionDescription;
    this.tvCountryIntroductionName = tvCountryIntroductionName;
    this.tvCountryIntroductionNameEn = tvCountryIntroductionNameEn;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the fragment layout's ConstraintLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_country_introduction, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups proceed from the video player container to the video player; the first null skips
      // the remaining ones.
      id = R.id.cl_country_introduction_video_player_container;
      ConstraintLayout clCountryIntroductionVideoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCountryIntroductionVideoPlayerContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so data_container must be a descendant and
      // not the root element.
      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_country_introduction_close;
      ImageView ivCountryIntroductionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIntroductionClose == null) {
        break missingId;
      }

      id = R.id.sv_country_introduction_data_container;
      ScrollView svCountryIntroductionDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (svCountryIntroductionDataContainer == null) {
        break missingId;
      }

      id = R.id.tv_country_introduction_description;
      TextView tvCountryIntroductionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryIntroductionDescription == null) {
        break missingId;
      }

      id = R.id.tv_country_introduction_name;
      TextView tvCountryIntroductionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryIntroductionName == null) {
        break missingId;
      }

      id = R.id.tv_country_introduction_name_en;
      TextView tvCountryIntroductionNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryIntroductionNameEn == null) {
        break missingId;
      }

      // Last lookup, so its id is reported only when all seven earlier views were found.
      id = R.id.video_player;
      PlainVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentCountryIntroductionBinding((ConstraintLayout) rootView,
          clCountryIntroductionVideoPlayerContainer, dataContainer, ivCountryIntroductionClose,
          svCountryIntroductionDataContainer, tvCountryIntroductionDescription,
          tvCountryIntroductionName, tvCountryIntroductionNameEn, videoPlayer);
    }
    // id holds the id of the failed lookup; with both the scroll view and the video player
    // missing, the scroll view's resource name is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
