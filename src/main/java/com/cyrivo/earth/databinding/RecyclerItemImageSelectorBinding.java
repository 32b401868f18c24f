/*
 * Wraps the image-selector grid item, a SquareRelativeLayout root holding the picture and a
 * check-mark ImageView. Both inflate overloads end in bind, which looks up each child by id. It
 * builds an instance only when all children are found, so the public view fields are non-null once
 * a binding exists.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.yuyh.library.imgsel.widget.SquareRelativeLayout;

public final class RecyclerItemImageSelectorBinding implements ViewBinding {
  @NonNull
  private final com.yuyh.library.imgsel.widget.SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPhotoCheaked;

  /**
   * Private so that instances come only from bind, after each child lookup has succeeded.
   */
  private RecyclerItemImageSelectorBinding(
      @NonNull com.yuyh.library.imgsel.widget.SquareRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivPhotoCheaked) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPhotoCheaked = ivPhotoCheaked;
  }

  @Override
  @NonNull
  public com.yuyh.library.imgsel.widget.SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent only supplies layout parameters. Attaching happens
    // through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImageSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPhotoCheaked;
      ImageView ivPhotoCheaked = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCheaked == null) {
        break missingId;
      }

      return new RecyclerItemImageSelectorBinding((SquareRelativeLayout) rootView, ivImage,
          ivPhotoCheaked);
    }
    // id still holds the lookup that failed: if ivImage is found but ivPhotoCheaked is not, the
    // exception names the full resource name of ivPhotoCheaked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
