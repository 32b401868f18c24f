/*
 * Binds the activity_earth_delete_account layout to a FrameLayout container and a TextView under a
 * LinearLayout root. inflate builds the tree from the resource and hands the root to bind. bind
 * returns the holder only when both lookups succeed, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class ActivityEarthDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDeleteAccountWebFragmentContainer;

  @NonNull
  public final TextView tvDeleteAccountSubmit;

  private ActivityEarthDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDeleteAccountWebFragmentContainer,
      @NonNull TextView tvDeleteAccountSubmit) {
    this.rootView = rootView;
    this.flDeleteAccountWebFragmentContainer = flDeleteAccountWebFragmentContainer;
    this.tvDeleteAccountSubmit = tvDeleteAccountSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarthDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarthDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for params here. It is attached in the next step, where a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_earth_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarthDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container lookup runs first, so a tree lacking both views reports
      // fl_delete_account_web_fragment_container.
      id = R.id.fl_delete_account_web_fragment_container;
      // The declared FrameLayout type fixes the cast. A different view class at this id throws
      // ClassCastException, not a missing-view error.
      FrameLayout flDeleteAccountWebFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteAccountWebFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_submit;
      TextView tvDeleteAccountSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountSubmit == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityEarthDeleteAccountBinding((LinearLayout) rootView,
          flDeleteAccountWebFragmentContainer, tvDeleteAccountSubmit);
    }
    // id still holds the failed lookup because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
