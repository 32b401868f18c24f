/*
 * Gives typed access to an inflated list_letter_index_item layout, whose root is the single
 * TextView the holder exposes. Either inflate overload inflates and then hands the root to bind,
 * which casts it and stores it in both fields.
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

public final class ListLetterIndexItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvListLetterIndexText;

  private ListLetterIndexItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvListLetterIndexText) {
    this.rootView = rootView;
    this.tvListLetterIndexText = tvListLetterIndexText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLetterIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLetterIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only sees parent to make matching layout params; attaching waits for the
    // explicit addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_letter_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLetterIndexItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the text view; getRoot and
    // tvListLetterIndexText return the same object.
    TextView tvListLetterIndexText = (TextView) rootView;

    return new ListLetterIndexItemBinding((TextView) rootView, tvListLetterIndexText);
  }
}
