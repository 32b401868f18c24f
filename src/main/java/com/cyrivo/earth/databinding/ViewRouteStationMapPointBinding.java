/*
 * Wraps view_route_station_map_point, a FrameLayout root holding one ImageView and one TextView.
 * inflate creates the layout and passes it to bind. bind looks up both children, builds the
 * binding only when both exist, and otherwise throws with the missing id.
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

public final class ViewRouteStationMapPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRouteStationMapPoint;

  @NonNull
  public final TextView tvRouteStationMapPoint;

  private ViewRouteStationMapPointBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRouteStationMapPoint, @NonNull TextView tvRouteStationMapPoint) {
    this.rootView = rootView;
    this.ivRouteStationMapPoint = ivRouteStationMapPoint;
    this.tvRouteStationMapPoint = tvRouteStationMapPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteStationMapPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteStationMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // which is what bind needs. parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_route_station_map_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteStationMapPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The image is looked up first, so if both children are missing the message names
    // iv_route_station_map_point.
    missingId: {
      id = R.id.iv_route_station_map_point;
      ImageView ivRouteStationMapPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteStationMapPoint == null) {
        break missingId;
      }

      id = R.id.tv_route_station_map_point;
      TextView tvRouteStationMapPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStationMapPoint == null) {
        break missingId;
      }

      // The cast succeeds only for a FrameLayout root. Any other root throws ClassCastException
      // after both lookups pass.
      return new ViewRouteStationMapPointBinding((FrameLayout) rootView, ivRouteStationMapPoint,
          tvRouteStationMapPoint);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
