/*
 * Gives typed access to the views of the video player layout. inflate builds the view tree from
 * R.layout.view_base_video_player, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * when all of them are found, so a binding object never holds a null field. The first id that is
 * not found stops the lookups and ends in a NullPointerException that names that id. The root
 * itself must be a ConstraintLayout, because bind casts it on two separate steps.
 */
package com.cyrivo.earth.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineTextView;
import com.cyrivo.earth.view.widget.videoplayer.AhaschoolTickSeekBar;

public final class ViewBaseVideoPlayerBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind assigns the same root object to
   * clVideoPlayerRootContainer, so both fields refer to one view.
   */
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

  /**
   * The field's declared class decides the check in bind: the view under bottom_seek_progress must
   * be an AhaschoolTickSeekBar or a subclass, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final AhaschoolTickSeekBar bottomSeekProgress;

  /**
   * Not found by id like the other fields: bind stores the root view itself here, so changing this
   * view's padding or visibility changes the whole player tree.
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

  /**
   * Like bottomSeekProgress, this uses a project class, so the layout's retry_btn view must be an
   * OutLineTextView for bind to succeed.
   */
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
   * Private, so instances come only from bind, which has already null-checked every view; the
   * constructor itself does no checks and stores the references as given.
   */
  private ViewBaseVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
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
    // Returns the ConstraintLayout that bind received, which lets callers use ConstraintLayout
    // methods without casting the View promised by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ViewBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater drops the root's XML layout params and the caller
    // must supply params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching layout params for the root. Attaching with addView below means bind always receives
    // the inflated root rather than the parent, which is what the inflater would return if it
    // attached the view.
    View root = inflater.inflate(R.layout.view_base_video_player, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // after the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids, not only one made by inflate. Before each search it
   * stores the id in the local id, so when a check fails, the code after the labeled block knows
   * which id was missing.
   */
  @NonNull
  public static ViewBaseVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A labeled block used as a forward jump: each break missingId skips the remaining lookups and
    // the return and lands on the error path below. The block only finishes through its return
    // statement.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both back and
      // title were absent, only back would appear in the error.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      // The generic lookup result is cast to AhaschoolTickSeekBar on assignment, so a view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      AhaschoolTickSeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any of the lookups below run.
      ConstraintLayout clVideoPlayerRootContainer = (ConstraintLayout) rootView;

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fl_video_player_change_clarity_tips_container;
      FrameLayout flVideoPlayerChangeClarityTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoPlayerChangeClarityTipsContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_player_clarity_options_container;
      FrameLayout flVideoPlayerClarityOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoPlayerClarityOptionsContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_player_init_view_container;
      FrameLayout flVideoPlayerInitViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoPlayerInitViewContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_video_player_change_clarity_tips_close;
      ImageView ivVideoPlayerChangeClarityTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerChangeClarityTipsClose == null) {
        break missingId;
      }

      id = R.id.iv_video_player_play;
      ImageView ivVideoPlayerPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      OutLineTextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.retry_text;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_video_player_change_clarity_tips;
      TextView tvVideoPlayerChangeClarityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayerChangeClarityTips == null) {
        break missingId;
      }

      id = R.id.tv_video_player_valid_play_time;
      TextView tvVideoPlayerValidPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayerValidPlayTime == null) {
        break missingId;
      }

      id = R.id.vg_video_player_control_view_container;
      FrameLayout vgVideoPlayerControlViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgVideoPlayerControlViewContainer == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every view above was found with a non-null
      // result.
      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, which yields the same object
      // already held in clVideoPlayerRootContainer.
      return new ViewBaseVideoPlayerBinding((ConstraintLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress,
          clVideoPlayerRootContainer, clarity, current, flVideoPlayerChangeClarityTipsContainer,
          flVideoPlayerClarityOptionsContainer, flVideoPlayerInitViewContainer, fullscreen,
          ivVideoPlayerChangeClarityTipsClose, ivVideoPlayerPlay, layoutBottom, layoutTop, loading,
          poster, replayText, retryBtn, retryLayout, retryText, start, surfaceContainer, title,
          total, tvVideoPlayerChangeClarityTips, tvVideoPlayerValidPlayTime,
          vgVideoPlayerControlViewContainer, videoCurrentTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local variable can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Required views are reported through NullPointerException; for example, a tree lacking
    // retry_btn ends here with a message ending in that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
