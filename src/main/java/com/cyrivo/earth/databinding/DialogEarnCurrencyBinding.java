/*
 * Binds the dialog_earn_currency layout: inflate builds the view tree, and bind looks up eight
 * required children by ID and hands them, with the root, to the private constructor. The object
 * only holds references; text, images and click handling are set by whoever reads the public
 * fields. An incomplete layout never yields a half-filled binding, because bind throws before
 * anything is constructed.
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
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineTextView;

/**
 * 获得金币框
 */
public final class DialogEarnCurrencyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be an
   * OutLineConstraintLayout.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivEarnCurrencyClose;

  @NonNull
  public final ImageView ivEarnCurrencyTitle;

  @NonNull
  public final ImageView ivEarnCurrencyTitleBg;

  @NonNull
  public final TextView tvEarnCurrencyAmount;

  /**
   * Typed as OutLineTextView rather than TextView, so the view carrying this ID must be that
   * widget; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final OutLineTextView tvEarnCurrencyOkay;

  @NonNull
  public final TextView tvEarnCurrencyTimeFrame;

  @NonNull
  public final TextView tvEarnCurrencyTypeText;

  @NonNull
  public final TextView tvEarnCurrencyViewDetail;

  private DialogEarnCurrencyBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivEarnCurrencyClose, @NonNull ImageView ivEarnCurrencyTitle,
      @NonNull ImageView ivEarnCurrencyTitleBg, @NonNull TextView tvEarnCurrencyAmount,
      @NonNull OutLineTextView tvEarnCurrencyOkay, @NonNull TextView tvEarnCurrencyTimeFrame,
      @NonNull TextView tvEarnCurrencyTypeText, @NonNull TextView tvEarnCurrencyViewDetail) {
    this.rootView = rootView;
    this.ivEarnCurrencyClose = ivEarnCurrencyClose;
    this.ivEarnCurrencyTitle = ivEarnCurrencyTitle;
    this.ivEarnCurrencyTitleBg = ivEarnCurrencyTitleBg;
    this.tvEarnCurrencyAmount = tvEarnCurrencyAmount;
    this.tvEarnCurrencyOkay = tvEarnCurrencyOkay;
    this.tvEarnCurrencyTimeFrame = tvEarnCurrencyTimeFrame;
    this.tvEarnCurrencyTypeText = tvEarnCurrencyTypeText;
    this.tvEarnCurrencyViewDetail = tvEarnCurrencyViewDetail;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets its layout params apply to the root while keeping the inflater from
    // attaching it; the manual addView then attaches it, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_earn_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out here with id set to that view's ID, so the code after the
    // block knows which one was absent.
    missingId: {
      id = R.id.iv_earn_currency_close;
      ImageView ivEarnCurrencyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnCurrencyClose == null) {
        break missingId;
      }

      id = R.id.iv_earn_currency_title;
      ImageView ivEarnCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.iv_earn_currency_title_bg;
      ImageView ivEarnCurrencyTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnCurrencyTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_amount;
      TextView tvEarnCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_okay;
      // The lookup is generic, so the cast to OutLineTextView happens at this assignment and not
      // inside the search.
      OutLineTextView tvEarnCurrencyOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyOkay == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_time_frame;
      TextView tvEarnCurrencyTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyTimeFrame == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_type_text;
      TextView tvEarnCurrencyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyTypeText == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_view_detail;
      TextView tvEarnCurrencyViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyViewDetail == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several neighbours share a type, so
      // swapping two TextViews would still compile but bind the wrong views.
      return new DialogEarnCurrencyBinding((OutLineConstraintLayout) rootView,
          ivEarnCurrencyClose, ivEarnCurrencyTitle, ivEarnCurrencyTitleBg, tvEarnCurrencyAmount,
          tvEarnCurrencyOkay, tvEarnCurrencyTimeFrame, tvEarnCurrencyTypeText,
          tvEarnCurrencyViewDetail);
    }
    // getResourceName turns the numeric ID into a qualified name such as
    // "com.cyrivo.earth:id/tv_earn_currency_amount", which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
