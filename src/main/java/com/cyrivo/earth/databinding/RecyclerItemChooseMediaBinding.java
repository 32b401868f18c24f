/*
 * Binds an inflated recycler_item_choose_media layout: a ConstraintLayout root with a FrameLayout
 * container, two ImageViews and one TextView, all required. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up each child by id in a fixed order and either
 * returns a holder with all four views or throws naming the first one it could not find.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class RecyclerItemChooseMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flChooseMediaDataContainer;

  @NonNull
  public final ImageView ivChooseMediaChecked;

  @NonNull
  public final ImageView ivChooseMediaImage;

  @NonNull
  public final TextView tvChooseMediaVideoDuration;

  private RecyclerItemChooseMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flChooseMediaDataContainer, @NonNull ImageView ivChooseMediaChecked,
      @NonNull ImageView ivChooseMediaImage, @NonNull TextView tvChooseMediaVideoDuration) {
    this.rootView = rootView;
    this.flChooseMediaDataContainer = flChooseMediaDataContainer;
    this.ivChooseMediaChecked = ivChooseMediaChecked;
    this.ivChooseMediaImage = ivChooseMediaImage;
    this.tvChooseMediaVideoDuration = tvChooseMediaVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params; the root is added to it afterwards
    // just when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_choose_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChooseMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only if the previous one succeeded, so the order here decides which id is
    // reported when several are missing.
    missingId: {
      FrameLayout flChooseMediaDataContainer = ViewBindings.findChildViewById(rootView, R.id.fl_choose_media_data_container);
      if (flChooseMediaDataContainer == null) {
        id = R.id.fl_choose_media_data_container;
        break missingId;
      }
      // findChildViewById is generic, so if the view with this id is not an ImageView, the
      // assignment to the typed local throws a ClassCastException rather than returning null.
      ImageView ivChooseMediaChecked = ViewBindings.findChildViewById(rootView, R.id.iv_choose_media_checked);
      if (ivChooseMediaChecked == null) {
        id = R.id.iv_choose_media_checked;
        break missingId;
      }
      ImageView ivChooseMediaImage = ViewBindings.findChildViewById(rootView, R.id.iv_choose_media_image);
      if (ivChooseMediaImage == null) {
        id = R.id.iv_choose_media_image;
        break missingId;
      }
      TextView tvChooseMediaVideoDuration = ViewBindings.findChildViewById(rootView, R.id.tv_choose_media_video_duration);
      if (tvChooseMediaVideoDuration == null) {
        id = R.id.tv_choose_media_video_duration;
        break missingId;
      }
      // Reached only when all four lookups returned views; the root must be a ConstraintLayout or
      // this cast fails.
      return new RecyclerItemChooseMediaBinding((ConstraintLayout) rootView,
          flChooseMediaDataContainer, ivChooseMediaChecked, ivChooseMediaImage,
          tvChooseMediaVideoDuration);
    }
    // Example: if only iv_choose_media_checked is absent, the container is found, id becomes that
    // id, and the exception message ends with a name of the form
    // package:id/iv_choose_media_checked; the image and duration lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
