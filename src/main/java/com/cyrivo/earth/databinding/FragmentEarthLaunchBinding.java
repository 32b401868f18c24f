/*
 * Wraps fragment_earth_launch, a FrameLayout root holding a VideoView and a FrameLayout container.
 * inflate and bind resolve both children by ID and throw a NullPointerException that names the
 * first one missing.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class FragmentEarthLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEarthLaunchLoginGuideContainer;

  @NonNull
  public final VideoView videoView;

  private FragmentEarthLaunchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEarthLaunchLoginGuideContainer, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.flEarthLaunchLoginGuideContainer = flEarthLaunchLoginGuideContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarthLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarthLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the new root as the returned view for bind; with
    // true, inflate would return the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_earth_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarthLaunchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_earth_launch_login_guide_container;
      FrameLayout flEarthLaunchLoginGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEarthLaunchLoginGuideContainer == null) {
        break missingId;
      }

      // The container is checked before the video view, so if both are absent the error names
      // fl_earth_launch_login_guide_container.
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens after both lookups, so a different root type
      // throws ClassCastException at this point.
      return new FragmentEarthLaunchBinding((FrameLayout) rootView, flEarthLaunchLoginGuideContainer,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
