/*
 * Wraps a membership product card whose root is an OutLineFrameLayout holding a new-member
 * discount tag image and original price, price and title TextViews. Inflating the card layout
 * leads to bind, which fetches those four children by id in a fixed order. The binding is built
 * only once every child is found. getRoot is typed as OutLineFrameLayout, so callers reach its own
 * methods without casting.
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

public final class RecyclerItemMembershipCommodityBinding implements ViewBinding {
  @NonNull
  private final OutLineFrameLayout rootView;

  @NonNull
  public final ImageView ivMembershipCommodityNewMemberDiscountTag;

  @NonNull
  public final TextView tvMembershipCommodityOriginalPrice;

  @NonNull
  public final TextView tvMembershipCommodityPrice;

  @NonNull
  public final TextView tvMembershipCommodityTitle;

  /**
   * Private; the only caller is bind, which passes views already checked against null.
   */
  private RecyclerItemMembershipCommodityBinding(@NonNull OutLineFrameLayout rootView,
      @NonNull ImageView ivMembershipCommodityNewMemberDiscountTag,
      @NonNull TextView tvMembershipCommodityOriginalPrice,
      @NonNull TextView tvMembershipCommodityPrice, @NonNull TextView tvMembershipCommodityTitle) {
    this.rootView = rootView;
    this.ivMembershipCommodityNewMemberDiscountTag = ivMembershipCommodityNewMemberDiscountTag;
    this.tvMembershipCommodityOriginalPrice = tvMembershipCommodityOriginalPrice;
    this.tvMembershipCommodityPrice = tvMembershipCommodityPrice;
    this.tvMembershipCommodityTitle = tvMembershipCommodityTitle;
  }

  @Override
  @NonNull
  public OutLineFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMembershipCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMembershipCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent still sizes the root through its layout
    // parameters. Attaching is left to addView, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recycler_item_membership_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMembershipCommodityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported when several are missing. With both price
    // TextViews absent, the exception names tv_membership_commodity_original_price, the earlier
    // one.
    missingId: {
      id = R.id.iv_membership_commodity_new_member_discount_tag;
      ImageView ivMembershipCommodityNewMemberDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipCommodityNewMemberDiscountTag == null) {
        break missingId;
      }

      id = R.id.tv_membership_commodity_original_price;
      TextView tvMembershipCommodityOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipCommodityOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_membership_commodity_price;
      TextView tvMembershipCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tv_membership_commodity_title;
      TextView tvMembershipCommodityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipCommodityTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an OutLineFrameLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerItemMembershipCommodityBinding((OutLineFrameLayout) rootView,
          ivMembershipCommodityNewMemberDiscountTag, tvMembershipCommodityOriginalPrice,
          tvMembershipCommodityPrice, tvMembershipCommodityTitle);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
