/*
 * Binds the empty-data layout: an image, a text and an outlined button inside a ConstraintLayout
 * root. The inflate overloads create the tree and then delegate to bind. bind resolves the three
 * children in order and throws with the first missing id. The root is stored twice: as rootView
 * and as emptyDataView.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ViewEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout emptyDataView;

  @NonNull
  public final ImageView ivEmptyDataImage;

  /**
   * Needs the layout to use OutLineTextView for this id, since bind casts to that type.
   */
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
    View root = inflater.inflate(R.layout.view_empty_data, parent, false);
    // attachToParent true needs a non-null parent; inflation used false so the returned view is
    // this layout's root, with the parent's layout params applied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any id is set, so a non-ConstraintLayout root fails with
      // ClassCastException before the missing-view path can run.
      ConstraintLayout emptyDataView = (ConstraintLayout) rootView;

      id = R.id.iv_empty_data_image;
      ImageView ivEmptyDataImage = (ImageView) rootView.findViewById(id);
      if (ivEmptyDataImage == null) {
        break missingId;
      }

      // An id that exists but belongs to a plain TextView passes the null check and then fails the
      // cast with ClassCastException.
      id = R.id.tv_empty_data_button;
      OutLineTextView tvEmptyDataButton = (OutLineTextView) rootView.findViewById(id);
      if (tvEmptyDataButton == null) {
        break missingId;
      }

      id = R.id.tv_empty_data_text;
      TextView tvEmptyDataText = (TextView) rootView.findViewById(id);
      if (tvEmptyDataText == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root object.
      return new ViewEmptyDataBinding((ConstraintLayout) rootView, emptyDataView, ivEmptyDataImage,
          tvEmptyDataButton, tvEmptyDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
