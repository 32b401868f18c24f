/*
 * Holds typed references to the views of the recycler_item_video_collection layout: an outlined
 * image container, a category icon and its background, the outlined main image, two state icons,
 * and location and title text. inflate builds the view tree from that layout and hands its root to
 * bind, so callers can also bind a view that is already inflated. bind looks up each child by id
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. The root and all eight children are final and set once in the private
 * constructor, so a binding refers to one item view for its whole life.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineImageView;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads reach
 * the constructor through bind.
 */
public final class RecyclerItemVideoCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clVideoCollectionImageContainer;

  @NonNull
  public final ImageView ivVideoCollectionCategory;

  @NonNull
  public final ImageView ivVideoCollectionCategoryBg;

  @NonNull
  public final OutLineImageView ivVideoCollectionImage;

  @NonNull
  public final ImageView ivVideoCollectionMonkiStoryState;

  @NonNull
  public final ImageView ivVideoCollectionRouteCompleteState;

  @NonNull
  public final TextView tvVideoCollectionLocation;

  @NonNull
  public final TextView tvVideoCollectionTitle;

  /**
   * The constructor only stores references and does no lookup or null check. The non-null
   * guarantee on every field rests on bind having found each view first.
   */
  private RecyclerItemVideoCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clVideoCollectionImageContainer,
      @NonNull ImageView ivVideoCollectionCategory, @NonNull ImageView ivVideoCollectionCategoryBg,
      @NonNull OutLineImageView ivVideoCollectionImage,
      @NonNull ImageView ivVideoCollectionMonkiStoryState,
      @NonNull ImageView ivVideoCollectionRouteCompleteState,
      @NonNull TextView tvVideoCollectionLocation, @NonNull TextView tvVideoCollectionTitle) {
    this.rootView = rootView;
    this.clVideoCollectionImageContainer = clVideoCollectionImageContainer;
    this.ivVideoCollectionCategory = ivVideoCollectionCategory;
    this.ivVideoCollectionCategoryBg = ivVideoCollectionCategoryBg;
    this.ivVideoCollectionImage = ivVideoCollectionImage;
    this.ivVideoCollectionMonkiStoryState = ivVideoCollectionMonkiStoryState;
    this.ivVideoCollectionRouteCompleteState = ivVideoCollectionRouteCompleteState;
    this.tvVideoCollectionLocation = tvVideoCollectionLocation;
    this.tvVideoCollectionTitle = tvVideoCollectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the item root. Attaching, when requested, is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.recycler_item_video_collection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoCollectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookups run in this order, so when several children are missing the error names the
      // first of them, the image container.
      id = R.id.cl_video_collection_image_container;
      OutLineConstraintLayout clVideoCollectionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoCollectionImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_video_collection_category;
      ImageView ivVideoCollectionCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCollectionCategory == null) {
        break missingId;
      }

      id = R.id.iv_video_collection_category_bg;
      ImageView ivVideoCollectionCategoryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCollectionCategoryBg == null) {
        break missingId;
      }

      id = R.id.iv_video_collection_image;
      OutLineImageView ivVideoCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCollectionImage == null) {
        break missingId;
      }

      id = R.id.iv_video_collection_monki_story_state;
      ImageView ivVideoCollectionMonkiStoryState = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCollectionMonkiStoryState == null) {
        break missingId;
      }

      id = R.id.iv_video_collection_route_complete_state;
      ImageView ivVideoCollectionRouteCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCollectionRouteCompleteState == null) {
        break missingId;
      }

      id = R.id.tv_video_collection_location;
      TextView tvVideoCollectionLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCollectionLocation == null) {
        break missingId;
      }

      id = R.id.tv_video_collection_title;
      TextView tvVideoCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCollectionTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Binding a view of another type
      // throws ClassCastException, and only after all eight children were found.
      return new RecyclerItemVideoCollectionBinding((ConstraintLayout) rootView,
          clVideoCollectionImageContainer, ivVideoCollectionCategory, ivVideoCollectionCategoryBg,
          ivVideoCollectionImage, ivVideoCollectionMonkiStoryState,
          ivVideoCollectionRouteCompleteState, tvVideoCollectionLocation, tvVideoCollectionTitle);
    }
    // getResourceName gives the full name in package:type/entry form. For example, when the title
    // view is missing, the name ends in :id/tv_video_collection_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
