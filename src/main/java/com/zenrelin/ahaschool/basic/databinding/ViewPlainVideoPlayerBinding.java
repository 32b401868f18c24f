/*
 * Binds the views of the view_plain_video_player layout to typed final fields, so callers can
 * reach each player control without their own findViewById calls. Either inflate overload inflates
 * the layout and hands its root to bind. bind looks up 30 child views by id in a fixed order and
 * passes them, with the root, to the private constructor. If a lookup comes back null, the search
 * ends and bind throws a NullPointerException naming that id, so an instance exists only when
 * every required view was found. The root must be a ConstraintLayout and is stored in two fields.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolTickSeekBar;

/**
 * Instances cannot change after creation: every view reference is final and is set once in the
 * constructor. The only way to get one is through bind or an inflate overload.
 */
public final class ViewPlainVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final AhaschoolTickSeekBar bottomSeekProgress;

  /**
   * This field is not found by id: bind casts the root view itself into it, so it holds the layout
   * root rather than a child.
   */
  @NonNull
  public final ConstraintLayout clVideoPlayerRootContainer;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout flVideoPlayerChangeClarityTipsContainer;

  @NonNull
  public final FrameLayout flVideoPlayerClarityOptionsContainer;

  @NonNull
  public final FrameLayout flVideoPlayerInitViewContainer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivVideoPlayerChangeClarityTipsClose;

  @NonNull
  public final ImageView ivVideoPlayerPlay;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final OutLineTextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvVideoPlayerChangeClarityTips;

  @NonNull
  public final TextView tvVideoPlayerValidPlayTime;

  @NonNull
  public final FrameLayout vgVideoPlayerControlViewContainer;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * The constructor makes no null or type checks of its own. bind calls it only after every lookup
   * has succeeded, and that is what makes the NonNull annotations on the fields hold.
   */
  private ViewPlainVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull AhaschoolTickSeekBar bottomSeekProgress,
      @NonNull ConstraintLayout clVideoPlayerRootContainer, @NonNull TextView clarity,
      @NonNull TextView current, @NonNull FrameLayout flVideoPlayerChangeClarityTipsContainer,
      @NonNull FrameLayout flVideoPlayerClarityOptionsContainer,
      @NonNull FrameLayout flVideoPlayerInitViewContainer, @NonNull ImageView fullscreen,
      @NonNull ImageView ivVideoPlayerChangeClarityTipsClose, @NonNull ImageView ivVideoPlayerPlay,
      @NonNull FrameLayout layoutBottom, @NonNull FrameLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull OutLineTextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull TextView retryText, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvVideoPlayerChangeClarityTips,
      @NonNull TextView tvVideoPlayerValidPlayTime,
      @NonNull FrameLayout vgVideoPlayerControlViewContainer,
      @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clVideoPlayerRootContainer = clVideoPlayerRootContainer;
    this.clarity = clarity;
    this.current = current;
    this.flVideoPlayerChangeClarityTipsContainer = flVideoPlayerChangeClarityTipsContainer;
    this.flVideoPlayerClarityOptionsContainer = flVideoPlayerClarityOptionsContainer;
    this.flVideoPlayerInitViewContainer = flVideoPlayerInitViewContainer;
    this.fullscreen = fullscreen;
    this.ivVideoPlayerChangeClarityTipsClose = ivVideoPlayerChangeClarityTipsClose;
    this.ivVideoPlayerPlay = ivVideoPlayerPlay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.retryText = retryText;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvVideoPlayerChangeClarityTips = tvVideoPlayerChangeClarityTips;
    this.tvVideoPlayerValidPlayTime = tvVideoPlayerValidPlayTime;
    this.vgVideoPlayerControlViewContainer = vgVideoPlayerControlViewContainer;
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ViewPlainVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the
    // layout_width and layout_height attributes on the root are not applied. Use the
    // three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlainVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root and not the
    // parent; the parent, if given, still supplies LayoutParams for the root. Inflating with true
    // would hand bind the parent instead of the layout root.
    View root = inflater.inflate(R.layout.view_plain_video_player, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView,
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated. It throws NullPointerException naming the first
   * missing id. It throws ClassCastException if rootView is not a ConstraintLayout or if a view it
   * finds is not of its field's type.
   */
  @NonNull
  public static ViewPlainVideoPlayerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Every failed check jumps past the return to the code after the labeled block, with id still
    // holding the id of the lookup that failed. The checks run in this order, so when several
    // views are missing only the first in this sequence is reported. For example, with both
    // loading and title absent, the message names loading.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants. The result is cast to the local
      // variable's type on assignment, so a view that has this id but is of another class throws
      // ClassCastException instead of breaking out of the block.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      // The custom seek bar here, and the custom retry button further on, are checked the same
      // way: the view with this id in the layout must be that class or a subclass of it.
      AhaschoolTickSeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not changed, so this step can never take
      // the missing-view path. A root that is not a ConstraintLayout throws ClassCastException
      // here, but only after the six lookups above have passed.
      ConstraintLayout clVideoPlayerRootContainer = (ConstraintLayout) rootView;

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fl_video_player_change_clarity_tips_container;
      FrameLayout flVideoPlayerChangeClarityTipsContainer = rootView.findViewById(id);
      if (flVideoPlayerChangeClarityTipsContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_player_clarity_options_container;
      FrameLayout flVideoPlayerClarityOptionsContainer = rootView.findViewById(id);
      if (flVideoPlayerClarityOptionsContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_player_init_view_container;
      FrameLayout flVideoPlayerInitViewContainer = rootView.findViewById(id);
      if (flVideoPlayerInitViewContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_video_player_change_clarity_tips_close;
      ImageView ivVideoPlayerChangeClarityTipsClose = rootView.findViewById(id);
      if (ivVideoPlayerChangeClarityTipsClose == null) {
        break missingId;
      }

      id = R.id.iv_video_player_play;
      ImageView ivVideoPlayerPlay = rootView.findViewById(id);
      if (ivVideoPlayerPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      OutLineTextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.retry_text;
      TextView retryText = rootView.findViewById(id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_video_player_change_clarity_tips;
      TextView tvVideoPlayerChangeClarityTips = rootView.findViewById(id);
      if (tvVideoPlayerChangeClarityTips == null) {
        break missingId;
      }

      id = R.id.tv_video_player_valid_play_time;
      TextView tvVideoPlayerValidPlayTime = rootView.findViewById(id);
      if (tvVideoPlayerValidPlayTime == null) {
        break missingId;
      }

      id = R.id.vg_video_player_control_view_container;
      FrameLayout vgVideoPlayerControlViewContainer = rootView.findViewById(id);
      if (vgVideoPlayerControlViewContainer == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once for the private root field and once as
      // clVideoPlayerRootContainer, so both fields refer to the same view.
      return new ViewPlainVideoPlayerBinding((ConstraintLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress,
          clVideoPlayerRootContainer, clarity, current, flVideoPlayerChangeClarityTipsContainer,
          flVideoPlayerClarityOptionsContainer, flVideoPlayerInitViewContainer, fullscreen,
          ivVideoPlayerChangeClarityTipsClose, ivVideoPlayerPlay, layoutBottom, layoutTop, loading,
          poster, replayText, retryBtn, retryLayout, retryText, start, surfaceContainer, title,
          total, tvVideoPlayerChangeClarityTips, tvVideoPlayerValidPlayTime,
          vgVideoPlayerControlViewContainer, videoCurrentTime);
    }
    // Reached only through a break, so id is the last id assigned, which belongs to the lookup
    // that returned null. getResourceName gives the package-qualified name, for example one ending
    // in id/poster, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so code that catches binding failures must catch
    // that type. concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
