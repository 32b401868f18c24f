/*
 * Binds the custom toast layout's icon and text views to typed fields. Callers either inflate
 * through one of the inflate overloads or pass an existing tree to bind. Both paths reach the
 * private constructor only after the two child lookups succeed; otherwise bind throws with the
 * first missing id.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class ViewCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomToastIcon;

  @NonNull
  public final TextView tvCustomToastText;

  private ViewCustomToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCustomToastIcon,
      @NonNull TextView tvCustomToastText) {
    this.rootView = rootView;
    this.ivCustomToastIcon = ivCustomToastIcon;
    this.tvCustomToastText = tvCustomToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the root layout params from the parent,
    // and the call still returns the toast root itself rather than the parent.
    View root = inflater.inflate(R.layout.view_custom_toast, parent, false);
    // A true flag with a null parent fails on addView, so attachToParent needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked before the text, so if both are missing, the icon's id is the one
      // reported.
      id = R.id.iv_custom_toast_icon;
      ImageView ivCustomToastIcon = (ImageView) rootView.findViewById(id);
      if (ivCustomToastIcon == null) {
        break missingId;
      }

      id = R.id.tv_custom_toast_text;
      TextView tvCustomToastText = (TextView) rootView.findViewById(id);
      if (tvCustomToastText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // lookups have passed.
      return new ViewCustomToastBinding((LinearLayout) rootView, ivCustomToastIcon,
          tvCustomToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
