/*
 * Binds an inflated recycler_item_digger_collection layout: a FrameLayout root containing a
 * ConstraintLayout, an OutLineFrameLayout, an OutLineImageView, an ImageView and three TextViews,
 * all required. The inflate overloads create the view tree and pass its root to bind. bind looks
 * up the seven children by id one after another and stops at the first one that is null, throwing
 * with that id's resource name; only when every lookup succeeds does it build the holder, whose
 * fields are final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;
import com.cyrivo.earth.view.widget.OutLineImageView;

public final class RecyclerItemDiggerCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view found under cl_digger_collection_data_container must be
   * one, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clDiggerCollectionDataContainer;

  /**
   * Typed as the app's OutLineFrameLayout; bind requires the view with this id to be that class.
   */
  @NonNull
  public final OutLineFrameLayout clDiggerCollectionFollowBtn;

  @NonNull
  public final OutLineImageView ivDiggerCollectionAvatar;

  @NonNull
  public final ImageView ivDiggerCollectionAvatarBg;

  @NonNull
  public final TextView tvDiggerCollectionDescription;

  @NonNull
  public final TextView tvDiggerCollectionFollow;

  @NonNull
  public final TextView tvDiggerCollectionNickname;

  /**
   * Private so every instance comes from bind, with all seven children already found.
   */
  private RecyclerItemDiggerCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDiggerCollectionDataContainer,
      @NonNull OutLineFrameLayout clDiggerCollectionFollowBtn,
      @NonNull OutLineImageView ivDiggerCollectionAvatar,
      @NonNull ImageView ivDiggerCollectionAvatarBg,
      @NonNull TextView tvDiggerCollectionDescription, @NonNull TextView tvDiggerCollectionFollow,
      @NonNull TextView tvDiggerCollectionNickname) {
    this.rootView = rootView;
    this.clDiggerCollectionDataContainer = clDiggerCollectionDataContainer;
    this.clDiggerCollectionFollowBtn = clDiggerCollectionFollowBtn;
    this.ivDiggerCollectionAvatar = ivDiggerCollectionAvatar;
    this.ivDiggerCollectionAvatarBg = ivDiggerCollectionAvatarBg;
    this.tvDiggerCollectionDescription = tvDiggerCollectionDescription;
    this.tvDiggerCollectionFollow = tvDiggerCollectionFollow;
    this.tvDiggerCollectionNickname = tvDiggerCollectionNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDiggerCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the root then has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDiggerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and false stops automatic attaching; the addView
    // below does it only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_digger_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDiggerCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each break skips the rest, so with several views missing
    // only the first in this order is reported.
    missingId: {
      ConstraintLayout clDiggerCollectionDataContainer = ViewBindings.findChildViewById(rootView, R.id.cl_digger_collection_data_container);
      if (clDiggerCollectionDataContainer == null) {
        id = R.id.cl_digger_collection_data_container;
        break missingId;
      }
      // findChildViewById returns whatever view has this id; the generic return is cast on
      // assignment, so a view that is not an OutLineFrameLayout throws here instead of reaching
      // the null check.
      OutLineFrameLayout clDiggerCollectionFollowBtn = ViewBindings.findChildViewById(rootView, R.id.cl_digger_collection_follow_btn);
      if (clDiggerCollectionFollowBtn == null) {
        id = R.id.cl_digger_collection_follow_btn;
        break missingId;
      }
      // The avatar must be the app's OutLineImageView, and the background lookup below runs only
      // once it is found.
      OutLineImageView ivDiggerCollectionAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_digger_collection_avatar);
      if (ivDiggerCollectionAvatar == null) {
        id = R.id.iv_digger_collection_avatar;
        break missingId;
      }
      ImageView ivDiggerCollectionAvatarBg = ViewBindings.findChildViewById(rootView, R.id.iv_digger_collection_avatar_bg);
      if (ivDiggerCollectionAvatarBg == null) {
        id = R.id.iv_digger_collection_avatar_bg;
        break missingId;
      }
      // Example: with the four views above found but tv_digger_collection_description absent, id
      // becomes that id and the message ends with a name of the form
      // package:id/tv_digger_collection_description; the follow and nickname lookups never run.
      TextView tvDiggerCollectionDescription = ViewBindings.findChildViewById(rootView, R.id.tv_digger_collection_description);
      if (tvDiggerCollectionDescription == null) {
        id = R.id.tv_digger_collection_description;
        break missingId;
      }
      TextView tvDiggerCollectionFollow = ViewBindings.findChildViewById(rootView, R.id.tv_digger_collection_follow);
      if (tvDiggerCollectionFollow == null) {
        id = R.id.tv_digger_collection_follow;
        break missingId;
      }
      TextView tvDiggerCollectionNickname = ViewBindings.findChildViewById(rootView, R.id.tv_digger_collection_nickname);
      if (tvDiggerCollectionNickname == null) {
        id = R.id.tv_digger_collection_nickname;
        break missingId;
      }
      // Reached only after all seven lookups; the root itself must be a FrameLayout or this cast
      // throws.
      return new RecyclerItemDiggerCollectionBinding((FrameLayout) rootView,
          clDiggerCollectionDataContainer, clDiggerCollectionFollowBtn, ivDiggerCollectionAvatar,
          ivDiggerCollectionAvatarBg, tvDiggerCollectionDescription, tvDiggerCollectionFollow,
          tvDiggerCollectionNickname);
    }
    // Resolves the recorded id to its resource name so the exception names the missing view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
