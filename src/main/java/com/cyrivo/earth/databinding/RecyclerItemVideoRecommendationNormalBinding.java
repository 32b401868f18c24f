/*
 * Binds the recycler_item_video_recommendation_normal layout, whose FrameLayout root wraps a
 * LinearLayout that is found by id and exposed as dataContainer. The layout also holds an image, a
 * title background image, a progress bar, and author, location and title text. inflate builds the
 * tree and passes its root to bind, which resolves all seven children in a fixed order. A missing
 * id stops the lookup with a NullPointerException naming it, so a returned binding has every field
 * set.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class RecyclerItemVideoRecommendationNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike in the list and fullscreen items, this container is not the root itself; bind looks it
   * up by data_container.
   */
  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivVideoListTitleBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvVideoListAuthor;

  @NonNull
  public final TextView tvVideoListLocation;

  @NonNull
  public final TextView tvVideoListTitle;

  /**
   * The constructor only stores references and relies on bind to have checked each one.
   */
  private RecyclerItemVideoRecommendationNormalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dataContainer, @NonNull ImageView imageView,
      @NonNull ImageView ivVideoListTitleBg, @NonNull ProgressBar progressBar,
      @NonNull TextView tvVideoListAuthor, @NonNull TextView tvVideoListLocation,
      @NonNull TextView tvVideoListTitle) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.imageView = imageView;
    this.ivVideoListTitleBg = ivVideoListTitleBg;
    this.progressBar = progressBar;
    this.tvVideoListAuthor = tvVideoListAuthor;
    this.tvVideoListLocation = tvVideoListLocation;
    this.tvVideoListTitle = tvVideoListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoRecommendationNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoRecommendationNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, not the parent, which is what bind
    // expects. Attaching, when requested, is done afterwards.
    View root = inflater.inflate(R.layout.recycler_item_video_recommendation_normal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoRecommendationNormalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // data_container is checked first, so if it is absent it is reported ahead of any other
      // missing child.
      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_video_list_title_bg;
      ImageView ivVideoListTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoListTitleBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_video_list_author;
      TextView tvVideoListAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoListAuthor == null) {
        break missingId;
      }

      id = R.id.tv_video_list_location;
      TextView tvVideoListLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoListLocation == null) {
        break missingId;
      }

      id = R.id.tv_video_list_title;
      TextView tvVideoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoListTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast is made only after all seven lookups succeed, so
      // a missing child is reported before a wrong root type.
      return new RecyclerItemVideoRecommendationNormalBinding((FrameLayout) rootView, dataContainer,
          imageView, ivVideoListTitleBg, progressBar, tvVideoListAuthor, tvVideoListLocation,
          tvVideoListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
