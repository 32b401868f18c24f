/*
 * Binds the empty-data layout: an image, a message text and an outlined button under a
 * ConstraintLayout root. bind finds the three children by ID and returns a binding only when all
 * exist; otherwise it throws, naming the first missing ID. inflate builds the layout first and
 * then calls bind.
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
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class ViewEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly. rootView itself stays private and is
   * reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout emptyDataView;

  @NonNull
  public final ImageView ivEmptyDataImage;

  @NonNull
  public final OutLineTextView tvEmptyDataButton;

  @NonNull
  public final TextView tvEmptyDataText;

  private ViewEmptyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyDataView, @NonNull ImageView ivEmptyDataImage,
      @NonNull OutLineTextView tvEmptyDataButton, @NonNull TextView tvEmptyDataText) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.ivEmptyDataImage = ivEmptyDataImage;
    this.tvEmptyDataButton = tvEmptyDataButton;
    this.tvEmptyDataText = tvEmptyDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set, parent must be non-null, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.view_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root cast, not from a lookup, so it needs no null check. A root that is not
      // a ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout emptyDataView = (ConstraintLayout) rootView;

      id = R.id.iv_empty_data_image;
      ImageView ivEmptyDataImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyDataImage == null) {
        break missingId;
      }

      // If both the image and the button are missing, only the image ID is reported, since the
      // block stops at the first null.
      id = R.id.tv_empty_data_button;
      OutLineTextView tvEmptyDataButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataButton == null) {
        break missingId;
      }

      id = R.id.tv_empty_data_text;
      TextView tvEmptyDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataText == null) {
        break missingId;
      }

      return new ViewEmptyDataBinding((ConstraintLayout) rootView, emptyDataView, ivEmptyDataImage,
          tvEmptyDataButton, tvEmptyDataText);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
