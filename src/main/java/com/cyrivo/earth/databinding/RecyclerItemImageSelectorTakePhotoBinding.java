/*
 * Wraps the image-selector take-photo tile, a SquareRelativeLayout root holding a single
 * ImageView. Either inflate overload produces the view and hands it to bind, which finds the
 * ImageView by id and returns a binding, or throws if it is absent.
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

public final class RecyclerItemImageSelectorTakePhotoBinding implements ViewBinding {
  @NonNull
  private final com.yuyh.library.imgsel.widget.SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivTakePhoto;

  private RecyclerItemImageSelectorTakePhotoBinding(
      @NonNull com.yuyh.library.imgsel.widget.SquareRelativeLayout rootView,
      @NonNull ImageView ivTakePhoto) {
    this.rootView = rootView;
    this.ivTakePhoto = ivTakePhoto;
  }

  @Override
  @NonNull
  public com.yuyh.library.imgsel.widget.SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImageSelectorTakePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImageSelectorTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; attachToParent is honoured by addView instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_image_selector_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImageSelectorTakePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      return new RecyclerItemImageSelectorTakePhotoBinding((SquareRelativeLayout) rootView,
          ivTakePhoto);
    }
    // Only ivTakePhoto is looked up, so reaching here always means its id is missing.
    // getResourceName turns the int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
