/*
 * Wraps an inflated fragment_video_shoot tree in typed fields: a ConstraintLayout root with nine
 * required children. Among them are a current-frame container and ImageView, a frame FrameLayout,
 * a RecyclerView, two Space views and the app's MonitorHorizontalScrollView. inflate builds the
 * tree and hands it to bind, which resolves the children in a fixed order. bind either returns a
 * complete instance or throws naming the first id it could not find.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.MonitorHorizontalScrollView;

public final class FragmentVideoShootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoShootCurrentFrameContainer;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flVideoShootFrameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivVideoShootCurrentFrame;

  /**
   * Typed as the app's MonitorHorizontalScrollView, so callers get that widget's own methods
   * without casting.
   */
  @NonNull
  public final MonitorHorizontalScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceVideoShootLeft;

  @NonNull
  public final Space spaceVideoShootRight;

  /**
   * Only bind calls this, so every field holds a view found under rootView.
   */
  private FragmentVideoShootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoShootCurrentFrameContainer,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flVideoShootFrameContainer,
      @NonNull ImageView imageView, @NonNull ImageView ivVideoShootCurrentFrame,
      @NonNull MonitorHorizontalScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull Space spaceVideoShootLeft, @NonNull Space spaceVideoShootRight) {
    this.rootView = rootView;
    this.clVideoShootCurrentFrameContainer = clVideoShootCurrentFrameContainer;
    this.dataContainer = dataContainer;
    this.flVideoShootFrameContainer = flVideoShootFrameContainer;
    this.imageView = imageView;
    this.ivVideoShootCurrentFrame = ivVideoShootCurrentFrame;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.spaceVideoShootLeft = spaceVideoShootLeft;
    this.spaceVideoShootRight = spaceVideoShootRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater make layout params for the root
    // from parent. The addView below attaches only on request, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoShootBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order. If space_video_shoot_left is missing, the first seven succeed, id
    // becomes that id, and the break jumps to the throw without looking up
    // space_video_shoot_right.
    missingId: {
      id = R.id.cl_video_shoot_current_frame_container;
      ConstraintLayout clVideoShootCurrentFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoShootCurrentFrameContainer == null) {
        break missingId;
      }

      // Ids such as data_container, image_view and recycler_view also appear in other layouts.
      // findChildViewById searches only below this rootView, so those other layouts do not
      // interfere.
      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_shoot_frame_container;
      FrameLayout flVideoShootFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoShootFrameContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_video_shoot_current_frame;
      ImageView ivVideoShootCurrentFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShootCurrentFrame == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Because the lookup's return type is generic, a different view class under
      // nested_scroll_view fails with ClassCastException at this assignment.
      MonitorHorizontalScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_video_shoot_left;
      Space spaceVideoShootLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceVideoShootLeft == null) {
        break missingId;
      }

      id = R.id.space_video_shoot_right;
      Space spaceVideoShootRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceVideoShootRight == null) {
        break missingId;
      }

      // This cast holds only if the layout's root element is a ConstraintLayout.
      return new FragmentVideoShootBinding((ConstraintLayout) rootView,
          clVideoShootCurrentFrameContainer, dataContainer, flVideoShootFrameContainer, imageView,
          ivVideoShootCurrentFrame, nestedScrollView, recyclerView, spaceVideoShootLeft,
          spaceVideoShootRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
