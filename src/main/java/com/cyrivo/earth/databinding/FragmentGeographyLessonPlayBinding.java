/*
 * Holds typed references to the thirteen required descendants of the
 * fragment_geography_lesson_play layout, among them the app's lesson video player and its outlined
 * containers. inflate creates the tree from the layout and always passes the layout root to bind.
 * bind looks up each id in field order, and at the first null it jumps to a throw that names the
 * missing resource. Only when every lookup succeeds does the private constructor store the views
 * beside the ConstraintLayout root that getRoot returns.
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
import com.cyrivo.earth.view.widget.EarthGeoLessonVideoPlayer;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class FragmentGeographyLessonPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a plain FrameLayout, unlike the player container below, which uses the outlined
   * ConstraintLayout subclass.
   */
  @NonNull
  public final FrameLayout flGeographyLessonPlayExtendVideoCardsContainer;

  /**
   * Despite its fl prefix, this field is typed OutLineConstraintLayout. bind casts the found view
   * to that class, so a FrameLayout under this id would throw ClassCastException.
   */
  @NonNull
  public final OutLineConstraintLayout flGeographyLessonPlayPlayerContainer;

  @NonNull
  public final FrameLayout flGeographyLessonPlayTagContainer;

  @NonNull
  public final ImageView ivGeographyLessonExtendVideoTag;

  @NonNull
  public final ImageView ivGeographyLessonPlayClose;

  @NonNull
  public final ImageView ivGeographyLessonPlayExpendVideoButton;

  @NonNull
  public final OutLineLinearLayout llGeographyLessonPlayVideoInfoContainer;

  @NonNull
  public final TextView tvGeographyLessonPlayCourseInfo;

  @NonNull
  public final TextView tvGeographyLessonPlayLocation;

  @NonNull
  public final TextView tvGeographyLessonPlayTag;

  @NonNull
  public final TextView tvGeographyLessonPlayTitle;

  /**
   * Typed as plain View, so any view class under R.id.v_geography_lesson_play_tag_bg satisfies the
   * lookup; only its absence fails.
   */
  @NonNull
  public final View vGeographyLessonPlayTagBg;

  /**
   * The app's EarthGeoLessonVideoPlayer, looked up last. It is only reported as missing when every
   * earlier view is present.
   */
  @NonNull
  public final EarthGeoLessonVideoPlayer videoPlayer;

  /**
   * Private, so the only path to an instance is bind, after every reference has been checked for
   * null. The constructor just stores them.
   */
  private FragmentGeographyLessonPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGeographyLessonPlayExtendVideoCardsContainer,
      @NonNull OutLineConstraintLayout flGeographyLessonPlayPlayerContainer,
      @NonNull FrameLayout flGeographyLessonPlayTagContainer,
      @NonNull ImageView ivGeographyLessonExtendVideoTag,
      @NonNull ImageView ivGeographyLessonPlayClose,
      @NonNull ImageView ivGeographyLessonPlayExpendVideoButton,
      @NonNull OutLineLinearLayout llGeographyLessonPlayVideoInfoContainer,
      @NonNull TextView tvGeographyLessonPlayCourseInfo,
      @NonNull TextView tvGeographyLessonPlayLocation, @NonNull TextView tvGeographyLessonPlayTag,
      @NonNull TextView tvGeographyLessonPlayTitle, @NonNull View vGeographyLessonPlayTagBg,
      @NonNull EarthGeoLessonVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.flGeographyLessonPlayExtendVideoCardsContainer = flGeographyLessonPlayExtendVideoCardsContainer;
    this.flGeographyLessonPlayPlayerContainer = flGeographyLessonPlayPlayerContainer;
    this.flGeographyLessonPlayTagContainer = flGeographyLessonPlayTagContainer;
    this.ivGeographyLessonExtendVideoTag = ivGeographyLessonExtendVideoTag;
    this.ivGeographyLessonPlayClose = ivGeographyLessonPlayClose;
    this.ivGeographyLessonPlayExpendVideoButton = ivGeographyLessonPlayExpendVideoButton;
    this.llGeographyLessonPlayVideoInfoContainer = llGeographyLessonPlayVideoInfoContainer;
    this.tvGeographyLessonPlayCourseInfo = tvGeographyLessonPlayCourseInfo;
    this.tvGeographyLessonPlayLocation = tvGeographyLessonPlayLocation;
    this.tvGeographyLessonPlayTag = tvGeographyLessonPlayTag;
    this.tvGeographyLessonPlayTitle = tvGeographyLessonPlayTitle;
    this.vGeographyLessonPlayTagBg = vGeographyLessonPlayTagBg;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Gives back the ConstraintLayout root that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is unattached and has no
   * container-supplied LayoutParams.
   */
  @NonNull
  public static FragmentGeographyLessonPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeographyLessonPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root, not parent. A
    // non-null parent still supplies LayoutParams before the optional manual attach.
    View root = inflater.inflate(R.layout.fragment_geography_lesson_play, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeographyLessonPlayBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported.
    int id;
    // A failed lookup breaks to the code after this block, leaving id set to the id that failed.
    // Order matters for the message: with both the tag text and the player missing, the tag text
    // is reported.
    missingId: {
      id = R.id.fl_geography_lesson_play_extend_video_cards_container;
      FrameLayout flGeographyLessonPlayExtendVideoCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGeographyLessonPlayExtendVideoCardsContainer == null) {
        break missingId;
      }

      id = R.id.fl_geography_lesson_play_player_container;
      // The type comes from the assignment target. A view found under this id that is not an
      // OutLineConstraintLayout throws ClassCastException rather than yielding null.
      OutLineConstraintLayout flGeographyLessonPlayPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGeographyLessonPlayPlayerContainer == null) {
        break missingId;
      }

      id = R.id.fl_geography_lesson_play_tag_container;
      FrameLayout flGeographyLessonPlayTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGeographyLessonPlayTagContainer == null) {
        break missingId;
      }

      id = R.id.iv_geography_lesson_extend_video_tag;
      ImageView ivGeographyLessonExtendVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonExtendVideoTag == null) {
        break missingId;
      }

      id = R.id.iv_geography_lesson_play_close;
      ImageView ivGeographyLessonPlayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonPlayClose == null) {
        break missingId;
      }

      id = R.id.iv_geography_lesson_play_expend_video_button;
      ImageView ivGeographyLessonPlayExpendVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonPlayExpendVideoButton == null) {
        break missingId;
      }

      id = R.id.ll_geography_lesson_play_video_info_container;
      OutLineLinearLayout llGeographyLessonPlayVideoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGeographyLessonPlayVideoInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_play_course_info;
      TextView tvGeographyLessonPlayCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonPlayCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_play_location;
      TextView tvGeographyLessonPlayLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonPlayLocation == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_play_tag;
      TextView tvGeographyLessonPlayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonPlayTag == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_play_title;
      TextView tvGeographyLessonPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonPlayTitle == null) {
        break missingId;
      }

      id = R.id.v_geography_lesson_play_tag_bg;
      View vGeographyLessonPlayTagBg = ViewBindings.findChildViewById(rootView, id);
      if (vGeographyLessonPlayTagBg == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The player lookup follows the same rule: absent gives null and a break, while a wrong
      // class throws at this assignment.
      EarthGeoLessonVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Every lookup succeeded here, and the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentGeographyLessonPlayBinding((ConstraintLayout) rootView,
          flGeographyLessonPlayExtendVideoCardsContainer, flGeographyLessonPlayPlayerContainer,
          flGeographyLessonPlayTagContainer, ivGeographyLessonExtendVideoTag,
          ivGeographyLessonPlayClose, ivGeographyLessonPlayExpendVideoButton,
          llGeographyLessonPlayVideoInfoContainer, tvGeographyLessonPlayCourseInfo,
          tvGeographyLessonPlayLocation, tvGeographyLessonPlayTag, tvGeographyLessonPlayTitle,
          vGeographyLessonPlayTagBg, videoPlayer);
    }
    // Converts the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException ensures no binding with a null field escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
