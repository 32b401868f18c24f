/*
 * Wraps the dialog_fragment_answer_correctly layout so callers reach its root and six child views
 * through typed final fields instead of repeated id lookups. Both inflate overloads end in bind,
 * the one place that finds the children, checks each is present and calls the private constructor;
 * bind can also be called directly on a view inflated elsewhere.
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

/**
 * An instance exists only after bind found every required view, so no child field is null.
 */
public final class DialogFragmentAnswerCorrectlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswerConfirmationFlagImage;

  @NonNull
  public final ImageView ivAnswerCorrectlyClose;

  @NonNull
  public final TextView tvAnswerConfirmationText;

  @NonNull
  public final TextView tvAnswerCorrectlyNegativeBtn;

  @NonNull
  public final TextView tvAnswerCorrectlyPositiveBtn;

  @NonNull
  public final TextView tvAnswerCorrectlyTitle;

  /**
   * Private, so bind is the only caller and its null checks always run before construction.
   */
  private DialogFragmentAnswerCorrectlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswerConfirmationFlagImage, @NonNull ImageView ivAnswerCorrectlyClose,
      @NonNull TextView tvAnswerConfirmationText, @NonNull TextView tvAnswerCorrectlyNegativeBtn,
      @NonNull TextView tvAnswerCorrectlyPositiveBtn, @NonNull TextView tvAnswerCorrectlyTitle) {
    this.rootView = rootView;
    this.ivAnswerConfirmationFlagImage = ivAnswerConfirmationFlagImage;
    this.ivAnswerCorrectlyClose = ivAnswerCorrectlyClose;
    this.tvAnswerConfirmationText = tvAnswerConfirmationText;
    this.tvAnswerCorrectlyNegativeBtn = tvAnswerCorrectlyNegativeBtn;
    this.tvAnswerCorrectlyPositiveBtn = tvAnswerCorrectlyPositiveBtn;
    this.tvAnswerCorrectlyTitle = tvAnswerCorrectlyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static DialogFragmentAnswerCorrectlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false, so it only supplies layout params;
   * attaching is left to the addView below, which needs a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static DialogFragmentAnswerCorrectlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_answer_correctly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAnswerCorrectlyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view: if
    // iv_answer_correctly_close is absent, id holds that id when the block exits and the message
    // reports it.
    missingId: {
      id = R.id.iv_answer_confirmation_flag_image;
      ImageView ivAnswerConfirmationFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerConfirmationFlagImage == null) {
        break missingId;
      }

      id = R.id.iv_answer_correctly_close;
      ImageView ivAnswerCorrectlyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCorrectlyClose == null) {
        break missingId;
      }

      id = R.id.tv_answer_confirmation_text;
      TextView tvAnswerConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerConfirmationText == null) {
        break missingId;
      }

      id = R.id.tv_answer_correctly_negative_btn;
      TextView tvAnswerCorrectlyNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCorrectlyNegativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_answer_correctly_positive_btn;
      TextView tvAnswerCorrectlyPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCorrectlyPositiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_answer_correctly_title;
      TextView tvAnswerCorrectlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCorrectlyTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogFragmentAnswerCorrectlyBinding((ConstraintLayout) rootView,
          ivAnswerConfirmationFlagImage, ivAnswerCorrectlyClose, tvAnswerConfirmationText,
          tvAnswerCorrectlyNegativeBtn, tvAnswerCorrectlyPositiveBtn, tvAnswerCorrectlyTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
