/*
 * Binds a small layout with an icon and a text under a LinearLayout root. inflate builds the tree
 * from R.layout.view_custom_toast and passes the root to bind. bind finds both children by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class ViewCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomToastIcon;

  @NonNull
  public final TextView tvCustomToastText;

  private ViewCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomToastIcon, @NonNull TextView tvCustomToastText) {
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
    // The parent only supplies layout params. Attaching is done by addView, so bind gets the
    // inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.view_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The icon is checked first, so if both children were missing, only iv_custom_toast_icon is
    // named in the error.
    missingId: {
      id = R.id.iv_custom_toast_icon;
      ImageView ivCustomToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomToastIcon == null) {
        break missingId;
      }

      id = R.id.tv_custom_toast_text;
      TextView tvCustomToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomToastText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-id error.
      return new ViewCustomToastBinding((LinearLayout) rootView, ivCustomToastIcon,
          tvCustomToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
