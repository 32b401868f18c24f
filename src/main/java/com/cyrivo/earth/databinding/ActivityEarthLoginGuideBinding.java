/*
 * Wraps the inflated login-guide layout, whose root is a FrameLayout and which exposes no child
 * views. inflate inflates without attaching, optionally adds the root to the parent itself, and
 * passes it to bind, which only checks for null and casts.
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

/**
 * Binding for activity_earth_login_guide. The fragment container is used by id only, so the
 * binding just wraps the root FrameLayout.
 */
public final class ActivityEarthLoginGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityEarthLoginGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarthLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarthLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout's own root; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_earth_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarthLoginGuideBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check is the only
    // validation when there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top view must be a FrameLayout or this cast throws ClassCastException.
    return new ActivityEarthLoginGuideBinding((FrameLayout) rootView);
  }
}
