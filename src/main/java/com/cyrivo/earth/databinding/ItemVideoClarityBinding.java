/*
 * Gives typed access to an inflated item_video_clarity layout, whose root view is itself the one
 * TextView it exposes. Both inflate overloads end in bind, which casts the root and builds the
 * immutable holder.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrivo.earth.R;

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
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // unattached; addView attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_clarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoClarityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so both fields hold one object; a root of any other class fails
    // this cast.
    TextView tvVideoClarityText = (TextView) rootView;

    return new ItemVideoClarityBinding((TextView) rootView, tvVideoClarityText);
  }
}
