/*
 * Binds an inflated recycler_item_currency_home_recharge layout, whose root is the app's
 * OutLineLinearLayout and which holds two required TextViews. Inflation feeds bind, which finds
 * both children in order and throws on the first absent one, so a returned holder always has every
 * field set.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class RecyclerItemCurrencyHomeRechargeBinding implements ViewBinding {
  @NonNull
  private final OutLineLinearLayout rootView;

  @NonNull
  public final TextView tvCurrencyHomeRechargeAec;

  @NonNull
  public final TextView tvCurrencyHomeRechargePrice;

  /**
   * Private so the only way in is bind, after every child lookup has succeeded.
   */
  private RecyclerItemCurrencyHomeRechargeBinding(@NonNull OutLineLinearLayout rootView,
      @NonNull TextView tvCurrencyHomeRechargeAec,
      @NonNull TextView tvCurrencyHomeRechargePrice) {
    this.rootView = rootView;
    this.tvCurrencyHomeRechargeAec = tvCurrencyHomeRechargeAec;
    this.tvCurrencyHomeRechargePrice = tvCurrencyHomeRechargePrice;
  }

  @Override
  @NonNull
  public OutLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCurrencyHomeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCurrencyHomeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced false so the parent supplies only layout params; the
    // explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.recycler_item_currency_home_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCurrencyHomeRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block either by returning a complete holder or by breaking with
    // id set to the view that was not found.
    missingId: {
      TextView tvCurrencyHomeRechargeAec = ViewBindings.findChildViewById(rootView, R.id.tv_currency_home_recharge_aec);
      if (tvCurrencyHomeRechargeAec == null) {
        id = R.id.tv_currency_home_recharge_aec;
        break missingId;
      }
      // Only reached when the first text view exists; if both are missing, only
      // tv_currency_home_recharge_aec is reported.
      TextView tvCurrencyHomeRechargePrice = ViewBindings.findChildViewById(rootView, R.id.tv_currency_home_recharge_price);
      if (tvCurrencyHomeRechargePrice == null) {
        id = R.id.tv_currency_home_recharge_price;
        break missingId;
      }
      // The root must be an OutLineLinearLayout, otherwise this cast throws after both lookups
      // have passed.
      return new RecyclerItemCurrencyHomeRechargeBinding((OutLineLinearLayout) rootView,
          tvCurrencyHomeRechargeAec, tvCurrencyHomeRechargePrice);
    }
    // getResourceName gives a readable name of the form package:id/entry so the thrown message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
