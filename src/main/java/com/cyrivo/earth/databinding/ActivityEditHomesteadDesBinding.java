/*
 * Wraps the activity_edit_homestead_des layout, a LinearLayout root holding an EditText and a
 * title bar. inflate creates the tree and passes its root to bind, which looks up the EditText
 * first and the title bar second. bind builds the binding only if both exist, and otherwise throws
 * a NullPointerException named for the first absent id.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;

public final class ActivityEditHomesteadDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHomesteadDes;

  @NonNull
  public final EarthTitleBar2 titleBar;

  private ActivityEditHomesteadDesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHomesteadDes, @NonNull EarthTitleBar2 titleBar) {
    this.rootView = rootView;
    this.etHomesteadDes = etHomesteadDes;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHomesteadDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHomesteadDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; addView below
    // attaches it when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_edit_homestead_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHomesteadDesBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.et_homestead_des;
      EditText etHomesteadDes = ViewBindings.findChildViewById(rootView, id);
      if (etHomesteadDes == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching getRoot's type.
      return new ActivityEditHomesteadDesBinding((LinearLayout) rootView, etHomesteadDes, titleBar);
    }
    // For example, a layout lacking et_homestead_des reports that name even if title_bar is
    // missing too, since the EditText is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
