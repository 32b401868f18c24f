/*
 * Wraps view_route_station_map_point_complete_last, whose only bound view is its FrameLayout root.
 * With no child fields, bind checks nothing but the root itself.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrivo.earth.R;

public final class ViewRouteStationMapPointCompleteLastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewRouteStationMapPointCompleteLastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteStationMapPointCompleteLastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteStationMapPointCompleteLastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_route_station_map_point_complete_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteStationMapPointCompleteLastBinding bind(@NonNull View rootView) {
    // Without any child lookups, this null check is the only validation. The cast below still
    // throws ClassCastException if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRouteStationMapPointCompleteLastBinding((FrameLayout) rootView);
  }
}
