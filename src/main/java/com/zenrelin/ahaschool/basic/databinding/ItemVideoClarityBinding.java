/*
 * Binds item_video_clarity, a layout whose root is itself the single TextView, so no child lookup
 * is needed.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class ItemVideoClarityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvVideoClarityText;

  private ItemVideoClarityBinding(@NonNull TextView rootView,
      @NonNull TextView tvVideoClarityText) {
    this.rootView = rootView;
    this.tvVideoClarityText = tvVideoClarityText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoClarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_clarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root and tvVideoClarityText refer to the same view; a root that is not a TextView fails
   * the cast with a ClassCastException.
   */
  @NonNull
  public static ItemVideoClarityBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no id lookup would otherwise catch a bad input; a null
    // root gives a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvVideoClarityText = (TextView) rootView;

    return new ItemVideoClarityBinding((TextView) rootView, tvVideoClarityText);
  }
}
