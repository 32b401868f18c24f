/*
 * Binds the activity_earth_edit_profile layout to three views: an OutLineImageView, an
 * OutLineLinearLayout and a TextView under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind finds each id in turn and returns an immutable holder only if all
 * three exist; otherwise it throws a NullPointerException naming the first one missing. Callers
 * then read the public fields or getRoot.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

/**
 * Fields are final and set only in the private constructor, so each binding keeps the same view
 * references for its lifetime.
 */
public final class ActivityEarthEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineImageView ivEarthEditProfileAvatar;

  @NonNull
  public final OutLineLinearLayout llEarthEditProfileUsername;

  @NonNull
  public final TextView tvEarthEditProfileUsername;

  private ActivityEarthEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineImageView ivEarthEditProfileAvatar,
      @NonNull OutLineLinearLayout llEarthEditProfileUsername,
      @NonNull TextView tvEarthEditProfileUsername) {
    this.rootView = rootView;
    this.ivEarthEditProfileAvatar = ivEarthEditProfileAvatar;
    this.llEarthEditProfileUsername = llEarthEditProfileUsername;
    this.tvEarthEditProfileUsername = tvEarthEditProfileUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarthEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarthEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent true adds the root by hand, and that fails with
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_earth_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarthEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The avatar is looked up first. If it and the username row are both missing, only
      // iv_earth_edit_profile_avatar is reported.
      id = R.id.iv_earth_edit_profile_avatar;
      OutLineImageView ivEarthEditProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthEditProfileAvatar == null) {
        break missingId;
      }

      // The declared OutLineLinearLayout type fixes the cast on the generic result. A plain
      // LinearLayout at this id throws ClassCastException.
      id = R.id.ll_earth_edit_profile_username;
      OutLineLinearLayout llEarthEditProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (llEarthEditProfileUsername == null) {
        break missingId;
      }

      id = R.id.tv_earth_edit_profile_username;
      TextView tvEarthEditProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthEditProfileUsername == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ActivityEarthEditProfileBinding((LinearLayout) rootView, ivEarthEditProfileAvatar,
          llEarthEditProfileUsername, tvEarthEditProfileUsername);
    }
    // Converts the id kept from the failed lookup into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
