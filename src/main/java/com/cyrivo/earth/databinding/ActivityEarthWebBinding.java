/*
 * Wraps the activity_earth_web layout, a LinearLayout root holding a FrameLayout and a title bar.
 * inflate builds the view tree and hands its root to bind, which finds the two required children
 * and throws a NullPointerException naming the first absent one.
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
import com.cyrivo.earth.view.widget.EarthTitleBar2;

public final class ActivityEarthWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEarthWebFragmentContainer;

  @NonNull
  public final EarthTitleBar2 titleBar;

  private ActivityEarthWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEarthWebFragmentContainer, @NonNull EarthTitleBar2 titleBar) {
    this.rootView = rootView;
    this.flEarthWebFragmentContainer = flEarthWebFragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarthWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarthWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_earth_web, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarthWebBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // flEarthWebFragmentContainer is checked before titleBar, so if both are absent the message
    // names fl_earth_web_fragment_container.
    missingId: {
      id = R.id.fl_earth_web_fragment_container;
      FrameLayout flEarthWebFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEarthWebFragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching getRoot's return type; any
      // other root class throws ClassCastException.
      return new ActivityEarthWebBinding((LinearLayout) rootView, flEarthWebFragmentContainer,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
