/*
 * Binds the recycler_item_video_selector_capture layout, which exposes only its ConstraintLayout
 * root; bind looks up no children.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrivo.earth.R;

public final class RecyclerItemVideoSelectorCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecyclerItemVideoSelectorCaptureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoSelectorCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoSelectorCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_item_video_selector_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoSelectorCaptureBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new RecyclerItemVideoSelectorCaptureBinding((ConstraintLayout) rootView);
  }
}
