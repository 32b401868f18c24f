/*
 * Binds the dialog_earth_commodity layout, whose root is a plain ConstraintLayout, to fourteen
 * typed child references. Either inflate overload builds the tree and passes it to bind, which
 * looks up each child by ID in a fixed order and calls the private constructor only when none is
 * missing. Several fields come in pairs ending in 1 and 2, a purchase container, an image, a days
 * text and a price text for each; the class treats every field alike and sets no content. The
 * first child that cannot be found aborts the binding with an exception that names its resource.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.google.android.material.internal.BaselineLayout;

public final class DialogEarthCommodityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be one, or a subclass, for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BaselineLayout comes from the Material library's internal package; the view carrying base_line
   * must be that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BaselineLayout baseLine;

  @NonNull
  public final RelativeLayout dataContainer;

  /**
   * The suffixes 1 and 2 are the only link between a container and its image, days and price
   * texts; nothing here checks that they match up in the layout.
   */
  @NonNull
  public final FrameLayout ffEarthCommodityPurchaseBtnContainer1;

  @NonNull
  public final FrameLayout ffEarthCommodityPurchaseBtnContainer2;

  @NonNull
  public final ImageView ivEarthCommodityBg;

  @NonNull
  public final ImageView ivEarthCommodityClose;

  @NonNull
  public final ImageView ivEarthCommodityPurchaseAecImage1;

  @NonNull
  public final ImageView ivEarthCommodityPurchaseAecImage2;

  @NonNull
  public final TextView tvEarthCommodityMembershipPolicy;

  @NonNull
  public final TextView tvEarthCommodityPurchaseBtnDays1;

  @NonNull
  public final TextView tvEarthCommodityPurchaseBtnDays2;

  @NonNull
  public final TextView tvEarthCommodityPurchaseBtnPrice1;

  @NonNull
  public final TextView tvEarthCommodityPurchaseBtnPrice2;

  /**
   * Bound like every other field, so this text must exist in the layout even when it is not shown;
   * a missing view stops bind.
   */
  @NonNull
  public final TextView tvEarthCommodityTimelessMembershipTips;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found and is non-null.
   */
  private DialogEarthCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLine, @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout ffEarthCommodityPurchaseBtnContainer1,
      @NonNull FrameLayout ffEarthCommodityPurchaseBtnContainer2,
      @NonNull ImageView ivEarthCommodityBg, @NonNull ImageView ivEarthCommodityClose,
      @NonNull ImageView ivEarthCommodityPurchaseAecImage1,
      @NonNull ImageView ivEarthCommodityPurchaseAecImage2,
      @NonNull TextView tvEarthCommodityMembershipPolicy,
      @NonNull TextView tvEarthCommodityPurchaseBtnDays1,
      @NonNull TextView tvEarthCommodityPurchaseBtnDays2,
      @NonNull TextView tvEarthCommodityPurchaseBtnPrice1,
      @NonNull TextView tvEarthCommodityPurchaseBtnPrice2,
      @NonNull TextView tvEarthCommodityTimelessMembershipTips) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.dataContainer = dataContainer;
    this.ffEarthCommodityPurchaseBtnContainer1 = ffEarthCommodityPurchaseBtnContainer1;
    this.ffEarthCommodityPurchaseBtnContainer2 = ffEarthCommodityPurchaseBtnContainer2;
    this.ivEarthCommodityBg = ivEarthCommodityBg;
    this.ivEarthCommodityClose = ivEarthCommodityClose;
    this.ivEarthCommodityPurchaseAecImage1 = ivEarthCommodityPurchaseAecImage1;
    this.ivEarthCommodityPurchaseAecImage2 = ivEarthCommodityPurchaseAecImage2;
    this.tvEarthCommodityMembershipPolicy = tvEarthCommodityMembershipPolicy;
    this.tvEarthCommodityPurchaseBtnDays1 = tvEarthCommodityPurchaseBtnDays1;
    this.tvEarthCommodityPurchaseBtnDays2 = tvEarthCommodityPurchaseBtnDays2;
    this.tvEarthCommodityPurchaseBtnPrice1 = tvEarthCommodityPurchaseBtnPrice1;
    this.tvEarthCommodityPurchaseBtnPrice2 = tvEarthCommodityPurchaseBtnPrice2;
    this.tvEarthCommodityTimelessMembershipTips = tvEarthCommodityTimelessMembershipTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarthCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarthCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater from attaching means the root gets layout params
    // from the parent but is returned as itself; the explicit addView then attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_earth_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarthCommodityBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Every break jumps past the return to the throw below, and id still holds the ID that was
    // just searched, so the error names exactly that view.
    missingId: {
      // Lookup order decides which name is reported: if base_line and a price text are both
      // absent, only base_line appears in the message.
      id = R.id.base_line;
      BaselineLayout baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.ff_earth_commodity_purchase_btn_container1;
      // The lookup searches the views under rootView, not rootView itself, so this ID must sit on
      // a descendant.
      FrameLayout ffEarthCommodityPurchaseBtnContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (ffEarthCommodityPurchaseBtnContainer1 == null) {
        break missingId;
      }

      id = R.id.ff_earth_commodity_purchase_btn_container2;
      FrameLayout ffEarthCommodityPurchaseBtnContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (ffEarthCommodityPurchaseBtnContainer2 == null) {
        break missingId;
      }

      id = R.id.iv_earth_commodity_bg;
      ImageView ivEarthCommodityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthCommodityBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_commodity_close;
      ImageView ivEarthCommodityClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthCommodityClose == null) {
        break missingId;
      }

      // The paired images are checked separately; if only image2 is missing, the failure names
      // iv_earth_commodity_purchase_aec_image2.
      id = R.id.iv_earth_commodity_purchase_aec_image1;
      ImageView ivEarthCommodityPurchaseAecImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthCommodityPurchaseAecImage1 == null) {
        break missingId;
      }

      id = R.id.iv_earth_commodity_purchase_aec_image2;
      ImageView ivEarthCommodityPurchaseAecImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthCommodityPurchaseAecImage2 == null) {
        break missingId;
      }

      id = R.id.tv_earth_commodity_membership_policy;
      TextView tvEarthCommodityMembershipPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthCommodityMembershipPolicy == null) {
        break missingId;
      }

      id = R.id.tv_earth_commodity_purchase_btn_days1;
      TextView tvEarthCommodityPurchaseBtnDays1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthCommodityPurchaseBtnDays1 == null) {
        break missingId;
      }

      id = R.id.tv_earth_commodity_purchase_btn_days2;
      TextView tvEarthCommodityPurchaseBtnDays2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthCommodityPurchaseBtnDays2 == null) {
        break missingId;
      }

      id = R.id.tv_earth_commodity_purchase_btn_price1;
      TextView tvEarthCommodityPurchaseBtnPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthCommodityPurchaseBtnPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_earth_commodity_purchase_btn_price2;
      TextView tvEarthCommodityPurchaseBtnPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthCommodityPurchaseBtnPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_earth_commodity_timeless_membership_tips;
      TextView tvEarthCommodityTimelessMembershipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthCommodityTimelessMembershipTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list exactly; the paired fields share types,
      // so swapping a 1 and a 2 would compile yet bind each to the other's view.
      return new DialogEarthCommodityBinding((ConstraintLayout) rootView, baseLine, dataContainer,
          ffEarthCommodityPurchaseBtnContainer1, ffEarthCommodityPurchaseBtnContainer2,
          ivEarthCommodityBg, ivEarthCommodityClose, ivEarthCommodityPurchaseAecImage1,
          ivEarthCommodityPurchaseAecImage2, tvEarthCommodityMembershipPolicy,
          tvEarthCommodityPurchaseBtnDays1, tvEarthCommodityPurchaseBtnDays2,
          tvEarthCommodityPurchaseBtnPrice1, tvEarthCommodityPurchaseBtnPrice2,
          tvEarthCommodityTimelessMembershipTips);
    }
    // getResourceName turns the numeric ID into a name such as
    // "com.cyrivo.earth:id/tv_earth_commodity_purchase_btn_price2", which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
