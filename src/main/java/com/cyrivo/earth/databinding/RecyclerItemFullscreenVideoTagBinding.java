/*
 * Binds an inflated recycler_item_fullscreen_video_tag layout: a FrameLayout root wrapping one
 * required TextView with id tv_normal_video_tag. Both inflate overloads hand the inflated root to
 * bind, which finds that child and returns the holder, or throws naming the id when it is absent.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class RecyclerItemFullscreenVideoTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNormalVideoTag;

  private RecyclerItemFullscreenVideoTagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNormalVideoTag) {
    this.rootView = rootView;
    this.tvNormalVideoTag = tvNormalVideoTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFullscreenVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFullscreenVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the explicit addView below attaches the
    // root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_fullscreen_video_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFullscreenVideoTagBinding bind(@NonNull View rootView) {
    int id;
    // With a single child there is only one way to break out: the tag text view is missing.
    missingId: {
      TextView tvNormalVideoTag = ViewBindings.findChildViewById(rootView, R.id.tv_normal_video_tag);
      if (tvNormalVideoTag == null) {
        id = R.id.tv_normal_video_tag;
        break missingId;
      }
      // The root must be a FrameLayout; the cast runs only after the child lookup has succeeded.
      return new RecyclerItemFullscreenVideoTagBinding((FrameLayout) rootView, tvNormalVideoTag);
    }
    // Turns the id into a resource name of the form package:id/tv_normal_video_tag for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
