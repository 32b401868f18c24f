/*
 * Gives typed access to the recycler_item_homestead_video layout. inflate builds the tree, then
 * bind resolves five required children in order and passes them with the ConstraintLayout root to
 * the private constructor. The first child that cannot be found stops bind with a
 * NullPointerException naming its id.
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
import com.cyrivo.earth.view.widget.OutLineFrameLayout;

public final class RecyclerItemHomesteadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child declared with an OutLine widget class; the view under this id must be an
   * OutLineFrameLayout or bind throws ClassCastException.
   */
  @NonNull
  public final OutLineFrameLayout flHomesteadVideoImageContainer;

  @NonNull
  public final ImageView ivHomesteadVideoCategory;

  @NonNull
  public final ImageView ivHomesteadVideoImage;

  @NonNull
  public final TextView tvHomesteadVideoLocation;

  @NonNull
  public final TextView tvHomesteadVideoTitle;

  private RecyclerItemHomesteadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineFrameLayout flHomesteadVideoImageContainer,
      @NonNull ImageView ivHomesteadVideoCategory, @NonNull ImageView ivHomesteadVideoImage,
      @NonNull TextView tvHomesteadVideoLocation, @NonNull TextView tvHomesteadVideoTitle) {
    this.rootView = rootView;
    this.flHomesteadVideoImageContainer = flHomesteadVideoImageContainer;
    this.ivHomesteadVideoCategory = ivHomesteadVideoCategory;
    this.ivHomesteadVideoImage = ivHomesteadVideoImage;
    this.tvHomesteadVideoLocation = tvHomesteadVideoLocation;
    this.tvHomesteadVideoTitle = tvHomesteadVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomesteadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomesteadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // below, so the returned view is the item root.
    View root = inflater.inflate(R.layout.recycler_item_homestead_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomesteadVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, a missing location text leaves
    // R.id.tv_homestead_video_location, and the title is not checked.
    missingId: {
      id = R.id.fl_homestead_video_image_container;
      OutLineFrameLayout flHomesteadVideoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHomesteadVideoImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_homestead_video_category;
      ImageView ivHomesteadVideoCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadVideoCategory == null) {
        break missingId;
      }

      id = R.id.iv_homestead_video_image;
      ImageView ivHomesteadVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadVideoImage == null) {
        break missingId;
      }

      id = R.id.tv_homestead_video_location;
      TextView tvHomesteadVideoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadVideoLocation == null) {
        break missingId;
      }

      id = R.id.tv_homestead_video_title;
      TextView tvHomesteadVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadVideoTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be a ConstraintLayout.
      return new RecyclerItemHomesteadVideoBinding((ConstraintLayout) rootView,
          flHomesteadVideoImageContainer, ivHomesteadVideoCategory, ivHomesteadVideoImage,
          tvHomesteadVideoLocation, tvHomesteadVideoTitle);
    }
    // getResourceName converts the failed id into its full resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
