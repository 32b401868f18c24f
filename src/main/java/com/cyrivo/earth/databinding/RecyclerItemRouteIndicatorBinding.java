/*
 * Wraps the recycler_item_route_indicator layout, a ConstraintLayout holding two OutLineImageView
 * children and two plain View children, and exposes each as a final field. Both inflate overloads
 * inflate with attachToRoot false, add the view to the parent if asked, and then run bind. bind is
 * also the entry point for a view inflated elsewhere. It resolves the four children in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineImageView;

public final class RecyclerItemRouteIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivRouteIndicator;

  @NonNull
  public final OutLineImageView ivRouteIndicatorBg;

  @NonNull
  public final View vRouteIndicatorLeftLine;

  @NonNull
  public final View vRouteIndicatorRightLine;

  private RecyclerItemRouteIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivRouteIndicator, @NonNull OutLineImageView ivRouteIndicatorBg,
      @NonNull View vRouteIndicatorLeftLine, @NonNull View vRouteIndicatorRightLine) {
    this.rootView = rootView;
    this.ivRouteIndicator = ivRouteIndicator;
    this.ivRouteIndicatorBg = ivRouteIndicatorBg;
    this.vRouteIndicatorLeftLine = vRouteIndicatorLeftLine;
    this.vRouteIndicatorRightLine = vRouteIndicatorRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemRouteIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemRouteIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_route_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemRouteIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id set to the id that failed.
    // For example, if iv_route_indicator is found but iv_route_indicator_bg is not, the block
    // exits at the second check and the message names iv_route_indicator_bg.
    missingId: {
      id = R.id.iv_route_indicator;
      OutLineImageView ivRouteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteIndicator == null) {
        break missingId;
      }

      id = R.id.iv_route_indicator_bg;
      OutLineImageView ivRouteIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteIndicatorBg == null) {
        break missingId;
      }

      id = R.id.v_route_indicator_left_line;
      View vRouteIndicatorLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vRouteIndicatorLeftLine == null) {
        break missingId;
      }

      id = R.id.v_route_indicator_right_line;
      View vRouteIndicatorRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRouteIndicatorRightLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new RecyclerItemRouteIndicatorBinding((ConstraintLayout) rootView, ivRouteIndicator,
          ivRouteIndicatorBg, vRouteIndicatorLeftLine, vRouteIndicatorRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
