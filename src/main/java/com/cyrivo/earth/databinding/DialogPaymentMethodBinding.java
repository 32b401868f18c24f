/*
 * Binds the layout R.layout.dialog_payment_method to four typed child views. Its root is declared
 * as the project's OutLineFrameLayout, and getRoot returns that type. inflate builds the tree and
 * hands the root to bind. bind resolves each id in order and either constructs the binding or
 * throws, naming the first id not found.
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

public final class DialogPaymentMethodBinding implements ViewBinding {
  /**
   * Typed as OutLineFrameLayout, so bind's cast needs the layout root to be that class; any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final OutLineFrameLayout rootView;

  @NonNull
  public final ImageView ivPaymentMethodClose;

  @NonNull
  public final TextView tvPaymentMethodAlipay;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvPaymentMethodWechat;

  /**
   * Private and reached only through bind, after all four children are found.
   */
  private DialogPaymentMethodBinding(@NonNull OutLineFrameLayout rootView,
      @NonNull ImageView ivPaymentMethodClose, @NonNull TextView tvPaymentMethodAlipay,
      @NonNull TextView tvPaymentMethodTitle, @NonNull TextView tvPaymentMethodWechat) {
    this.rootView = rootView;
    this.ivPaymentMethodClose = ivPaymentMethodClose;
    this.tvPaymentMethodAlipay = tvPaymentMethodAlipay;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentMethodWechat = tvPaymentMethodWechat;
  }

  @Override
  @NonNull
  public OutLineFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root stays detached and gets no parent layout params.
   */
  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the addView step below attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so that id is the one reported.
   */
  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_payment_method_close;
      ImageView ivPaymentMethodClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodClose == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_alipay;
      TextView tvPaymentMethodAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodAlipay == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_wechat;
      TextView tvPaymentMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodWechat == null) {
        break missingId;
      }

      return new DialogPaymentMethodBinding((OutLineFrameLayout) rootView, ivPaymentMethodClose,
          tvPaymentMethodAlipay, tvPaymentMethodTitle, tvPaymentMethodWechat);
    }
    // Example: if only tv_payment_method_wechat is missing, the first three lookups pass, id holds
    // its value, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
