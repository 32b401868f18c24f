/*
 * Binds the choose-cover layout, rooted in a ConstraintLayout, to two tab areas (gallery and video
 * shoot) with their labels and indicator views, a FrameLayout fragment container, the title bar
 * and a title text. Either inflate overload ends in bind, and bind can also wrap an already
 * inflated view of this layout. It resolves all nine children in one pass and constructs the
 * binding only if none is missing. The binding itself holds no state beyond these final
 * references.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;

public final class ActivityChooseCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseCoverGallery;

  @NonNull
  public final ConstraintLayout clChooseCoverVideoShoot;

  @NonNull
  public final FrameLayout flChooseCoverFragmentContainer;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvChooseCoverGallery;

  @NonNull
  public final TextView tvChooseCoverVideoShoot;

  /**
   * tv_choose_video_title is the same R.id constant the choose-video binding looks up. R.id values
   * are app-wide, so both layouts share one id for their title text.
   */
  @NonNull
  public final TextView tvChooseVideoTitle;

  @NonNull
  public final View vChooseCoverGalleryIndicator;

  @NonNull
  public final View vChooseCoverVideoShootIndicator;

  private ActivityChooseCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseCoverGallery,
      @NonNull ConstraintLayout clChooseCoverVideoShoot,
      @NonNull FrameLayout flChooseCoverFragmentContainer, @NonNull EarthTitleBar2 titleBar,
      @NonNull TextView tvChooseCoverGallery, @NonNull TextView tvChooseCoverVideoShoot,
      @NonNull TextView tvChooseVideoTitle, @NonNull View vChooseCoverGalleryIndicator,
      @NonNull View vChooseCoverVideoShootIndicator) {
    this.rootView = rootView;
    this.clChooseCoverGallery = clChooseCoverGallery;
    this.clChooseCoverVideoShoot = clChooseCoverVideoShoot;
    this.flChooseCoverFragmentContainer = flChooseCoverFragmentContainer;
    this.titleBar = titleBar;
    this.tvChooseCoverGallery = tvChooseCoverGallery;
    this.tvChooseCoverVideoShoot = tvChooseCoverVideoShoot;
    this.tvChooseVideoTitle = tvChooseVideoTitle;
    this.vChooseCoverGalleryIndicator = vChooseCoverGalleryIndicator;
    this.vChooseCoverVideoShootIndicator = vChooseCoverVideoShootIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflate is detached: with no parent, the root's layout_ attributes give no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attaching is left to the branch below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_choose_cover, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCoverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups follow field order and stop at the first miss. With
    // fl_choose_cover_fragment_container and v_choose_cover_gallery_indicator both absent, the
    // error names the fragment container, the third id checked.
    missingId: {
      id = R.id.cl_choose_cover_gallery;
      // Assignment casts the found view to ConstraintLayout; a view of another class under this id
      // throws ClassCastException, bypassing the missing-view message.
      ConstraintLayout clChooseCoverGallery = ViewBindings.findChildViewById(rootView, id);
      if (clChooseCoverGallery == null) {
        break missingId;
      }

      id = R.id.cl_choose_cover_video_shoot;
      ConstraintLayout clChooseCoverVideoShoot = ViewBindings.findChildViewById(rootView, id);
      if (clChooseCoverVideoShoot == null) {
        break missingId;
      }

      id = R.id.fl_choose_cover_fragment_container;
      FrameLayout flChooseCoverFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChooseCoverFragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_cover_gallery;
      TextView tvChooseCoverGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCoverGallery == null) {
        break missingId;
      }

      id = R.id.tv_choose_cover_video_shoot;
      TextView tvChooseCoverVideoShoot = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCoverVideoShoot == null) {
        break missingId;
      }

      id = R.id.tv_choose_video_title;
      TextView tvChooseVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVideoTitle == null) {
        break missingId;
      }

      id = R.id.v_choose_cover_gallery_indicator;
      View vChooseCoverGalleryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vChooseCoverGalleryIndicator == null) {
        break missingId;
      }

      id = R.id.v_choose_cover_video_shoot_indicator;
      View vChooseCoverVideoShootIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vChooseCoverVideoShootIndicator == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes this layout's root type; a view with another
      // root class fails here.
      return new ActivityChooseCoverBinding((ConstraintLayout) rootView, clChooseCoverGallery,
          clChooseCoverVideoShoot, flChooseCoverFragmentContainer, titleBar, tvChooseCoverGallery,
          tvChooseCoverVideoShoot, tvChooseVideoTitle, vChooseCoverGalleryIndicator,
          vChooseCoverVideoShootIndicator);
    }
    // id still holds the lookup that broke out, and getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
