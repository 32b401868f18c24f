/*
 * Binds the dialog_fragment_answer_incorrectly layout to a root ConstraintLayout plus a close
 * image and one text view. inflate creates the view tree and passes it to bind, which looks up
 * both children, throws if either is missing, and only then builds the object through the private
 * constructor.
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

public final class DialogFragmentAnswerIncorrectlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswerIncorrectlyClose;

  @NonNull
  public final TextView tvAnswerIncorrectlyPositiveBtn;

  private DialogFragmentAnswerIncorrectlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswerIncorrectlyClose,
      @NonNull TextView tvAnswerIncorrectlyPositiveBtn) {
    this.rootView = rootView;
    this.ivAnswerIncorrectlyClose = ivAnswerIncorrectlyClose;
    this.tvAnswerIncorrectlyPositiveBtn = tvAnswerIncorrectlyPositiveBtn;
  }

  /**
   * Returns the same root that bind was given, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAnswerIncorrectlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; the inflater call itself never
   * attaches, so a true flag adds the root exactly once.
   */
  @NonNull
  public static DialogFragmentAnswerIncorrectlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_answer_incorrectly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAnswerIncorrectlyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only two lookups here; if both views are absent, the close image is checked first, so the
    // message names iv_answer_incorrectly_close.
    missingId: {
      id = R.id.iv_answer_incorrectly_close;
      ImageView ivAnswerIncorrectlyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerIncorrectlyClose == null) {
        break missingId;
      }

      id = R.id.tv_answer_incorrectly_positive_btn;
      TextView tvAnswerIncorrectlyPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerIncorrectlyPositiveBtn == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogFragmentAnswerIncorrectlyBinding((ConstraintLayout) rootView,
          ivAnswerIncorrectlyClose, tvAnswerIncorrectlyPositiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
