/*
 * Gives typed access to two ImageViews and two TextViews of layout dialog_currency_animation,
 * under a ConstraintLayout root. The inflate overloads create the tree and pass its root to bind.
 * bind looks up the coin image, the total image, the amount text and the current-total text in
 * that order. It returns a binding only when all four exist and otherwise throws a
 * NullPointerException that names the missing id.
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

public final class DialogCurrencyAnimationBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrencyAnimationCoin;

  @NonNull
  public final ImageView ivCurrencyAnimationTotal;

  @NonNull
  public final TextView tvCurrencyAnimationAmount;

  @NonNull
  public final TextView tvCurrencyAnimationCurrentTotal;

  /**
   * Arguments follow bind's lookup order. Each pair shares a type, so swapping the two ImageViews
   * or the two TextViews would compile but bind them to the wrong fields.
   */
  private DialogCurrencyAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrencyAnimationCoin, @NonNull ImageView ivCurrencyAnimationTotal,
      @NonNull TextView tvCurrencyAnimationAmount,
      @NonNull TextView tvCurrencyAnimationCurrentTotal) {
    this.rootView = rootView;
    this.ivCurrencyAnimationCoin = ivCurrencyAnimationCoin;
    this.ivCurrencyAnimationTotal = ivCurrencyAnimationTotal;
    this.tvCurrencyAnimationAmount = tvCurrencyAnimationAmount;
    this.tvCurrencyAnimationCurrentTotal = tvCurrencyAnimationCurrentTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built with attach set to false, so root is always the layout's own top view, which bind then
    // searches below.
    View root = inflater.inflate(R.layout.dialog_currency_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyAnimationBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_currency_animation_coin;
      // The search starts at the root's children, so an id placed on the root element itself would
      // not be found and would throw.
      ImageView ivCurrencyAnimationCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyAnimationCoin == null) {
        break missingId;
      }

      id = R.id.iv_currency_animation_total;
      ImageView ivCurrencyAnimationTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyAnimationTotal == null) {
        break missingId;
      }

      id = R.id.tv_currency_animation_amount;
      TextView tvCurrencyAnimationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAnimationAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_animation_current_total;
      TextView tvCurrencyAnimationCurrentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAnimationCurrentTotal == null) {
        break missingId;
      }

      return new DialogCurrencyAnimationBinding((ConstraintLayout) rootView, ivCurrencyAnimationCoin,
          ivCurrencyAnimationTotal, tvCurrencyAnimationAmount, tvCurrencyAnimationCurrentTotal);
    }
    // Only a break reaches here, and the id of the failed lookup is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
