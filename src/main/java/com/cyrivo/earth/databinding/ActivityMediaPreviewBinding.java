/*
 * Binds the activity_media_preview layout: a LinearLayout root holding an ImageViewTouch, an
 * EarthTitleBar2 with a separate TextView, and a PlainVideoPlayer. Callers inflate or bind once
 * and then use the public final fields. bind checks all four children in a fixed order and throws
 * on the first absent one, so the constructor is reached only when every view is present.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.PlainVideoPlayer;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTouch imageView;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvTitleBarRight;

  @NonNull
  public final PlainVideoPlayer videoPlayer;

  private ActivityMediaPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouch imageView, @NonNull EarthTitleBar2 titleBar,
      @NonNull TextView tvTitleBarRight, @NonNull PlainVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.tvTitleBarRight = tvTitleBarRight;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller is responsible for adding
    // it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_view;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException rather than breaking to the error path.
      ImageViewTouch imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_right;
      TextView tvTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarRight == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlainVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityMediaPreviewBinding((LinearLayout) rootView, imageView, titleBar,
          tvTitleBarRight, videoPlayer);
    }
    // Reached only by a break, with id naming the failing lookup; a layout lacking video_player
    // but having the other three yields a message ending in video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
