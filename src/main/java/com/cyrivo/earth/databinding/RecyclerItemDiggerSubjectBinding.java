/*
 * Binds an inflated recycler_item_digger_subject layout: a ConstraintLayout root with one
 * ImageView and two TextViews, all required. inflate produces the views and bind finds each child
 * by id in a fixed order; it returns a filled holder, or throws a NullPointerException naming the
 * first child it did not find.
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

public final class RecyclerItemDiggerSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiggerSubjectImage;

  @NonNull
  public final TextView tvDiggerSubjectQuantity;

  @NonNull
  public final TextView tvDiggerSubjectTitle;

  /**
   * Private: bind is the only caller and passes only non-null views it has already found.
   */
  private RecyclerItemDiggerSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiggerSubjectImage, @NonNull TextView tvDiggerSubjectQuantity,
      @NonNull TextView tvDiggerSubjectTitle) {
    this.rootView = rootView;
    this.ivDiggerSubjectImage = ivDiggerSubjectImage;
    this.tvDiggerSubjectQuantity = tvDiggerSubjectQuantity;
    this.tvDiggerSubjectTitle = tvDiggerSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDiggerSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDiggerSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params here; attaching happens below just when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.recycler_item_digger_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDiggerSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Everything inside this labeled block is the success path; any break jumps to the error code
    // after it with id set.
    missingId: {
      ImageView ivDiggerSubjectImage = ViewBindings.findChildViewById(rootView, R.id.iv_digger_subject_image);
      if (ivDiggerSubjectImage == null) {
        id = R.id.iv_digger_subject_image;
        break missingId;
      }
      // Runs only if the image was found; if both the image and this view are missing, only
      // iv_digger_subject_image is reported.
      TextView tvDiggerSubjectQuantity = ViewBindings.findChildViewById(rootView, R.id.tv_digger_subject_quantity);
      if (tvDiggerSubjectQuantity == null) {
        id = R.id.tv_digger_subject_quantity;
        break missingId;
      }
      // Example: with only tv_digger_subject_title absent, id becomes that id and the exception
      // message ends with a name of the form package:id/tv_digger_subject_title.
      TextView tvDiggerSubjectTitle = ViewBindings.findChildViewById(rootView, R.id.tv_digger_subject_title);
      if (tvDiggerSubjectTitle == null) {
        id = R.id.tv_digger_subject_title;
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all three lookups succeed; any other root
      // class throws a ClassCastException here.
      return new RecyclerItemDiggerSubjectBinding((ConstraintLayout) rootView, ivDiggerSubjectImage,
          tvDiggerSubjectQuantity, tvDiggerSubjectTitle);
    }
    // Builds the message from the resource name of the recorded id, so the error names the view
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
