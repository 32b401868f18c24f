/*
 * Wraps fragment_digger_profile, a layout with a FrameLayout root and twelve required child views:
 * containers, follow and unfollow buttons, a close frame, two avatar images, a RecyclerView and
 * three text fields. inflate builds the view tree and hands it to bind. bind resolves each child
 * by ID in a fixed order and stores it in a final field for the caller to read. An instance exists
 * only once every child was found, so callers can read any field without null checks.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineImageView;

public final class FragmentDiggerProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDiggerProfileDataContainer;

  @NonNull
  public final OutLineConstraintLayout clDiggerProfileFollowBtn;

  @NonNull
  public final OutLineConstraintLayout clDiggerProfileUnfollowBtn;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flDiggerProfileClose;

  @NonNull
  public final FrameLayout flDiggerProfileLocationContainer;

  @NonNull
  public final OutLineImageView ivDiggerProfileAvatar;

  @NonNull
  public final OutLineImageView ivDiggerProfileAvatarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDiggerProfileDescription;

  @NonNull
  public final TextView tvDiggerProfileLocation;

  @NonNull
  public final TextView tvDiggerProfileNickname;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only views it has already checked for null; the NonNull annotations on the fields rely on
   * that.
   */
  private FragmentDiggerProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDiggerProfileDataContainer,
      @NonNull OutLineConstraintLayout clDiggerProfileFollowBtn,
      @NonNull OutLineConstraintLayout clDiggerProfileUnfollowBtn,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flDiggerProfileClose,
      @NonNull FrameLayout flDiggerProfileLocationContainer,
      @NonNull OutLineImageView ivDiggerProfileAvatar,
      @NonNull OutLineImageView ivDiggerProfileAvatarContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDiggerProfileDescription,
      @NonNull TextView tvDiggerProfileLocation, @NonNull TextView tvDiggerProfileNickname) {
    this.rootView = rootView;
    this.clDiggerProfileDataContainer = clDiggerProfileDataContainer;
    this.clDiggerProfileFollowBtn = clDiggerProfileFollowBtn;
    this.clDiggerProfileUnfollowBtn = clDiggerProfileUnfollowBtn;
    this.dataContainer = dataContainer;
    this.flDiggerProfileClose = flDiggerProfileClose;
    this.flDiggerProfileLocationContainer = flDiggerProfileLocationContainer;
    this.ivDiggerProfileAvatar = ivDiggerProfileAvatar;
    this.ivDiggerProfileAvatarContainer = ivDiggerProfileAvatarContainer;
    this.recyclerView = recyclerView;
    this.tvDiggerProfileDescription = tvDiggerProfileDescription;
    this.tvDiggerProfileLocation = tvDiggerProfileLocation;
    this.tvDiggerProfileNickname = tvDiggerProfileNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind, typed as FrameLayout, so callers get the
    // concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentDiggerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become layout params, so the root has
    // none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiggerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attach set to false, because with true it would return the
    // parent rather than the new root, and bind needs the root. addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_digger_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiggerProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches. When a break leaves this block, id still holds the
    // ID that was not found, and the message below names it. A layout missing several views
    // reports only the first one in this order.
    missingId: {
      id = R.id.cl_digger_profile_data_container;
      // findChildViewById searches beneath rootView. If a view with this ID exists but is not a
      // ConstraintLayout, the assignment throws ClassCastException instead of reaching the null
      // check.
      ConstraintLayout clDiggerProfileDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDiggerProfileDataContainer == null) {
        break missingId;
      }

      id = R.id.cl_digger_profile_follow_btn;
      OutLineConstraintLayout clDiggerProfileFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (clDiggerProfileFollowBtn == null) {
        break missingId;
      }

      id = R.id.cl_digger_profile_unfollow_btn;
      OutLineConstraintLayout clDiggerProfileUnfollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (clDiggerProfileUnfollowBtn == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_digger_profile_close;
      FrameLayout flDiggerProfileClose = ViewBindings.findChildViewById(rootView, id);
      if (flDiggerProfileClose == null) {
        break missingId;
      }

      id = R.id.fl_digger_profile_location_container;
      FrameLayout flDiggerProfileLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDiggerProfileLocationContainer == null) {
        break missingId;
      }

      id = R.id.iv_digger_profile_avatar;
      OutLineImageView ivDiggerProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDiggerProfileAvatar == null) {
        break missingId;
      }

      id = R.id.iv_digger_profile_avatar_container;
      OutLineImageView ivDiggerProfileAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivDiggerProfileAvatarContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_digger_profile_description;
      TextView tvDiggerProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiggerProfileDescription == null) {
        break missingId;
      }

      id = R.id.tv_digger_profile_location;
      TextView tvDiggerProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDiggerProfileLocation == null) {
        break missingId;
      }

      id = R.id.tv_digger_profile_nickname;
      TextView tvDiggerProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvDiggerProfileNickname == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here. A layout whose root has another type passes
      // every lookup and then fails with ClassCastException.
      return new FragmentDiggerProfileBinding((FrameLayout) rootView, clDiggerProfileDataContainer,
          clDiggerProfileFollowBtn, clDiggerProfileUnfollowBtn, dataContainer, flDiggerProfileClose,
          flDiggerProfileLocationContainer, ivDiggerProfileAvatar, ivDiggerProfileAvatarContainer,
          recyclerView, tvDiggerProfileDescription, tvDiggerProfileLocation, tvDiggerProfileNickname);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if only
    // the last lookup failed, the message ends with
    // com.cyrivo.earth:id/tv_digger_profile_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates to whoever called bind or either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
