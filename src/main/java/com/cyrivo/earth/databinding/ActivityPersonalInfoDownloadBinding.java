/*
 * Binds the activity_personal_info_download layout, whose ConstraintLayout root holds an
 * OutLineImageView, an OutLineLinearLayout, an EarthTitleBar2 and three TextViews. Callers build
 * it with inflate or bind and read the six public final fields. bind checks the children in
 * declaration order and throws a NullPointerException naming the first one absent, so a
 * constructed binding never carries a null view.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class ActivityPersonalInfoDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivPersonalInfoDownloadAvatar;

  @NonNull
  public final OutLineLinearLayout llPersonalInfoDownloadAvatarContainer;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvPersonalInfoDownload;

  @NonNull
  public final TextView tvPersonalInfoDownloadMobileNumber;

  @NonNull
  public final TextView tvPersonalInfoDownloadUsername;

  /**
   * Private, so instances come only from bind, which has already verified every argument.
   */
  private ActivityPersonalInfoDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivPersonalInfoDownloadAvatar,
      @NonNull OutLineLinearLayout llPersonalInfoDownloadAvatarContainer,
      @NonNull EarthTitleBar2 titleBar, @NonNull TextView tvPersonalInfoDownload,
      @NonNull TextView tvPersonalInfoDownloadMobileNumber,
      @NonNull TextView tvPersonalInfoDownloadUsername) {
    this.rootView = rootView;
    this.ivPersonalInfoDownloadAvatar = ivPersonalInfoDownloadAvatar;
    this.llPersonalInfoDownloadAvatarContainer = llPersonalInfoDownloadAvatarContainer;
    this.titleBar = titleBar;
    this.tvPersonalInfoDownload = tvPersonalInfoDownload;
    this.tvPersonalInfoDownloadMobileNumber = tvPersonalInfoDownloadMobileNumber;
    this.tvPersonalInfoDownloadUsername = tvPersonalInfoDownloadUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored by bind, the same object that was passed to it or
    // inflated for it.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // LayoutParams, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, since false is passed here; any requested attachment is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_personal_info_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break skips construction and jumps to the error path with id
    // still set.
    missingId: {
      id = R.id.iv_personal_info_download_avatar;
      // A view under this id that is not an OutLineImageView throws ClassCastException on this
      // assignment rather than being reported missing.
      OutLineImageView ivPersonalInfoDownloadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalInfoDownloadAvatar == null) {
        break missingId;
      }

      id = R.id.ll_personal_info_download_avatar_container;
      // This view is located independently of the one above; the lookup does not check that one
      // contains the other.
      OutLineLinearLayout llPersonalInfoDownloadAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfoDownloadAvatarContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_download;
      TextView tvPersonalInfoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoDownload == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_download_mobile_number;
      TextView tvPersonalInfoDownloadMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoDownloadMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_download_username;
      TextView tvPersonalInfoDownloadUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoDownloadUsername == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityPersonalInfoDownloadBinding((ConstraintLayout) rootView,
          ivPersonalInfoDownloadAvatar, llPersonalInfoDownloadAvatarContainer, titleBar,
          tvPersonalInfoDownload, tvPersonalInfoDownloadMobileNumber, tvPersonalInfoDownloadUsername);
    }
    // If only the username view is absent, the five earlier lookups pass and the message names
    // tv_personal_info_download_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
