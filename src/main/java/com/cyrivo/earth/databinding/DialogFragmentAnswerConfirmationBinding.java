/*
 * Binds the R.layout.dialog_fragment_answer_confirmation layout to typed fields: an image, a
 * title, a body text and two text views whose ids name negative and positive buttons, all under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind finds each
 * child by id in declaration order and either returns a fully filled binding or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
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
 * Instances exist only through bind, so the five child fields are never null; the fields are final
 * and the binding holds no other state.
 */
public final class DialogFragmentAnswerConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswerConfirmationFlagImage;

  /**
   * Both button fields are plain TextViews, and this class attaches no click handling, so a caller
   * that wants them to respond must set listeners on them.
   */
  @NonNull
  public final TextView tvAnswerConfirmationNegativeBtn;

  @NonNull
  public final TextView tvAnswerConfirmationPositiveBtn;

  @NonNull
  public final TextView tvAnswerConfirmationText;

  @NonNull
  public final TextView tvAnswerConfirmationTitle;

  private DialogFragmentAnswerConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswerConfirmationFlagImage,
      @NonNull TextView tvAnswerConfirmationNegativeBtn,
      @NonNull TextView tvAnswerConfirmationPositiveBtn,
      @NonNull TextView tvAnswerConfirmationText, @NonNull TextView tvAnswerConfirmationTitle) {
    this.rootView = rootView;
    this.ivAnswerConfirmationFlagImage = ivAnswerConfirmationFlagImage;
    this.tvAnswerConfirmationNegativeBtn = tvAnswerConfirmationNegativeBtn;
    this.tvAnswerConfirmationPositiveBtn = tvAnswerConfirmationPositiveBtn;
    this.tvAnswerConfirmationText = tvAnswerConfirmationText;
    this.tvAnswerConfirmationTitle = tvAnswerConfirmationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is inflated standalone and is not added to
   * any view group.
   */
  @NonNull
  public static DialogFragmentAnswerConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAnswerConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_answer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView. A missing view breaks out of the labeled block with id
   * set to it, so getResourceName can name it. A root that is not a ConstraintLayout fails the
   * cast at construction with ClassCastException.
   */
  @NonNull
  public static DialogFragmentAnswerConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_answer_confirmation_flag_image;
      ImageView ivAnswerConfirmationFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerConfirmationFlagImage == null) {
        break missingId;
      }

      id = R.id.tv_answer_confirmation_negative_btn;
      TextView tvAnswerConfirmationNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerConfirmationNegativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_answer_confirmation_positive_btn;
      TextView tvAnswerConfirmationPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerConfirmationPositiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_answer_confirmation_text;
      TextView tvAnswerConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerConfirmationText == null) {
        break missingId;
      }

      id = R.id.tv_answer_confirmation_title;
      TextView tvAnswerConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerConfirmationTitle == null) {
        break missingId;
      }

      return new DialogFragmentAnswerConfirmationBinding((ConstraintLayout) rootView,
          ivAnswerConfirmationFlagImage, tvAnswerConfirmationNegativeBtn,
          tvAnswerConfirmationPositiveBtn, tvAnswerConfirmationText, tvAnswerConfirmationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
