/*
 * Binds the activity_membership layout: a LinearLayout root with a FrameLayout container, an
 * OutLineFrameLayout, an ImageView, a RecyclerView and two TextViews. Inflation and binding are
 * split, so a view already inflated elsewhere can be passed straight to bind. Lookups follow the
 * order in which the fields are declared. A missing child aborts the whole bind with a
 * NullPointerException naming that child, so no partially filled instance exists.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;

public final class ActivityMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dataContainer;

  @NonNull
  public final OutLineFrameLayout flMembershipSubscriptionButton;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEarthCommodityMembershipPolicy;

  @NonNull
  public final TextView tvMembershipNewMemberDiscount;

  private ActivityMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dataContainer,
      @NonNull OutLineFrameLayout flMembershipSubscriptionButton, @NonNull ImageView ivTitleBarBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEarthCommodityMembershipPolicy,
      @NonNull TextView tvMembershipNewMemberDiscount) {
    // Only stores references; nothing here checks for null, which is why construction goes through
    // bind.
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flMembershipSubscriptionButton = flMembershipSubscriptionButton;
    this.ivTitleBarBack = ivTitleBarBack;
    this.recyclerView = recyclerView;
    this.tvEarthCommodityMembershipPolicy = tvEarthCommodityMembershipPolicy;
    this.tvMembershipNewMemberDiscount = tvMembershipNewMemberDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; passing false keeps the inflater returning the layout root
    // itself rather than the parent, so bind always receives the root view.
    View root = inflater.inflate(R.layout.activity_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and lands on the error path, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.data_container;
      FrameLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_membership_subscription_button;
      OutLineFrameLayout flMembershipSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (flMembershipSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_earth_commodity_membership_policy;
      TextView tvEarthCommodityMembershipPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthCommodityMembershipPolicy == null) {
        break missingId;
      }

      id = R.id.tv_membership_new_member_discount;
      TextView tvMembershipNewMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipNewMemberDiscount == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout; otherwise
      // ClassCastException is thrown after all six lookups have passed.
      return new ActivityMembershipBinding((LinearLayout) rootView, dataContainer,
          flMembershipSubscriptionButton, ivTitleBarBack, recyclerView,
          tvEarthCommodityMembershipPolicy, tvMembershipNewMemberDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example one ending in recycler_view when
    // only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
