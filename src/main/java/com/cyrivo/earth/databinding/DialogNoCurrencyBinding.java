/*
 * Binds the no-currency dialog layout, whose root is a FrameLayout, to five typed child views.
 * inflate builds the tree from R.layout.dialog_no_currency and passes the root to bind. bind finds
 * each child by id, then casts the root and constructs the binding. A missing child stops binding
 * and throws with its resource name.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class DialogNoCurrencyBinding implements ViewBinding {
  /**
   * Typed as FrameLayout; getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEarnCurrency;

  /**
   * Declared as the project's OutLineLinearLayout, so the layout element with id
   * ll_earn_currency_submit must be that type or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final OutLineLinearLayout llEarnCurrencySubmit;

  @NonNull
  public final TextView tvEarnCurrencyBalanceDifference;

  @NonNull
  public final OutLineTextView tvEarnCurrencyDismiss;

  @NonNull
  public final TextView tvEarnCurrencyTotalNeed;

  /**
   * Reached only from bind, after all five lookups have succeeded, so no field is ever null.
   */
  private DialogNoCurrencyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEarnCurrency,
      @NonNull OutLineLinearLayout llEarnCurrencySubmit,
      @NonNull TextView tvEarnCurrencyBalanceDifference,
      @NonNull OutLineTextView tvEarnCurrencyDismiss, @NonNull TextView tvEarnCurrencyTotalNeed) {
    this.rootView = rootView;
    this.ivEarnCurrency = ivEarnCurrency;
    this.llEarnCurrencySubmit = llEarnCurrencySubmit;
    this.tvEarnCurrencyBalanceDifference = tvEarnCurrencyBalanceDifference;
    this.tvEarnCurrencyDismiss = tvEarnCurrencyDismiss;
    this.tvEarnCurrencyTotalNeed = tvEarnCurrencyTotalNeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given parent-based layout params nor attached.
   */
  @NonNull
  public static DialogNoCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked, is
    // done by the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which id is reported when several are missing: the earliest in this
   * sequence wins.
   */
  @NonNull
  public static DialogNoCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_earn_currency;
      ImageView ivEarnCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnCurrency == null) {
        break missingId;
      }

      id = R.id.ll_earn_currency_submit;
      OutLineLinearLayout llEarnCurrencySubmit = ViewBindings.findChildViewById(rootView, id);
      if (llEarnCurrencySubmit == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_balance_difference;
      TextView tvEarnCurrencyBalanceDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyBalanceDifference == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_dismiss;
      OutLineTextView tvEarnCurrencyDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyDismiss == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_total_need;
      TextView tvEarnCurrencyTotalNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyTotalNeed == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a FrameLayout
      // surfaces as a ClassCastException, not as the missing-view error.
      return new DialogNoCurrencyBinding((FrameLayout) rootView, ivEarnCurrency,
          llEarnCurrencySubmit, tvEarnCurrencyBalanceDifference, tvEarnCurrencyDismiss,
          tvEarnCurrencyTotalNeed);
    }
    // Example: with iv_earn_currency present but ll_earn_currency_submit absent, id holds
    // R.id.ll_earn_currency_submit and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
