/*
 * Maps layout dialog_common_confirmation3 onto typed fields: the OutLineFrameLayout root, an
 * ImageView, two TextViews and two OutLineTextViews. inflate produces the view tree and delegates
 * to bind. bind performs five id lookups in order (close, content, negative, positive, title) and
 * creates the binding through its private constructor only after all five succeed. Any failed
 * lookup aborts with a NullPointerException carrying that view's resource name.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class DialogCommonConfirmation3Binding implements ViewBinding {
  /**
   * getRoot returns this typed as OutLineFrameLayout, so callers can use that widget's own methods
   * without casting.
   */
  @NonNull
  private final OutLineFrameLayout rootView;

  @NonNull
  public final ImageView ivCommonConfirmation3Close;

  @NonNull
  public final TextView tvCommonConfirmation3Content;

  @NonNull
  public final OutLineTextView tvCommonConfirmation3NegativeBtn;

  @NonNull
  public final OutLineTextView tvCommonConfirmation3PositiveBtn;

  @NonNull
  public final TextView tvCommonConfirmation3Title;

  /**
   * Parameters arrive in the same order as bind's lookups. Swapping the two OutLineTextView
   * arguments would still compile but would bind the wrong id to each field.
   */
  private DialogCommonConfirmation3Binding(@NonNull OutLineFrameLayout rootView,
      @NonNull ImageView ivCommonConfirmation3Close, @NonNull TextView tvCommonConfirmation3Content,
      @NonNull OutLineTextView tvCommonConfirmation3NegativeBtn,
      @NonNull OutLineTextView tvCommonConfirmation3PositiveBtn,
      @NonNull TextView tvCommonConfirmation3Title) {
    this.rootView = rootView;
    this.ivCommonConfirmation3Close = ivCommonConfirmation3Close;
    this.tvCommonConfirmation3Content = tvCommonConfirmation3Content;
    this.tvCommonConfirmation3NegativeBtn = tvCommonConfirmation3NegativeBtn;
    this.tvCommonConfirmation3PositiveBtn = tvCommonConfirmation3PositiveBtn;
    this.tvCommonConfirmation3Title = tvCommonConfirmation3Title;
  }

  @Override
  @NonNull
  public OutLineFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attach set to false, so it only builds layout params. Attaching
   * is done separately so that bind receives the layout's own root rather than parent.
   */
  @NonNull
  public static DialogCommonConfirmation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_confirmation3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmation3Binding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_common_confirmation3_close;
      ImageView ivCommonConfirmation3Close = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonConfirmation3Close == null) {
        break missingId;
      }

      id = R.id.tv_common_confirmation3_content;
      TextView tvCommonConfirmation3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonConfirmation3Content == null) {
        break missingId;
      }

      id = R.id.tv_common_confirmation3_negative_btn;
      // The negative and positive views share a type, so only their ids tell them apart.
      OutLineTextView tvCommonConfirmation3NegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonConfirmation3NegativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_common_confirmation3_positive_btn;
      OutLineTextView tvCommonConfirmation3PositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonConfirmation3PositiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_common_confirmation3_title;
      TextView tvCommonConfirmation3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonConfirmation3Title == null) {
        break missingId;
      }

      // This cast ties the binding to an OutLineFrameLayout root, and a different top element
      // throws ClassCastException.
      return new DialogCommonConfirmation3Binding((OutLineFrameLayout) rootView,
          ivCommonConfirmation3Close, tvCommonConfirmation3Content, tvCommonConfirmation3NegativeBtn,
          tvCommonConfirmation3PositiveBtn, tvCommonConfirmation3Title);
    }
    // For example, if tv_common_confirmation3_title is missing, the message ends in
    // :id/tv_common_confirmation3_title, which is the resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
