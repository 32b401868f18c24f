/*
 * Binds the fragment_route_introduction layout to eight typed views so callers reach its pager,
 * indicator list, buttons and labels without id lookups. Both inflate overloads pass the inflated
 * tree to bind, which resolves each id in a fixed order and builds the binding only when all eight
 * are present. The fields are final and set once, and getRoot returns the ConstraintLayout that
 * bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class FragmentRouteIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRouteIntroductionClose;

  @NonNull
  public final ImageView ivRouteIntroductionCollection;

  @NonNull
  public final RecyclerView rvRouteIntroductionIndicator;

  /**
   * Holds one of two separate station-count labels; the accomplished count and the total count are
   * bound to different TextViews, so each is set on its own.
   */
  @NonNull
  public final TextView tvRouteIntroductionAccomplishStationsCount;

  @NonNull
  public final OutLineTextView tvRouteIntroductionEnter;

  @NonNull
  public final TextView tvRouteIntroductionRouteName;

  @NonNull
  public final TextView tvRouteIntroductionTotalStationsCount;

  /**
   * The classic androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter, and the
   * layout must declare that class at view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null.
   */
  private FragmentRouteIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRouteIntroductionClose,
      @NonNull ImageView ivRouteIntroductionCollection,
      @NonNull RecyclerView rvRouteIntroductionIndicator,
      @NonNull TextView tvRouteIntroductionAccomplishStationsCount,
      @NonNull OutLineTextView tvRouteIntroductionEnter,
      @NonNull TextView tvRouteIntroductionRouteName,
      @NonNull TextView tvRouteIntroductionTotalStationsCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivRouteIntroductionClose = ivRouteIntroductionClose;
    this.ivRouteIntroductionCollection = ivRouteIntroductionCollection;
    this.rvRouteIntroductionIndicator = rvRouteIntroductionIndicator;
    this.tvRouteIntroductionAccomplishStationsCount = tvRouteIntroductionAccomplishStationsCount;
    this.tvRouteIntroductionEnter = tvRouteIntroductionEnter;
    this.tvRouteIntroductionRouteName = tvRouteIntroductionRouteName;
    this.tvRouteIntroductionTotalStationsCount = tvRouteIntroductionTotalStationsCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds the root without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root instead of the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_route_introduction, parent, false);
    // Attaching by hand dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteIntroductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // The first absent id in this order is the one reported; for example, with both the close
      // button and view_pager absent, the message names iv_route_introduction_close.
      id = R.id.iv_route_introduction_close;
      ImageView ivRouteIntroductionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteIntroductionClose == null) {
        break missingId;
      }

      id = R.id.iv_route_introduction_collection;
      ImageView ivRouteIntroductionCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteIntroductionCollection == null) {
        break missingId;
      }

      id = R.id.rv_route_introduction_indicator;
      RecyclerView rvRouteIntroductionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvRouteIntroductionIndicator == null) {
        break missingId;
      }

      id = R.id.tv_route_introduction_accomplish_stations_count;
      TextView tvRouteIntroductionAccomplishStationsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteIntroductionAccomplishStationsCount == null) {
        break missingId;
      }

      id = R.id.tv_route_introduction_enter;
      OutLineTextView tvRouteIntroductionEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteIntroductionEnter == null) {
        break missingId;
      }

      id = R.id.tv_route_introduction_route_name;
      TextView tvRouteIntroductionRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteIntroductionRouteName == null) {
        break missingId;
      }

      id = R.id.tv_route_introduction_total_stations_count;
      TextView tvRouteIntroductionTotalStationsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteIntroductionTotalStationsCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentRouteIntroductionBinding((ConstraintLayout) rootView,
          ivRouteIntroductionClose, ivRouteIntroductionCollection, rvRouteIntroductionIndicator,
          tvRouteIntroductionAccomplishStationsCount, tvRouteIntroductionEnter,
          tvRouteIntroductionRouteName, tvRouteIntroductionTotalStationsCount, viewPager);
    }
    // getResourceName gives the package:type/entry form, so an absent pager yields a message
    // ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
