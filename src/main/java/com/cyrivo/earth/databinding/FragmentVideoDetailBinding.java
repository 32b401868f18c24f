/*
 * Binds the fragment_video_detail layout to typed, final references so the video detail screen can
 * reach its views without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required view by id in a fixed order, wraps one child in a nested
 * RecyclerItemVideoAroundBinding, and hands everything to the private constructor. If any lookup
 * comes back null it throws instead of returning a partial binding, so a constructed object holds
 * every view, with getRoot returning the ConstraintLayout root.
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
import com.cyrivo.earth.view.widget.EarthVideoPlayer;
import com.cyrivo.earth.view.widget.MarqueeTextView;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.cyrivo.earth.view.widget.OutLineTextView;

/**
 * Holds one final reference per required view; none can be null after construction, because bind
 * refuses to build the object when a lookup returns null.
 */
public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed ConstraintLayout to match the cast bind
   * applies to the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoDetailDataContainer;

  /**
   * Declared as LinearLayout, so the view carrying this id in the layout must be a LinearLayout or
   * subclass; otherwise the checked cast on the assignment in bind throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout clVideoDetailMiniModePanelContainer;

  @NonNull
  public final ConstraintLayout clVideoDetailRouteTitleContainer;

  @NonNull
  public final OutLineConstraintLayout clVideoDetailVideoInfoContainer;

  @NonNull
  public final ConstraintLayout clVideoDetailWindowContainer;

  @NonNull
  public final ConstraintLayout clVideoPlayerFrameContainer;

  @NonNull
  public final FrameLayout flVideoDetailRouteIndicatorContainer;

  @NonNull
  public final FrameLayout flVideoDetailRouteStationIndexContainer;

  /**
   * Declared as ConstraintLayout while flVideoPlayerContainer2 is a FrameLayout; the layout has to
   * match each declared type, since bind casts each lookup result to its field's type.
   */
  @NonNull
  public final ConstraintLayout flVideoPlayerContainer1;

  @NonNull
  public final FrameLayout flVideoPlayerContainer2;

  @NonNull
  public final OutLineImageView ivVideoDetailCategory;

  @NonNull
  public final ImageView ivVideoDetailClose;

  @NonNull
  public final ImageView ivVideoDetailCollapse;

  @NonNull
  public final OutLineImageView ivVideoDetailIntroductionAvatar;

  @NonNull
  public final ImageView ivVideoDetailMiniModeBg;

  @NonNull
  public final ImageView ivVideoDetailMiniModeClose;

  @NonNull
  public final ImageView ivVideoDetailMiniModeCollapse;

  @NonNull
  public final ImageView ivVideoDetailMiniModePlay;

  @NonNull
  public final ImageView ivVideoDetailNormalModeCollection;

  @NonNull
  public final ImageView ivVideoDetailNormalModeShare;

  @NonNull
  public final OutLineImageView ivVideoDetailRouteExit;

  @NonNull
  public final ImageView ivVideoPlayerFrameBg;

  @NonNull
  public final LinearLayout llVideoDetailAroundContainer;

  @NonNull
  public final LinearLayout llVideoDetailIntroductionTextContainer;

  @NonNull
  public final LinearLayout llVideoDetailVideoTitleContainer;

  @NonNull
  public final RecyclerView rvVideoDetailAround;

  @NonNull
  public final RecyclerView rvVideoDetailRouteIndicator;

  @NonNull
  public final TextView tvVideoDetailIntroductionText;

  @NonNull
  public final MarqueeTextView tvVideoDetailMiniModeTitle;

  @NonNull
  public final TextView tvVideoDetailNormalModeTitle;

  @NonNull
  public final TextView tvVideoDetailRouteStationIndex;

  @NonNull
  public final OutLineTextView tvVideoDetailRouteTitle;

  /**
   * Holds a nested binding, not a view: bind wraps the view found under this id, so code reaches
   * the item's widgets through that binding's own members.
   */
  @NonNull
  public final RecyclerItemVideoAroundBinding vVideoDetailAroundFirstItem;

  /**
   * Declared as plain View, so any widget type under this id satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View vVideoDetailVideoInfoBg;

  /**
   * Looked up last in bind, so reaching its assignment means every earlier view was found.
   */
  @NonNull
  public final EarthVideoPlayer videoPlayer;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null
   * guarantee. Arguments are matched by position, and many neighbours share a type (the run of
   * ImageView parameters, for example), so swapping two in the call from bind would still compile
   * but cross-wire the fields.
   */
  private FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoDetailDataContainer,
      @NonNull LinearLayout clVideoDetailMiniModePanelContainer,
      @NonNull ConstraintLayout clVideoDetailRouteTitleContainer,
      @NonNull OutLineConstraintLayout clVideoDetailVideoInfoContainer,
      @NonNull ConstraintLayout clVideoDetailWindowContainer,
      @NonNull ConstraintLayout clVideoPlayerFrameContainer,
      @NonNull FrameLayout flVideoDetailRouteIndicatorContainer,
      @NonNull FrameLayout flVideoDetailRouteStationIndexContainer,
      @NonNull ConstraintLayout flVideoPlayerContainer1,
      @NonNull FrameLayout flVideoPlayerContainer2,
      @NonNull OutLineImageView ivVideoDetailCategory, @NonNull ImageView ivVideoDetailClose,
      @NonNull ImageView ivVideoDetailCollapse,
      @NonNull OutLineImageView ivVideoDetailIntroductionAvatar,
      @NonNull ImageView ivVideoDetailMiniModeBg, @NonNull ImageView ivVideoDetailMiniModeClose,
      @NonNull ImageView ivVideoDetailMiniModeCollapse,
      @NonNull ImageView ivVideoDetailMiniModePlay,
      @NonNull ImageView ivVideoDetailNormalModeCollection,
      @NonNull ImageView ivVideoDetailNormalModeShare,
      @NonNull OutLineImageView ivVideoDetailRouteExit, @NonNull ImageView ivVideoPlayerFrameBg,
      @NonNull LinearLayout llVideoDetailAroundContainer,
      @NonNull LinearLayout llVideoDetailIntroductionTextContainer,
      @NonNull LinearLayout llVideoDetailVideoTitleContainer,
      @NonNull RecyclerView rvVideoDetailAround,
      @NonNull RecyclerView rvVideoDetailRouteIndicator,
      @NonNull TextView tvVideoDetailIntroductionText,
      @NonNull MarqueeTextView tvVideoDetailMiniModeTitle,
      @NonNull TextView tvVideoDetailNormalModeTitle,
      @NonNull TextView tvVideoDetailRouteStationIndex,
      @NonNull OutLineTextView tvVideoDetailRouteTitle,
      @NonNull RecyclerItemVideoAroundBinding vVideoDetailAroundFirstItem,
      @NonNull View vVideoDetailVideoInfoBg, @NonNull EarthVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clVideoDetailDataContainer = clVideoDetailDataContainer;
    this.clVideoDetailMiniModePanelContainer = clVideoDetailMiniModePanelContainer;
    this.clVideoDetailRouteTitleContainer = clVideoDetailRouteTitleContainer;
    this.clVideoDetailVideoInfoContainer = clVideoDetailVideoInfoContainer;
    this.clVideoDetailWindowContainer = clVideoDetailWindowContainer;
    this.clVideoPlayerFrameContainer = clVideoPlayerFrameContainer;
    this.flVideoDetailRouteIndicatorContainer = flVideoDetailRouteIndicatorContainer;
    this.flVideoDetailRouteStationIndexContainer = flVideoDetailRouteStationIndexContainer;
    this.flVideoPlayerContainer1 = flVideoPlayerContainer1;
    this.flVideoPlayerContainer2 = flVideoPlayerContainer2;
    this.ivVideoDetailCategory = ivVideoDetailCategory;
    this.ivVideoDetailClose = ivVideoDetailClose;
    this.ivVideoDetailCollapse = ivVideoDetailCollapse;
    this.ivVideoDetailIntroductionAvatar = ivVideoDetailIntroductionAvatar;
    this.ivVideoDetailMiniModeBg = ivVideoDetailMiniModeBg;
    this.ivVideoDetailMiniModeClose = ivVideoDetailMiniModeClose;
    this.ivVideoDetailMiniModeCollapse = ivVideoDetailMiniModeCollapse;
    this.ivVideoDetailMiniModePlay = ivVideoDetailMiniModePlay;
    this.ivVideoDetailNormalModeCollection = ivVideoDetailNormalModeCollection;
    this.ivVideoDetailNormalModeShare = ivVideoDetailNormalModeShare;
    this.ivVideoDetailRouteExit = ivVideoDetailRouteExit;
    this.ivVideoPlayerFrameBg = ivVideoPlayerFrameBg;
    this.llVideoDetailAroundContainer = llVideoDetailAroundContainer;
    this.llVideoDetailIntroductionTextContainer = llVideoDetailIntroductionTextContainer;
    this.llVideoDetailVideoTitleContainer = llVideoDetailVideoTitleContainer;
    this.rvVideoDetailAround = rvVideoDetailAround;
    this.rvVideoDetailRouteIndicator = rvVideoDetailRouteIndicator;
    this.tvVideoDetailIntroductionText = tvVideoDetailIntroductionText;
    this.tvVideoDetailMiniModeTitle = tvVideoDetailMiniModeTitle;
    this.tvVideoDetailNormalModeTitle = tvVideoDetailNormalModeTitle;
    this.tvVideoDetailRouteStationIndex = tvVideoDetailRouteStationIndex;
    this.tvVideoDetailRouteTitle = tvVideoDetailRouteTitle;
    this.vVideoDetailAroundFirstItem = vVideoDetailAroundFirstItem;
    this.vVideoDetailVideoInfoBg = vVideoDetailVideoInfoBg;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the root that bind was given, narrowed from ViewBinding's View return type to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no parent to be resolved
   * against, and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params generated from that parent, but
   * always with attachToRoot false, because the inflater would otherwise return the parent instead
   * of the layout root and bind would search the wrong view.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is attached before bind runs, so if bind then throws, the inflated root stays added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root, which must be a ConstraintLayout containing every required
   * id; the type of the root is checked only by the cast after all lookups succeed.
   */
  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Every break jumps to the end of this labeled block, skipping the return, so the only way out
    // with a result is the constructor call. For example, if cl_video_detail_data_container is
    // found but cl_video_detail_mini_mode_panel_container is absent, id still holds the second id
    // when the break fires and the exception names that one; later views are never looked up.
    missingId: {
      id = R.id.cl_video_detail_data_container;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup, in which case this first lookup
      // already breaks. If the id occurs in more than one child subtree, the earliest child in
      // order wins.
      ConstraintLayout clVideoDetailDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoDetailDataContainer == null) {
        break missingId;
      }

      id = R.id.cl_video_detail_mini_mode_panel_container;
      LinearLayout clVideoDetailMiniModePanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoDetailMiniModePanelContainer == null) {
        break missingId;
      }

      id = R.id.cl_video_detail_route_title_container;
      ConstraintLayout clVideoDetailRouteTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoDetailRouteTitleContainer == null) {
        break missingId;
      }

      id = R.id.cl_video_detail_video_info_container;
      OutLineConstraintLayout clVideoDetailVideoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoDetailVideoInfoContainer == null) {
        break missingId;
      }

      id = R.id.cl_video_detail_window_container;
      ConstraintLayout clVideoDetailWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoDetailWindowContainer == null) {
        break missingId;
      }

      id = R.id.cl_video_player_frame_container;
      ConstraintLayout clVideoPlayerFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPlayerFrameContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_detail_route_indicator_container;
      FrameLayout flVideoDetailRouteIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoDetailRouteIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_detail_route_station_index_container;
      FrameLayout flVideoDetailRouteStationIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoDetailRouteStationIndexContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_player_container1;
      // The result is cast to ConstraintLayout here although the neighbouring container2 is a
      // FrameLayout; a layout that uses a different class under this id fails on this line with
      // ClassCastException.
      ConstraintLayout flVideoPlayerContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (flVideoPlayerContainer1 == null) {
        break missingId;
      }

      id = R.id.fl_video_player_container2;
      FrameLayout flVideoPlayerContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flVideoPlayerContainer2 == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_category;
      OutLineImageView ivVideoDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailCategory == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_close;
      ImageView ivVideoDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailClose == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_collapse;
      ImageView ivVideoDetailCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailCollapse == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_introduction_avatar;
      OutLineImageView ivVideoDetailIntroductionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailIntroductionAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_mini_mode_bg;
      ImageView ivVideoDetailMiniModeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailMiniModeBg == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_mini_mode_close;
      ImageView ivVideoDetailMiniModeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailMiniModeClose == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_mini_mode_collapse;
      ImageView ivVideoDetailMiniModeCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailMiniModeCollapse == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_mini_mode_play;
      ImageView ivVideoDetailMiniModePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailMiniModePlay == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_normal_mode_collection;
      ImageView ivVideoDetailNormalModeCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailNormalModeCollection == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_normal_mode_share;
      ImageView ivVideoDetailNormalModeShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailNormalModeShare == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_route_exit;
      OutLineImageView ivVideoDetailRouteExit = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailRouteExit == null) {
        break missingId;
      }

      id = R.id.iv_video_player_frame_bg;
      ImageView ivVideoPlayerFrameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerFrameBg == null) {
        break missingId;
      }

      id = R.id.ll_video_detail_around_container;
      LinearLayout llVideoDetailAroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDetailAroundContainer == null) {
        break missingId;
      }

      id = R.id.ll_video_detail_introduction_text_container;
      LinearLayout llVideoDetailIntroductionTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDetailIntroductionTextContainer == null) {
        break missingId;
      }

      id = R.id.ll_video_detail_video_title_container;
      LinearLayout llVideoDetailVideoTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDetailVideoTitleContainer == null) {
        break missingId;
      }

      id = R.id.rv_video_detail_around;
      RecyclerView rvVideoDetailAround = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDetailAround == null) {
        break missingId;
      }

      id = R.id.rv_video_detail_route_indicator;
      RecyclerView rvVideoDetailRouteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDetailRouteIndicator == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_introduction_text;
      TextView tvVideoDetailIntroductionText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailIntroductionText == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_mini_mode_title;
      MarqueeTextView tvVideoDetailMiniModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailMiniModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_normal_mode_title;
      TextView tvVideoDetailNormalModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailNormalModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_route_station_index;
      TextView tvVideoDetailRouteStationIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailRouteStationIndex == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_route_title;
      OutLineTextView tvVideoDetailRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailRouteTitle == null) {
        break missingId;
      }

      id = R.id.v_video_detail_around_first_item;
      // Found as a plain View first so the null check uses the same missing-id path as every other
      // lookup before the view is wrapped.
      View vVideoDetailAroundFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (vVideoDetailAroundFirstItem == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; this block only catches a null from
      // findChildViewById, so whatever RecyclerItemVideoAroundBinding.bind does when the item's
      // inner views do not match passes straight through to the caller.
      RecyclerItemVideoAroundBinding binding_vVideoDetailAroundFirstItem = RecyclerItemVideoAroundBinding.bind(vVideoDetailAroundFirstItem);

      id = R.id.v_video_detail_video_info_bg;
      View vVideoDetailVideoInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (vVideoDetailVideoInfoBg == null) {
        break missingId;
      }

      id = R.id.video_player;
      // Last required lookup; if any earlier one failed, this line is never reached.
      EarthVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeded, so a root of another
      // class that contains all ids throws ClassCastException here instead of the missing-view
      // exception.
      return new FragmentVideoDetailBinding((ConstraintLayout) rootView,
          clVideoDetailDataContainer, clVideoDetailMiniModePanelContainer,
          clVideoDetailRouteTitleContainer, clVideoDetailVideoInfoContainer,
          clVideoDetailWindowContainer, clVideoPlayerFrameContainer,
          flVideoDetailRouteIndicatorContainer, flVideoDetailRouteStationIndexContainer,
          flVideoPlayerContainer1, flVideoPlayerContainer2, ivVideoDetailCategory,
          ivVideoDetailClose, ivVideoDetailCollapse, ivVideoDetailIntroductionAvatar,
          ivVideoDetailMiniModeBg, ivVideoDetailMiniModeClose, ivVideoDetailMiniModeCollapse,
          ivVideoDetailMiniModePlay, ivVideoDetailNormalModeCollection,
          ivVideoDetailNormalModeShare, ivVideoDetailRouteExit, ivVideoPlayerFrameBg,
          llVideoDetailAroundContainer, llVideoDetailIntroductionTextContainer,
          llVideoDetailVideoTitleContainer, rvVideoDetailAround, rvVideoDetailRouteIndicator,
          tvVideoDetailIntroductionText, tvVideoDetailMiniModeTitle, tvVideoDetailNormalModeTitle,
          tvVideoDetailRouteStationIndex, tvVideoDetailRouteTitle, binding_vVideoDetailAroundFirstItem,
          vVideoDetailVideoInfoBg, videoPlayer);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into the package:type/entry form, which ends in id/video_player when the player is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field; the message carries
    // the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
