/*
 * Binds the second title bar layout, exposing a back image, a title text and a right-side button
 * text, plus the root itself under its own field. Inflation and binding follow one path: the
 * inflate methods produce the root, and bind looks up the three children by id, throwing with the
 * resource name of the first one that is missing.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class ViewEarthTitleBar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBarBack;

  /**
   * The same object as rootView: bind assigns it from the cast root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitleBarRightButton;

  @NonNull
  public final TextView tvTitleBarTitle;

  private ViewEarthTitleBar2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBarBack, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvTitleBarRightButton, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.ivTitleBarBack = ivTitleBarBack;
    this.titleBar = titleBar;
    this.tvTitleBarRightButton = tvTitleBarRightButton;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthTitleBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthTitleBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps the returned view as the layout root while
    // resolving its layout attributes; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_earth_title_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthTitleBar2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing, such
    // as tv_title_bar_title when only the title is absent.
    missingId: {
      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      // The root carries this id, and findChildViewById searches only below the root, so the root
      // is taken directly by a cast.
      ConstraintLayout titleBar = (ConstraintLayout) rootView;

      id = R.id.tv_title_bar_right_button;
      TextView tvTitleBarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarRightButton == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView and titleBar receive the same
      // object.
      return new ViewEarthTitleBar2Binding((ConstraintLayout) rootView, ivTitleBarBack, titleBar,
          tvTitleBarRightButton, tvTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
