/*
 * Binds the plane-style loading layout: a container frame and an image, inside a FrameLayout root.
 * The inflate overloads delegate to bind. bind looks up the two children first, then takes the
 * root as loadingView, and throws with the first missing id if a lookup returns null.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class ViewLoadingPlaneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoadingPlaneContainer;

  @NonNull
  public final ImageView ivLoadingFire;

  /**
   * The root view itself, shared with rootView; unlike the other fields, it is not found by id.
   */
  @NonNull
  public final FrameLayout loadingView;

  private ViewLoadingPlaneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoadingPlaneContainer, @NonNull ImageView ivLoadingFire,
      @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.flLoadingPlaneContainer = flLoadingPlaneContainer;
    this.ivLoadingFire = ivLoadingFire;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_plane, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingPlaneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container is checked before the fire image, so it is reported first when both are
      // missing.
      id = R.id.fl_loading_plane_container;
      FrameLayout flLoadingPlaneContainer = (FrameLayout) rootView.findViewById(id);
      if (flLoadingPlaneContainer == null) {
        break missingId;
      }

      id = R.id.iv_loading_fire;
      ImageView ivLoadingFire = (ImageView) rootView.findViewById(id);
      if (ivLoadingFire == null) {
        break missingId;
      }

      // Unlike the root casts in the other bindings, this one runs after both lookups; a wrong
      // root type gives ClassCastException only when both children exist, otherwise the
      // missing-view exception wins.
      FrameLayout loadingView = (FrameLayout) rootView;

      // rootView and loadingView receive the same root object.
      return new ViewLoadingPlaneBinding((FrameLayout) rootView, flLoadingPlaneContainer,
          ivLoadingFire, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
