/*
 * Holds typed references to the views of the next-video guide layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds an instance only when every one
 * is found; otherwise it throws, naming the first id it could not find. An instance carries no
 * state beyond the final view references set once in the private constructor.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.cyrivo.earth.view.widget.OutLineTextView;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * non-null after construction, so callers use them without null checks.
 */
public final class ViewEarthGeoLessonVideoPlayerGuideNextVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clEarthGeoLessonVideoPlayerGuideNextVideoInfoContainer;

  @NonNull
  public final OutLineFrameLayout flEarthVideoPlayerGuideNextVideoImageContainer;

  @NonNull
  public final OutLineImageView ivEarthVideoPlayerGuideNextVideoImage;

  @NonNull
  public final LinearLayout llEarthGeoLessonVideoPlayerGuideNextVideoCountdownContainer;

  /**
   * Holds the layout root itself rather than a child, despite the prefix of its name and its
   * sibling fields: bind assigns it from the cast root view.
   */
  @NonNull
  public final ConstraintLayout llEarthVideoPlayerGuideNextVideoTextContainer;

  @NonNull
  public final TextView tvEarthGeoLessonVideoPlayerGuideNextVideoTag;

  @NonNull
  public final OutLineTextView tvEarthVideoPlayerGuideNextVideoCancel;

  @NonNull
  public final TextView tvEarthVideoPlayerGuideNextVideoConfirm;

  @NonNull
  public final TextView tvEarthVideoPlayerGuideNextVideoCountdown;

  @NonNull
  public final TextView tvEarthVideoPlayerGuideNextVideoCourseInfo;

  @NonNull
  public final TextView tvEarthVideoPlayerGuideNextVideoTitle;

  @NonNull
  public final View vEarthGeoLessonVideoPlayerGuideNextVideoTagBg;

  /**
   * Argument order must match the call at the end of bind; several parameters share the TextView
   * type, so swapping two would still compile but would wire views to the wrong fields.
   */
  private ViewEarthGeoLessonVideoPlayerGuideNextVideoBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clEarthGeoLessonVideoPlayerGuideNextVideoInfoContainer,
      @NonNull OutLineFrameLayout flEarthVideoPlayerGuideNextVideoImageContainer,
      @NonNull OutLineImageView ivEarthVideoPlayerGuideNextVideoImage,
      @NonNull LinearLayout llEarthGeoLessonVideoPlayerGuideNextVideoCountdownContainer,
      @NonNull ConstraintLayout llEarthVideoPlayerGuideNextVideoTextContainer,
      @NonNull TextView tvEarthGeoLessonVideoPlayerGuideNextVideoTag,
      @NonNull OutLineTextView tvEarthVideoPlayerGuideNextVideoCancel,
      @NonNull TextView tvEarthVideoPlayerGuideNextVideoConfirm,
      @NonNull TextView tvEarthVideoPlayerGuideNextVideoCountdown,
      @NonNull TextView tvEarthVideoPlayerGuideNextVideoCourseInfo,
      @NonNull TextView tvEarthVideoPlayerGuideNextVideoTitle,
      @NonNull View vEarthGeoLessonVideoPlayerGuideNextVideoTagBg) {
    this.rootView = rootView;
    this.clEarthGeoLessonVideoPlayerGuideNextVideoInfoContainer = clEarthGeoLessonVideoPlayerGuideNextVideoInfoContainer;
    this.flEarthVideoPlayerGuideNextVideoImageContainer = flEarthVideoPlayerGuideNextVideoImageContainer;
    this.ivEarthVideoPlayerGuideNextVideoImage = ivEarthVideoPlayerGuideNextVideoImage;
    this.llEarthGeoLessonVideoPlayerGuideNextVideoCountdownContainer = llEarthGeoLessonVideoPlayerGuideNextVideoCountdownContainer;
    this.llEarthVideoPlayerGuideNextVideoTextContainer = llEarthVideoPlayerGuideNextVideoTextContainer;
    this.tvEarthGeoLessonVideoPlayerGuideNextVideoTag = tvEarthGeoLessonVideoPlayerGuideNextVideoTag;
    this.tvEarthVideoPlayerGuideNextVideoCancel = tvEarthVideoPlayerGuideNextVideoCancel;
    this.tvEarthVideoPlayerGuideNextVideoConfirm = tvEarthVideoPlayerGuideNextVideoConfirm;
    this.tvEarthVideoPlayerGuideNextVideoCountdown = tvEarthVideoPlayerGuideNextVideoCountdown;
    this.tvEarthVideoPlayerGuideNextVideoCourseInfo = tvEarthVideoPlayerGuideNextVideoCourseInfo;
    this.tvEarthVideoPlayerGuideNextVideoTitle = tvEarthVideoPlayerGuideNextVideoTitle;
    this.vEarthGeoLessonVideoPlayerGuideNextVideoTagBg = vEarthGeoLessonVideoPlayerGuideNextVideoTagBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthGeoLessonVideoPlayerGuideNextVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthGeoLessonVideoPlayerGuideNextVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // stays false here and is done by hand below, so bind always receives the layout root rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.view_earth_geo_lesson_video_player_guide_next_video, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthGeoLessonVideoPlayerGuideNextVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks to the single error path after this block. Because id is set
    // before each lookup, after a break it holds the id that was not found: if the first four
    // views exist but the tag view does not, id equals
    // R.id.tv_earth_geo_lesson_video_player_guide_next_video_tag.
    missingId: {
      id = R.id.cl_earth_geo_lesson_video_player_guide_next_video_info_container;
      OutLineConstraintLayout clEarthGeoLessonVideoPlayerGuideNextVideoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthGeoLessonVideoPlayerGuideNextVideoInfoContainer == null) {
        break missingId;
      }

      id = R.id.fl_earth_video_player_guide_next_video_image_container;
      OutLineFrameLayout flEarthVideoPlayerGuideNextVideoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEarthVideoPlayerGuideNextVideoImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_guide_next_video_image;
      OutLineImageView ivEarthVideoPlayerGuideNextVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerGuideNextVideoImage == null) {
        break missingId;
      }

      id = R.id.ll_earth_geo_lesson_video_player_guide_next_video_countdown_container;
      LinearLayout llEarthGeoLessonVideoPlayerGuideNextVideoCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEarthGeoLessonVideoPlayerGuideNextVideoCountdownContainer == null) {
        break missingId;
      }

      // No lookup is made here: this view is the root itself, and findChildViewById searches only
      // below the root, so it would not return it.
      ConstraintLayout llEarthVideoPlayerGuideNextVideoTextContainer = (ConstraintLayout) rootView;

      id = R.id.tv_earth_geo_lesson_video_player_guide_next_video_tag;
      TextView tvEarthGeoLessonVideoPlayerGuideNextVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthGeoLessonVideoPlayerGuideNextVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_guide_next_video_cancel;
      OutLineTextView tvEarthVideoPlayerGuideNextVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerGuideNextVideoCancel == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_guide_next_video_confirm;
      TextView tvEarthVideoPlayerGuideNextVideoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerGuideNextVideoConfirm == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_guide_next_video_countdown;
      TextView tvEarthVideoPlayerGuideNextVideoCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerGuideNextVideoCountdown == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_guide_next_video_course_info;
      TextView tvEarthVideoPlayerGuideNextVideoCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerGuideNextVideoCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_guide_next_video_title;
      TextView tvEarthVideoPlayerGuideNextVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerGuideNextVideoTitle == null) {
        break missingId;
      }

      id = R.id.v_earth_geo_lesson_video_player_guide_next_video_tag_bg;
      View vEarthGeoLessonVideoPlayerGuideNextVideoTagBg = ViewBindings.findChildViewById(rootView, id);
      if (vEarthGeoLessonVideoPlayerGuideNextVideoTagBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast again for the
      // rootView field and so is the same object passed as the text container.
      return new ViewEarthGeoLessonVideoPlayerGuideNextVideoBinding((ConstraintLayout) rootView,
          clEarthGeoLessonVideoPlayerGuideNextVideoInfoContainer,
          flEarthVideoPlayerGuideNextVideoImageContainer, ivEarthVideoPlayerGuideNextVideoImage,
          llEarthGeoLessonVideoPlayerGuideNextVideoCountdownContainer,
          llEarthVideoPlayerGuideNextVideoTextContainer, tvEarthGeoLessonVideoPlayerGuideNextVideoTag,
          tvEarthVideoPlayerGuideNextVideoCancel, tvEarthVideoPlayerGuideNextVideoConfirm,
          tvEarthVideoPlayerGuideNextVideoCountdown, tvEarthVideoPlayerGuideNextVideoCourseInfo,
          tvEarthVideoPlayerGuideNextVideoTitle, vEarthGeoLessonVideoPlayerGuideNextVideoTagBg);
    }
    // Turns the numeric id into its resource name so the message is readable; the
    // NullPointerException signals a layout lacking a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
