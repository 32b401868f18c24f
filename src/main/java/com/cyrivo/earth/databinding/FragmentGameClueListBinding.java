/*
 * Binds the fragment_game_clue_list layout to 28 typed references, one per required child view,
 * plus its FrameLayout root. Both inflate overloads lead to the three-argument inflate, which
 * builds the view tree and hands it to bind. bind looks up each id beneath the root in a fixed
 * order, and only when all 28 are found does it call the private constructor, so an instance can
 * only exist with every field set. A missing view ends bind with a NullPointerException naming
 * that view's resource instead of returning a half-filled binding. The object keeps no state
 * beyond these final references, so no call order is needed after creation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.PlainVideoPlayer;

/** @noinspection ALL*/
public final class FragmentGameClueListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot, whose return type
   * is narrowed to FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view that bind found under the id whose snake_case name matches
   * the field name, this one under cl_game_clue_detail_data_container. None can be null, because
   * bind stops before construction when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clGameClueDetailDataContainer;

  @NonNull
  public final ConstraintLayout clGameClueDetailHintTitleContainer;

  @NonNull
  public final ConstraintLayout clGameClueDetailRootContainer;

  @NonNull
  public final ConstraintLayout clGameClueListLoadingContainer;

  @NonNull
  public final ConstraintLayout clGameClueListMainContentContainer;

  @NonNull
  public final FrameLayout flGameClueDetailMediaContainer;

  @NonNull
  public final FrameLayout flGameClueListBottomContainer;

  @NonNull
  public final FrameLayout flGameClueListTopContainer;

  @NonNull
  public final ImageView ivGameClueDetailCategory;

  @NonNull
  public final ImageView ivGameClueDetailImage;

  @NonNull
  public final ImageView ivGameClueDetailImageBg;

  @NonNull
  public final ImageView ivGameClueDetailSwitchOff;

  @NonNull
  public final ImageView ivGameClueDetailZoomIn;

  @NonNull
  public final ImageView ivGameClueListBack;

  @NonNull
  public final ImageView ivGameClueListLoadingKeyIcon;

  /**
   * Looked up under the unprefixed id recycler_view, the same R.id constant that
   * FragmentGeographyCourseBinding uses, so both layouts resolve through one shared id value.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGameClueDetailCategoryHint;

  @NonNull
  public final TextView tvGameClueDetailHintText;

  @NonNull
  public final TextView tvGameClueListFinish;

  @NonNull
  public final TextView tvGameClueListKeyMinusAnimation;

  @NonNull
  public final TextView tvGameClueListKeyQuantity;

  @NonNull
  public final TextView tvGameClueListLoadingKeyQuantity;

  @NonNull
  public final TextView tvGameClueListLoadingKeyText;

  @NonNull
  public final TextView tvGameClueListLoadingText;

  @NonNull
  public final TextView tvGameClueListProcess;

  @NonNull
  public final TextView tvGameClueListTitle;

  @NonNull
  public final FrameLayout vGameClueCover;

  /**
   * Typed as the project's PlainVideoPlayer, so the layout must hold a view of that class under
   * vp_game_clue_detail_video_player for bind to succeed.
   */
  @NonNull
  public final PlainVideoPlayer vpGameClueDetailVideoPlayer;

  private FragmentGameClueListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGameClueDetailDataContainer,
      @NonNull ConstraintLayout clGameClueDetailHintTitleContainer,
      @NonNull ConstraintLayout clGameClueDetailRootContainer,
      @NonNull ConstraintLayout clGameClueListLoadingContainer,
      @NonNull ConstraintLayout clGameClueListMainContentContainer,
      @NonNull FrameLayout flGameClueDetailMediaContainer,
      @NonNull FrameLayout flGameClueListBottomContainer,
      @NonNull FrameLayout flGameClueListTopContainer,
      @NonNull ImageView ivGameClueDetailCategory, @NonNull ImageView ivGameClueDetailImage,
      @NonNull ImageView ivGameClueDetailImageBg, @NonNull ImageView ivGameClueDetailSwitchOff,
      @NonNull ImageView ivGameClueDetailZoomIn, @NonNull ImageView ivGameClueListBack,
      @NonNull ImageView ivGameClueListLoadingKeyIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGameClueDetailCategoryHint, @NonNull TextView tvGameClueDetailHintText,
      @NonNull TextView tvGameClueListFinish, @NonNull TextView tvGameClueListKeyMinusAnimation,
      @NonNull TextView tvGameClueListKeyQuantity,
      @NonNull TextView tvGameClueListLoadingKeyQuantity,
      @NonNull TextView tvGameClueListLoadingKeyText, @NonNull TextView tvGameClueListLoadingText,
      @NonNull TextView tvGameClueListProcess, @NonNull TextView tvGameClueListTitle,
      @NonNull FrameLayout vGameClueCover,
      @NonNull PlainVideoPlayer vpGameClueDetailVideoPlayer) {
    // Plain reference copies: the constructor neither checks nor changes the views, so it does no
    // layout work and has no side effects.
    this.rootView = rootView;
    this.clGameClueDetailDataContainer = clGameClueDetailDataContainer;
    this.clGameClueDetailHintTitleContainer = clGameClueDetailHintTitleContainer;
    this.clGameClueDetailRootContainer = clGameClueDetailRootContainer;
    this.clGameClueListLoadingContainer = clGameClueListLoadingContainer;
    this.clGameClueListMainContentContainer = clGameClueListMainContentContainer;
    this.flGameClueDetailMediaContainer = flGameClueDetailMediaContainer;
    this.flGameClueListBottomContainer = flGameClueListBottomContainer;
    this.flGameClueListTopContainer = flGameClueListTopContainer;
    this.ivGameClueDetailCategory = ivGameClueDetailCategory;
    this.ivGameClueDetailImage = ivGameClueDetailImage;
    this.ivGameClueDetailImageBg = ivGameClueDetailImageBg;
    this.ivGameClueDetailSwitchOff = ivGameClueDetailSwitchOff;
    this.ivGameClueDetailZoomIn = ivGameClueDetailZoomIn;
    this.ivGameClueListBack = ivGameClueListBack;
    this.ivGameClueListLoadingKeyIcon = ivGameClueListLoadingKeyIcon;
    this.recyclerView = recyclerView;
    this.tvGameClueDetailCategoryHint = tvGameClueDetailCategoryHint;
    this.tvGameClueDetailHintText = tvGameClueDetailHintText;
    this.tvGameClueListFinish = tvGameClueListFinish;
    this.tvGameClueListKeyMinusAnimation = tvGameClueListKeyMinusAnimation;
    this.tvGameClueListKeyQuantity = tvGameClueListKeyQuantity;
    this.tvGameClueListLoadingKeyQuantity = tvGameClueListLoadingKeyQuantity;
    this.tvGameClueListLoadingKeyText = tvGameClueListLoadingKeyText;
    this.tvGameClueListLoadingText = tvGameClueListLoadingText;
    this.tvGameClueListProcess = tvGameClueListProcess;
    this.tvGameClueListTitle = tvGameClueListTitle;
    this.vGameClueCover = vGameClueCover;
    this.vpGameClueDetailVideoPlayer = vpGameClueDetailVideoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance on every call, the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentGameClueListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root's layout_ attributes are not turned
    // into layout params, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameClueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout_ attributes become layout params of the
    // parent's type. attachToRoot is always false, so the returned View is the layout's own root
    // rather than the parent and can go straight to bind.
    View root = inflater.inflate(R.layout.fragment_game_clue_list, parent, false);
    // Attaching happens here by hand instead. parent must be non-null when attachToParent is true,
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of this layout, not only one made by inflate. rootView must
   * be the layout's FrameLayout root, since the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentGameClueListBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and only the first missing
      // view is reported, so a layout missing several views needs several runs to reveal them all.
      // For example, if only iv_game_clue_detail_image is absent, the eight lookups before it
      // succeed, id still holds R.id.iv_game_clue_detail_image at the break, and the exception
      // names that entry.
      id = R.id.cl_game_clue_detail_data_container;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches. If a view is found but is not a ConstraintLayout, the
      // assignment throws ClassCastException instead of reaching the null check.
      ConstraintLayout clGameClueDetailDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGameClueDetailDataContainer == null) {
        break missingId;
      }

      id = R.id.cl_game_clue_detail_hint_title_container;
      ConstraintLayout clGameClueDetailHintTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGameClueDetailHintTitleContainer == null) {
        break missingId;
      }

      id = R.id.cl_game_clue_detail_root_container;
      ConstraintLayout clGameClueDetailRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGameClueDetailRootContainer == null) {
        break missingId;
      }

      id = R.id.cl_game_clue_list_loading_container;
      ConstraintLayout clGameClueListLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGameClueListLoadingContainer == null) {
        break missingId;
      }

      id = R.id.cl_game_clue_list_main_content_container;
      ConstraintLayout clGameClueListMainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGameClueListMainContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_game_clue_detail_media_container;
      FrameLayout flGameClueDetailMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameClueDetailMediaContainer == null) {
        break missingId;
      }

      id = R.id.fl_game_clue_list_bottom_container;
      FrameLayout flGameClueListBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameClueListBottomContainer == null) {
        break missingId;
      }

      id = R.id.fl_game_clue_list_top_container;
      FrameLayout flGameClueListTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameClueListTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_detail_category;
      ImageView ivGameClueDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueDetailCategory == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_detail_image;
      ImageView ivGameClueDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_detail_image_bg;
      ImageView ivGameClueDetailImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueDetailImageBg == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_detail_switch_off;
      ImageView ivGameClueDetailSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueDetailSwitchOff == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_detail_zoom_in;
      ImageView ivGameClueDetailZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueDetailZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_list_back;
      ImageView ivGameClueListBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueListBack == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_list_loading_key_icon;
      ImageView ivGameClueListLoadingKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueListLoadingKeyIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_detail_category_hint;
      TextView tvGameClueDetailCategoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueDetailCategoryHint == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_detail_hint_text;
      TextView tvGameClueDetailHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueDetailHintText == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_list_finish;
      TextView tvGameClueListFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueListFinish == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_list_key_minus_animation;
      TextView tvGameClueListKeyMinusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueListKeyMinusAnimation == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_list_key_quantity;
      TextView tvGameClueListKeyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueListKeyQuantity == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_list_loading_key_quantity;
      TextView tvGameClueListLoadingKeyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueListLoadingKeyQuantity == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_list_loading_key_text;
      TextView tvGameClueListLoadingKeyText = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueListLoadingKeyText == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_list_loading_text;
      TextView tvGameClueListLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueListLoadingText == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_list_process;
      TextView tvGameClueListProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueListProcess == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_list_title;
      TextView tvGameClueListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueListTitle == null) {
        break missingId;
      }

      id = R.id.v_game_clue_cover;
      FrameLayout vGameClueCover = ViewBindings.findChildViewById(rootView, id);
      if (vGameClueCover == null) {
        break missingId;
      }

      // Last lookup: reaching the return below proves that all 28 views were found.
      id = R.id.vp_game_clue_detail_video_player;
      PlainVideoPlayer vpGameClueDetailVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vpGameClueDetailVideoPlayer == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout. The lookups above succeed or fail regardless
      // of the root's type, so a wrong root type shows up only here.
      return new FragmentGameClueListBinding((FrameLayout) rootView, clGameClueDetailDataContainer,
          clGameClueDetailHintTitleContainer, clGameClueDetailRootContainer,
          clGameClueListLoadingContainer, clGameClueListMainContentContainer,
          flGameClueDetailMediaContainer, flGameClueListBottomContainer,
          flGameClueListTopContainer, ivGameClueDetailCategory, ivGameClueDetailImage,
          ivGameClueDetailImageBg, ivGameClueDetailSwitchOff, ivGameClueDetailZoomIn,
          ivGameClueListBack, ivGameClueListLoadingKeyIcon, recyclerView,
          tvGameClueDetailCategoryHint, tvGameClueDetailHintText, tvGameClueListFinish,
          tvGameClueListKeyMinusAnimation, tvGameClueListKeyQuantity,
          tvGameClueListLoadingKeyQuantity, tvGameClueListLoadingKeyText, tvGameClueListLoadingText,
          tvGameClueListProcess, tvGameClueListTitle, vGameClueCover, vpGameClueDetailVideoPlayer);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable name of
    // the form package:id/entry, for example with the entry cl_game_clue_detail_data_container
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
