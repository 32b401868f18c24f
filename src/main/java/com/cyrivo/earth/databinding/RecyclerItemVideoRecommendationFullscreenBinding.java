/*
 * Binds the recycler_item_video_recommendation_fullscreen layout, whose ConstraintLayout root
 * doubles as dataContainer. The root contains an outlined frame for the image, the image itself, a
 * progress bar, and location and title text. inflate creates the tree and passes its root to bind,
 * which resolves the five children in a fixed order. The first id that is not found ends the
 * lookup with a NullPointerException naming it, so every field of a returned binding is set.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;

public final class RecyclerItemVideoRecommendationFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root view itself, because bind casts the root rather than searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final OutLineFrameLayout flVideoRecommendationFullscreenImageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvVideoListLocation;

  @NonNull
  public final TextView tvVideoListTitle;

  /**
   * The constructor is private, so bind is the only way in. Each argument is either the root or
   * has passed a null check.
   */
  private RecyclerItemVideoRecommendationFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataContainer,
      @NonNull OutLineFrameLayout flVideoRecommendationFullscreenImageContainer,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvVideoListLocation, @NonNull TextView tvVideoListTitle) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flVideoRecommendationFullscreenImageContainer = flVideoRecommendationFullscreenImageContainer;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.tvVideoListLocation = tvVideoListLocation;
    this.tvVideoListTitle = tvVideoListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoRecommendationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoRecommendationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, which bind
    // requires. Attachment, when requested, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_video_recommendation_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoRecommendationFullscreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout dataContainer = (ConstraintLayout) rootView;

      id = R.id.fl_video_recommendation_fullscreen_image_container;
      OutLineFrameLayout flVideoRecommendationFullscreenImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoRecommendationFullscreenImageContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // These two ids use the same R.id names as the list item layout, but they are resolved
      // against this layout's own tree.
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

      return new RecyclerItemVideoRecommendationFullscreenBinding((ConstraintLayout) rootView,
          dataContainer, flVideoRecommendationFullscreenImageContainer, imageView, progressBar,
          tvVideoListLocation, tvVideoListTitle);
    }
    // id holds the last id assigned before the break, which is the child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
