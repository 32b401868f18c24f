/*
 * Binds the welcome layout, whose ConstraintLayout root holds one background image and two text
 * views. inflate builds the layout and hands it to bind. bind looks up the three children by ID
 * and fails on the first absent one, with an exception that names it.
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

public final class ViewEarthWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEarthWelcomeBg;

  @NonNull
  public final TextView tvEarthWelcomeDescription;

  @NonNull
  public final TextView tvEarthWelcomeTitle;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private ViewEarthWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEarthWelcomeBg, @NonNull TextView tvEarthWelcomeDescription,
      @NonNull TextView tvEarthWelcomeTitle) {
    this.rootView = rootView;
    this.ivEarthWelcomeBg = ivEarthWelcomeBg;
    this.tvEarthWelcomeDescription = tvEarthWelcomeDescription;
    this.tvEarthWelcomeTitle = tvEarthWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, parent
   * must be non-null, since the root is then added to it with addView.
   */
  @NonNull
  public static ViewEarthWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_earth_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early with id set to the missing view's ID, so the throw
    // below can report it.
    missingId: {
      id = R.id.iv_earth_welcome_bg;
      ImageView ivEarthWelcomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthWelcomeBg == null) {
        break missingId;
      }

      id = R.id.tv_earth_welcome_description;
      TextView tvEarthWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthWelcomeDescription == null) {
        break missingId;
      }

      // The title is checked last, so if the description is also missing, only the description is
      // named.
      id = R.id.tv_earth_welcome_title;
      TextView tvEarthWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthWelcomeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type makes this throw
      // ClassCastException, even after all lookups succeed.
      return new ViewEarthWelcomeBinding((ConstraintLayout) rootView, ivEarthWelcomeBg,
          tvEarthWelcomeDescription, tvEarthWelcomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
