/*
 * Binds the fragment_video_list layout to five typed, final view references under a
 * CoordinatorLayout root. Both inflate overloads inflate the layout and defer to bind, which looks
 * up each required id in turn, throws a NullPointerException naming the first one absent, and
 * otherwise builds the binding through the private constructor.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoListContainer;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flVideoListExpendBarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vVideoListCloseHolder;

  /**
   * Private so that only bind creates instances; the arguments are matched by position with the
   * call in bind.
   */
  private FragmentVideoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clVideoListContainer, @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flVideoListExpendBarContainer, @NonNull RecyclerView recyclerView,
      @NonNull View vVideoListCloseHolder) {
    this.rootView = rootView;
    this.clVideoListContainer = clVideoListContainer;
    this.dataContainer = dataContainer;
    this.flVideoListExpendBarContainer = flVideoListExpendBarContainer;
    this.recyclerView = recyclerView;
    this.vVideoListCloseHolder = vVideoListCloseHolder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches through the inflater, because
    // with attachment the inflater returns parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is added before bind, so
      // it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Same pattern as the detail binding: the five ids are checked in this order, and only the
    // first one absent is reported.
    missingId: {
      id = R.id.cl_video_list_container;
      ConstraintLayout clVideoListContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoListContainer == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_list_expend_bar_container;
      FrameLayout flVideoListExpendBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoListExpendBarContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_video_list_close_holder;
      View vVideoListCloseHolder = ViewBindings.findChildViewById(rootView, id);
      if (vVideoListCloseHolder == null) {
        break missingId;
      }

      // Casts only after all five lookups succeed, so a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new FragmentVideoListBinding((CoordinatorLayout) rootView, clVideoListContainer,
          dataContainer, flVideoListExpendBarContainer, recyclerView, vVideoListCloseHolder);
    }
    // id still holds the failing lookup, since each break fires right after its id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
