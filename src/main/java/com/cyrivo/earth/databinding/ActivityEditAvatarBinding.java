/*
 * Wraps the activity_edit_avatar layout, a ConstraintLayout holding an ImageView, a title bar and
 * an OutLineTextView, as final typed fields. Both inflate methods end in bind. bind resolves the
 * three children in the order iv_edit_avatar, title_bar, tv_edit_avatar_submit. It throws a
 * NullPointerException naming the first one not found, so no binding exists with a missing view.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class ActivityEditAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditAvatar;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final OutLineTextView tvEditAvatarSubmit;

  private ActivityEditAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditAvatar, @NonNull EarthTitleBar2 titleBar,
      @NonNull OutLineTextView tvEditAvatarSubmit) {
    this.rootView = rootView;
    this.ivEditAvatar = ivEditAvatar;
    this.titleBar = titleBar;
    this.tvEditAvatarSubmit = tvEditAvatarSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root, which bind needs; the
    // parent only shapes its layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAvatarBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_edit_avatar;
      ImageView ivEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAvatar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_avatar_submit;
      OutLineTextView tvEditAvatarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAvatarSubmit == null) {
        break missingId;
      }

      // Reached once all three lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityEditAvatarBinding((ConstraintLayout) rootView, ivEditAvatar, titleBar,
          tvEditAvatarSubmit);
    }
    // Converts the id held at the break into its resource name; e.g. an absent submit view gives a
    // name ending in id/tv_edit_avatar_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
