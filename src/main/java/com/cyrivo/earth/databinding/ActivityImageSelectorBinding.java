/*
 * Binds the activity_image_selector layout, exposing its root LinearLayout plus a FrameLayout and
 * a title bar as final fields. Both inflate overloads end in bind, which looks up every child and
 * throws if one is absent. Only then does bind call the private constructor, so a returned
 * instance never holds a null view.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar;

public final class ActivityImageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmImageList;

  @NonNull
  public final EarthTitleBar titleBar;

  private ActivityImageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmImageList, @NonNull EarthTitleBar titleBar) {
    this.rootView = rootView;
    this.fmImageList = fmImageList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrowed LinearLayout type, so callers of this class need no cast to use the
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching happens separately below, so
    // parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fmImageList;
      FrameLayout fmImageList = ViewBindings.findChildViewById(rootView, id);
      if (fmImageList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityImageSelectorBinding((LinearLayout) rootView, fmImageList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
