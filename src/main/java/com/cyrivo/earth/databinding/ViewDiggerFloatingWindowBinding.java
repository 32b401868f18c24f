/*
 * Holds typed references to the ten child views of the floating window layout. inflate creates the
 * tree from R.layout.view_digger_floating_window and passes its root to bind. bind resolves each
 * child by id in the order the fields are declared and builds the binding only when all of them
 * are present. The first id not found ends the search and is reported by resource name in a
 * NullPointerException. No field is assigned the root view, so it is reachable only through
 * getRoot.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class ViewDiggerFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type, not the id, decides the cast in bind: the view under this id must be an
   * OutLineLinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final OutLineLinearLayout clEarthHomeDiggerFloatingSubjectInfoContainer;

  /**
   * Found by id in bind rather than taken from the root, so it is a distinct field from rootView
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clEarthHomeDiggerFloatingVideoInfoContainer;

  @NonNull
  public final OutLineImageView ivEarthHomeDiggerFloatingAvatar;

  @NonNull
  public final OutLineImageView ivEarthHomeDiggerFloatingAvatarContainer;

  @NonNull
  public final OutLineImageView ivEarthHomeDiggerFloatingFollow;

  /**
   * A Space draws nothing, yet the binding still requires it: removing it from the layout makes
   * bind throw the missing-view error.
   */
  @NonNull
  public final Space spaceEarthHomeDiggerFloatingFollow;

  /**
   * Declared as ImageView, so the layout view under this id must be an ImageView, and only
   * ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView tvEarthHomeDiggerFloatingClose;

  @NonNull
  public final TextView tvEarthHomeDiggerFloatingSubjectTitle;

  @NonNull
  public final TextView tvEarthHomeDiggerFloatingSubjectVideoQuantity;

  @NonNull
  public final TextView tvEarthHomeDiggerFloatingVideoIntroduction;

  /**
   * Only bind calls this, after each argument has passed its null check; the references are stored
   * as given.
   */
  private ViewDiggerFloatingWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineLinearLayout clEarthHomeDiggerFloatingSubjectInfoContainer,
      @NonNull ConstraintLayout clEarthHomeDiggerFloatingVideoInfoContainer,
      @NonNull OutLineImageView ivEarthHomeDiggerFloatingAvatar,
      @NonNull OutLineImageView ivEarthHomeDiggerFloatingAvatarContainer,
      @NonNull OutLineImageView ivEarthHomeDiggerFloatingFollow,
      @NonNull Space spaceEarthHomeDiggerFloatingFollow,
      @NonNull ImageView tvEarthHomeDiggerFloatingClose,
      @NonNull TextView tvEarthHomeDiggerFloatingSubjectTitle,
      @NonNull TextView tvEarthHomeDiggerFloatingSubjectVideoQuantity,
      @NonNull TextView tvEarthHomeDiggerFloatingVideoIntroduction) {
    this.rootView = rootView;
    this.clEarthHomeDiggerFloatingSubjectInfoContainer = clEarthHomeDiggerFloatingSubjectInfoContainer;
    this.clEarthHomeDiggerFloatingVideoInfoContainer = clEarthHomeDiggerFloatingVideoInfoContainer;
    this.ivEarthHomeDiggerFloatingAvatar = ivEarthHomeDiggerFloatingAvatar;
    this.ivEarthHomeDiggerFloatingAvatarContainer = ivEarthHomeDiggerFloatingAvatarContainer;
    this.ivEarthHomeDiggerFloatingFollow = ivEarthHomeDiggerFloatingFollow;
    this.spaceEarthHomeDiggerFloatingFollow = spaceEarthHomeDiggerFloatingFollow;
    this.tvEarthHomeDiggerFloatingClose = tvEarthHomeDiggerFloatingClose;
    this.tvEarthHomeDiggerFloatingSubjectTitle = tvEarthHomeDiggerFloatingSubjectTitle;
    this.tvEarthHomeDiggerFloatingSubjectVideoQuantity = tvEarthHomeDiggerFloatingSubjectVideoQuantity;
    this.tvEarthHomeDiggerFloatingVideoIntroduction = tvEarthHomeDiggerFloatingVideoIntroduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiggerFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater drops the root's XML layout params, and the caller must
    // provide params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiggerFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root and not the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.view_digger_floating_window, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiggerFloatingWindowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id holding the one that failed. For example, a
    // missing follow space stops the search before the close view is tried, and the message names
    // space_earth_home_digger_floating_follow.
    missingId: {
      id = R.id.cl_earth_home_digger_floating_subject_info_container;
      OutLineLinearLayout clEarthHomeDiggerFloatingSubjectInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthHomeDiggerFloatingSubjectInfoContainer == null) {
        break missingId;
      }

      id = R.id.cl_earth_home_digger_floating_video_info_container;
      ConstraintLayout clEarthHomeDiggerFloatingVideoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthHomeDiggerFloatingVideoInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_digger_floating_avatar;
      OutLineImageView ivEarthHomeDiggerFloatingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeDiggerFloatingAvatar == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_digger_floating_avatar_container;
      OutLineImageView ivEarthHomeDiggerFloatingAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeDiggerFloatingAvatarContainer == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_digger_floating_follow;
      OutLineImageView ivEarthHomeDiggerFloatingFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeDiggerFloatingFollow == null) {
        break missingId;
      }

      id = R.id.space_earth_home_digger_floating_follow;
      Space spaceEarthHomeDiggerFloatingFollow = ViewBindings.findChildViewById(rootView, id);
      if (spaceEarthHomeDiggerFloatingFollow == null) {
        break missingId;
      }

      id = R.id.tv_earth_home_digger_floating_close;
      ImageView tvEarthHomeDiggerFloatingClose = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthHomeDiggerFloatingClose == null) {
        break missingId;
      }

      id = R.id.tv_earth_home_digger_floating_subject_title;
      TextView tvEarthHomeDiggerFloatingSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthHomeDiggerFloatingSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_earth_home_digger_floating_subject_video_quantity;
      TextView tvEarthHomeDiggerFloatingSubjectVideoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthHomeDiggerFloatingSubjectVideoQuantity == null) {
        break missingId;
      }

      id = R.id.tv_earth_home_digger_floating_video_introduction;
      TextView tvEarthHomeDiggerFloatingVideoIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthHomeDiggerFloatingVideoIntroduction == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only when every child is present.
      return new ViewDiggerFloatingWindowBinding((ConstraintLayout) rootView,
          clEarthHomeDiggerFloatingSubjectInfoContainer, clEarthHomeDiggerFloatingVideoInfoContainer,
          ivEarthHomeDiggerFloatingAvatar, ivEarthHomeDiggerFloatingAvatarContainer,
          ivEarthHomeDiggerFloatingFollow, spaceEarthHomeDiggerFloatingFollow,
          tvEarthHomeDiggerFloatingClose, tvEarthHomeDiggerFloatingSubjectTitle,
          tvEarthHomeDiggerFloatingSubjectVideoQuantity,
          tvEarthHomeDiggerFloatingVideoIntroduction);
    }
    // Resolves the failing numeric id to its resource name, so the error text shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
