/*
 * Wraps view_video_speed_select: a FrameLayout root holding a ConstraintLayout and a RecyclerView.
 * The root appears both through getRoot and as the public flVideoSpeedSelectRoot field. bind
 * resolves the two children and throws with the first missing id.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class ViewVideoSpeedSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoSpeedSelectDataContainer;

  @NonNull
  public final FrameLayout flVideoSpeedSelectRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewVideoSpeedSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clVideoSpeedSelectDataContainer,
      @NonNull FrameLayout flVideoSpeedSelectRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clVideoSpeedSelectDataContainer = clVideoSpeedSelectDataContainer;
    this.flVideoSpeedSelectRoot = flVideoSpeedSelectRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root, not parent, reaches bind. parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.view_video_speed_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoSpeedSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_video_speed_select_data_container;
      ConstraintLayout clVideoSpeedSelectDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoSpeedSelectDataContainer == null) {
        break missingId;
      }

      // This is the root itself, cast between the two lookups. A missing container is reported
      // before any root type check. A non-FrameLayout root with the container present throws
      // ClassCastException before recycler_view is checked.
      FrameLayout flVideoSpeedSelectRoot = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and flVideoSpeedSelectRoot are the same object, so getRoot() ==
      // flVideoSpeedSelectRoot.
      return new ViewVideoSpeedSelectBinding((FrameLayout) rootView,
          clVideoSpeedSelectDataContainer, flVideoSpeedSelectRoot, recyclerView);
    }
    // For example, a layout that has the container but lacks recycler_view yields a message ending
    // in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
