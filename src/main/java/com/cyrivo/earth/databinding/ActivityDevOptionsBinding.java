/*
 * Binds the activity_dev_options layout, which holds a Button and an EditText under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind returns a holder only when both views
 * are found, and otherwise throws naming the missing id.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class ActivityDevOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDevOptionsEarthUrl;

  @NonNull
  public final EditText etDevOptionsEarthUrl;

  private ActivityDevOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDevOptionsEarthUrl, @NonNull EditText etDevOptionsEarthUrl) {
    this.rootView = rootView;
    this.btnDevOptionsEarthUrl = btnDevOptionsEarthUrl;
    this.etDevOptionsEarthUrl = etDevOptionsEarthUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the inflater. The container it is later
    // added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_dev_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is looked up first, so a tree missing both views reports
      // btn_dev_options_earth_url.
      id = R.id.btn_dev_options_earth_url;
      Button btnDevOptionsEarthUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnDevOptionsEarthUrl == null) {
        break missingId;
      }

      id = R.id.et_dev_options_earth_url;
      EditText etDevOptionsEarthUrl = ViewBindings.findChildViewById(rootView, id);
      if (etDevOptionsEarthUrl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new ActivityDevOptionsBinding((LinearLayout) rootView, btnDevOptionsEarthUrl,
          etDevOptionsEarthUrl);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
