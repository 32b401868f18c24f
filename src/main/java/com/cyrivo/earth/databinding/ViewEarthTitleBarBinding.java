/*
 * Binds the first title bar layout, whose root is a FrameLayout holding a back image, a right-side
 * text and a title text. The inflate methods create the layout and hand its root to bind, which
 * finds each child by id and builds the instance only when all three exist, otherwise throwing
 * with the missing id's resource name.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

/**
 * Unlike the second title bar binding, the root here is a FrameLayout and has no field of its own,
 * so it is reached only through getRoot.
 */
public final class ViewEarthTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEarthTitleBarBack;

  @NonNull
  public final TextView tvEarthTitleRight;

  @NonNull
  public final TextView tvEarthTitleText;

  private ViewEarthTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEarthTitleBarBack, @NonNull TextView tvEarthTitleRight,
      @NonNull TextView tvEarthTitleText) {
    this.rootView = rootView;
    this.ivEarthTitleBarBack = ivEarthTitleBarBack;
    this.tvEarthTitleRight = tvEarthTitleRight;
    this.tvEarthTitleText = tvEarthTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout attributes; attaching is done by hand so bind
    // gets the layout root, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_earth_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the first view not found, since id is assigned before each lookup; if
    // only the right text is missing, the message names tv_earth_title_right.
    missingId: {
      id = R.id.iv_earth_title_bar_back;
      ImageView ivEarthTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthTitleBarBack == null) {
        break missingId;
      }

      id = R.id.tv_earth_title_right;
      TextView tvEarthTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_earth_title_text;
      TextView tvEarthTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthTitleText == null) {
        break missingId;
      }

      // Reached only when the three lookups all returned non-null views.
      return new ViewEarthTitleBarBinding((FrameLayout) rootView, ivEarthTitleBarBack,
          tvEarthTitleRight, tvEarthTitleText);
    }
    // Maps the numeric id to its resource name so the exception message identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
