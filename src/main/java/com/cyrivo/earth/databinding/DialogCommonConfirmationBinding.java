/*
 * Holds typed references to an ImageView and five TextViews of layout dialog_common_confirmation,
 * whose root is a ConstraintLayout. Instances are created only through bind, which is called
 * directly on an existing view tree or through either inflate overload. bind resolves the six ids
 * in a fixed order and stops at once with a NullPointerException naming the first one it cannot
 * find. Because every field is final and filled from a successful lookup, code holding an instance
 * can use the views without null checks.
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

public final class DialogCommonConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogCommonConfirmClose;

  @NonNull
  public final TextView tvDialogCommonConfirmInfo;

  @NonNull
  public final TextView tvDialogCommonConfirmMessage;

  @NonNull
  public final TextView tvDialogCommonConfirmNegative;

  @NonNull
  public final TextView tvDialogCommonConfirmPositive;

  @NonNull
  public final TextView tvDialogCommonConfirmTitle;

  /**
   * Six views plus the root, in lookup order. The five TextView parameters share a type, so mixing
   * up the arguments still compiles and binds the wrong id to a field.
   */
  private DialogCommonConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogCommonConfirmClose, @NonNull TextView tvDialogCommonConfirmInfo,
      @NonNull TextView tvDialogCommonConfirmMessage,
      @NonNull TextView tvDialogCommonConfirmNegative,
      @NonNull TextView tvDialogCommonConfirmPositive,
      @NonNull TextView tvDialogCommonConfirmTitle) {
    this.rootView = rootView;
    this.ivDialogCommonConfirmClose = ivDialogCommonConfirmClose;
    this.tvDialogCommonConfirmInfo = tvDialogCommonConfirmInfo;
    this.tvDialogCommonConfirmMessage = tvDialogCommonConfirmMessage;
    this.tvDialogCommonConfirmNegative = tvDialogCommonConfirmNegative;
    this.tvDialogCommonConfirmPositive = tvDialogCommonConfirmPositive;
    this.tvDialogCommonConfirmTitle = tvDialogCommonConfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout's own root, not parent; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_common_confirmation, parent, false);
    // Requires a non-null parent, and a null parent here throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmationBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_dialog_common_confirm_close;
      // Each lookup stores its id first, so a break leaves id set to the view that failed. For
      // example, if only tv_dialog_common_confirm_positive is absent, four lookups succeed and its
      // name is reported.
      ImageView ivDialogCommonConfirmClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCommonConfirmClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_common_confirm_info;
      TextView tvDialogCommonConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCommonConfirmInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_common_confirm_message;
      TextView tvDialogCommonConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCommonConfirmMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_common_confirm_negative;
      TextView tvDialogCommonConfirmNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCommonConfirmNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_common_confirm_positive;
      TextView tvDialogCommonConfirmPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCommonConfirmPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_common_confirm_title;
      TextView tvDialogCommonConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCommonConfirmTitle == null) {
        break missingId;
      }

      // The root type is not checked beforehand, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogCommonConfirmationBinding((ConstraintLayout) rootView,
          ivDialogCommonConfirmClose, tvDialogCommonConfirmInfo, tvDialogCommonConfirmMessage,
          tvDialogCommonConfirmNegative, tvDialogCommonConfirmPositive, tvDialogCommonConfirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
