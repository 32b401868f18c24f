/*
 * Binds the view_video_speed_select layout to typed final fields: a FrameLayout root holding a
 * ConstraintLayout container and a RecyclerView. inflate hands the inflated root to bind, which
 * finds the two children by id, casts the root itself and builds the binding. A missing child
 * makes bind throw a NullPointerException naming its id.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class ViewVideoSpeedSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoSpeedSelectDataContainer;

  /**
   * Holds the same object as the private root field. bind fills it by casting the root, not by
   * looking up an id.
   */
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
    // attachToRoot is false so bind receives the layout root. The parent only supplies
    // LayoutParams, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_video_speed_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoSpeedSelectBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cl_video_speed_select_data_container;
      ConstraintLayout clVideoSpeedSelectDataContainer = rootView.findViewById(id);
      if (clVideoSpeedSelectDataContainer == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing data container is reported before a
      // wrong root type can raise ClassCastException.
      FrameLayout flVideoSpeedSelectRoot = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewVideoSpeedSelectBinding((FrameLayout) rootView,
          clVideoSpeedSelectDataContainer, flVideoSpeedSelectRoot, recyclerView);
    }
    // Reached only after a break, with id naming the lookup that failed, for example recycler_view
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
