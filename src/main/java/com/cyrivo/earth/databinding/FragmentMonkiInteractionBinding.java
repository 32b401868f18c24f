/*
 * Binds the fragment_monki_interaction layout to twelve typed view fields so fragment code can
 * reach its containers, avatar, two Lottie animations, two RecyclerViews and text views without
 * repeated id lookups. Both inflate overloads hand the new tree to bind, which looks up each child
 * id in a fixed order and constructs the binding only once all twelve are found. Every field is
 * final and filled once from bind's lookups, and getRoot returns the same ConstraintLayout that
 * bind received.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentMonkiInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMonkiInteractionChatContainer;

  @NonNull
  public final ConstraintLayout clMonkiInteractionDataContainer;

  @NonNull
  public final ConstraintLayout clMonkiInteractionStoryContainer;

  @NonNull
  public final FrameLayout flMonkiInteractionGuideTextContainer;

  @NonNull
  public final ImageView ivMonkiInteractionAvatar;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class at this id, or the typed
   * assignment in bind throws ClassCastException; the same holds for the scanning animation below.
   */
  @NonNull
  public final LottieAnimationView ivMonkiInteractionRecordingAnim;

  @NonNull
  public final LottieAnimationView ivMonkiInteractionScanningAni;

  @NonNull
  public final LinearLayout llMonkiInteractionErrorTipsContainer;

  /**
   * Bound from the plain recycler_view id and kept apart from rvMonkiInteractionStory, which has
   * its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvMonkiInteractionStory;

  @NonNull
  public final TextView tvMonkiInteractionAigcTips;

  /**
   * OutLineTextView is a widget from the app's own package, so the layout entry at this id must be
   * that exact class for the assignment in bind to succeed.
   */
  @NonNull
  public final OutLineTextView tvMonkiInteractionStoryRefresh;

  /**
   * Private, so bind is the only path to an instance, and no instance exists with any of the
   * twelve views null.
   */
  private FragmentMonkiInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonkiInteractionChatContainer,
      @NonNull ConstraintLayout clMonkiInteractionDataContainer,
      @NonNull ConstraintLayout clMonkiInteractionStoryContainer,
      @NonNull FrameLayout flMonkiInteractionGuideTextContainer,
      @NonNull ImageView ivMonkiInteractionAvatar,
      @NonNull LottieAnimationView ivMonkiInteractionRecordingAnim,
      @NonNull LottieAnimationView ivMonkiInteractionScanningAni,
      @NonNull LinearLayout llMonkiInteractionErrorTipsContainer,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvMonkiInteractionStory,
      @NonNull TextView tvMonkiInteractionAigcTips,
      @NonNull OutLineTextView tvMonkiInteractionStoryRefresh) {
    this.rootView = rootView;
    this.clMonkiInteractionChatContainer = clMonkiInteractionChatContainer;
    this.clMonkiInteractionDataContainer = clMonkiInteractionDataContainer;
    this.clMonkiInteractionStoryContainer = clMonkiInteractionStoryContainer;
    this.flMonkiInteractionGuideTextContainer = flMonkiInteractionGuideTextContainer;
    this.ivMonkiInteractionAvatar = ivMonkiInteractionAvatar;
    this.ivMonkiInteractionRecordingAnim = ivMonkiInteractionRecordingAnim;
    this.ivMonkiInteractionScanningAni = ivMonkiInteractionScanningAni;
    this.llMonkiInteractionErrorTipsContainer = llMonkiInteractionErrorTipsContainer;
    this.recyclerView = recyclerView;
    this.rvMonkiInteractionStory = rvMonkiInteractionStory;
    this.tvMonkiInteractionAigcTips = tvMonkiInteractionAigcTips;
    this.tvMonkiInteractionStoryRefresh = tvMonkiInteractionStoryRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonkiInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates the root without parent-derived layout parameters, so
    // its layout_ attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonkiInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. With true, LayoutInflater would
    // return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_monki_interaction, parent, false);
    // Attaching by hand here dereferences parent, so a call with attachToParent true and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonkiInteractionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // The ids are checked in this order, so when several are absent the message names the
      // earliest. For example, if both the avatar and recycler_view are absent, the exception
      // reports iv_monki_interaction_avatar, because that check runs first.
      id = R.id.cl_monki_interaction_chat_container;
      ConstraintLayout clMonkiInteractionChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMonkiInteractionChatContainer == null) {
        break missingId;
      }

      id = R.id.cl_monki_interaction_data_container;
      ConstraintLayout clMonkiInteractionDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMonkiInteractionDataContainer == null) {
        break missingId;
      }

      id = R.id.cl_monki_interaction_story_container;
      ConstraintLayout clMonkiInteractionStoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMonkiInteractionStoryContainer == null) {
        break missingId;
      }

      id = R.id.fl_monki_interaction_guide_text_container;
      FrameLayout flMonkiInteractionGuideTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMonkiInteractionGuideTextContainer == null) {
        break missingId;
      }

      id = R.id.iv_monki_interaction_avatar;
      ImageView ivMonkiInteractionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkiInteractionAvatar == null) {
        break missingId;
      }

      id = R.id.iv_monki_interaction_recording_anim;
      LottieAnimationView ivMonkiInteractionRecordingAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkiInteractionRecordingAnim == null) {
        break missingId;
      }

      id = R.id.iv_monki_interaction_scanning_ani;
      LottieAnimationView ivMonkiInteractionScanningAni = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkiInteractionScanningAni == null) {
        break missingId;
      }

      id = R.id.ll_monki_interaction_error_tips_container;
      LinearLayout llMonkiInteractionErrorTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMonkiInteractionErrorTipsContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_monki_interaction_story;
      RecyclerView rvMonkiInteractionStory = ViewBindings.findChildViewById(rootView, id);
      if (rvMonkiInteractionStory == null) {
        break missingId;
      }

      id = R.id.tv_monki_interaction_aigc_tips;
      TextView tvMonkiInteractionAigcTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMonkiInteractionAigcTips == null) {
        break missingId;
      }

      id = R.id.tv_monki_interaction_story_refresh;
      OutLineTextView tvMonkiInteractionStoryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvMonkiInteractionStoryRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root class
      // throws ClassCastException here even if all twelve children were found.
      return new FragmentMonkiInteractionBinding((ConstraintLayout) rootView,
          clMonkiInteractionChatContainer, clMonkiInteractionDataContainer,
          clMonkiInteractionStoryContainer, flMonkiInteractionGuideTextContainer,
          ivMonkiInteractionAvatar, ivMonkiInteractionRecordingAnim, ivMonkiInteractionScanningAni,
          llMonkiInteractionErrorTipsContainer, recyclerView, rvMonkiInteractionStory,
          tvMonkiInteractionAigcTips, tvMonkiInteractionStoryRefresh);
    }
    // getResourceName returns the package:type/entry form, so an absent story list yields a
    // message ending in id/rv_monki_interaction_story.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
