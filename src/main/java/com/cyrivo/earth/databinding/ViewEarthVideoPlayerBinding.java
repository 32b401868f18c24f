/*
 * Wraps the view tree inflated from R.layout.view_earth_video_player so callers reach each named
 * child through a typed final field instead of calling findViewById themselves. Callers start at
 * one of the inflate overloads, which inflate the layout and hand the new root to bind; code that
 * already has the inflated root calls bind directly. bind looks up every child by id beneath the
 * root, in one fixed sequence, and stops at the first one not found by throwing with that id's
 * resource name. Only when all lookups succeed does bind reach the private constructor, which
 * stores the root and each child. After that the object is only read: getRoot returns the root and
 * the public fields return the children.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.cyrivo.earth.view.widget.OutLineTextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances come only from bind, since the constructor is private, so every instance holds a view
 * for each field; a layout edit that drops or renames one of these ids makes bind throw instead of
 * leaving a null field behind. As a ViewBinding, callers use getRoot to get the view they place on
 * screen or return from a fragment.
 */
public final class ViewEarthVideoPlayerBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout there; it is private
   * and reached only through getRoot, while the children below are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a non-null result of
   * bind's lookup by R.id.back, and it is final, so it cannot be repointed later.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * Typed as a plain ProgressBar, separate from bottomSeekProgress below, which is a SeekBar
   * looked up by R.id.bottom_seek_progress; the two ids are found and stored independently.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  /**
   * SeekBar extends ProgressBar, so progress calls work on both fields, but only this one takes
   * SeekBar listeners.
   */
  @NonNull
  public final SeekBar bottomSeekProgress;

  /**
   * The cl_ fields are ConstraintLayout groups found beneath the root. The root itself is not
   * among them, because findChildViewById searches only below rootView and never matches rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout clEarthVideoPlayerCompletionContainer;

  @NonNull
  public final ConstraintLayout clEarthVideoPlayerGuideNextVideoContainer;

  @NonNull
  public final ConstraintLayout clEarthVideoPlayerRouteStationCompletionNextContainer;

  @NonNull
  public final ConstraintLayout clEarthVideoPlayerRouteStationCompletionPreviousContainer;

  @NonNull
  public final ConstraintLayout clEarthVideoPlayerRouteStationInfoContainer;

  @NonNull
  public final ConstraintLayout clEarthVideoPlayerRouteStationNextContainer;

  @NonNull
  public final ConstraintLayout clEarthVideoPlayerRouteStationPreviousContainer;

  @NonNull
  public final ConstraintLayout clVideoPlayerIntroContainer;

  /**
   * This lookup is by R.id.cl_video_player_root_container, a child under rootView; it is a
   * different view from the private rootView field returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clVideoPlayerRootContainer;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  /**
   * The fl_ fields are FrameLayouts. Their declared type must match the layout's view class,
   * because bind assigns each lookup result to this type.
   */
  @NonNull
  public final FrameLayout flEarthVideoPlayerLocationContainer;

  @NonNull
  public final FrameLayout flEarthVideoPlayerLocationContainerAnimHolder;

  @NonNull
  public final FrameLayout flEarthVideoPlayerRouteStationIndexContainer;

  @NonNull
  public final FrameLayout flEarthVideoPlayerSpeedContainer;

  @NonNull
  public final FrameLayout flVideoPlayerChangeClarityTipsContainer;

  @NonNull
  public final FrameLayout flVideoPlayerClarityOptionsContainer;

  @NonNull
  public final FrameLayout flVideoPlayerInitViewContainer;

  /**
   * From here through the later iv_ and tv_ fields, the declared type tells what bind expects in
   * the layout for that id. Changing a view's class in the XML without changing it here makes bind
   * throw ClassCastException rather than return a binding.
   */
  @NonNull
  public final ImageView fullscreen;

  /**
   * OutLineImageView is this app's widget class from com.cyrivo.earth.view.widget. Its code is not
   * shown here, so only the name typed in this field is fixed by this binding.
   */
  @NonNull
  public final OutLineImageView ivEarthVideoIntroRouteStationAvatar;

  @NonNull
  public final OutLineImageView ivEarthVideoIntroRouteStationAvatarBg;

  @NonNull
  public final ImageView ivEarthVideoPlayerBackPlaceholder;

  @NonNull
  public final ImageView ivEarthVideoPlayerCaption;

  @NonNull
  public final ImageView ivEarthVideoPlayerCollection;

  @NonNull
  public final ImageView ivEarthVideoPlayerCompletionNext;

  @NonNull
  public final ImageView ivEarthVideoPlayerCompletionPrevious;

  @NonNull
  public final ImageView ivEarthVideoPlayerCompletionReplay;

  @NonNull
  public final ImageView ivEarthVideoPlayerControlPanelDisableCover;

  @NonNull
  public final ImageView ivEarthVideoPlayerIntroImage;

  @NonNull
  public final ImageView ivEarthVideoPlayerMore;

  @NonNull
  public final ImageView ivEarthVideoPlayerNext;

  @NonNull
  public final ImageView ivEarthVideoPlayerPrevious;

  @NonNull
  public final ImageView ivEarthVideoPlayerRouteStationCompletionNextBg;

  @NonNull
  public final ImageView ivEarthVideoPlayerRouteStationCompletionNextIndexBg;

  @NonNull
  public final ImageView ivEarthVideoPlayerRouteStationCompletionPreviousBg;

  @NonNull
  public final ImageView ivEarthVideoPlayerRouteStationCompletionPreviousIndexBg;

  @NonNull
  public final ImageView ivEarthVideoPlayerRouteStationDescriptionQuotationMarks1;

  @NonNull
  public final ImageView ivEarthVideoPlayerRouteStationDescriptionQuotationMarks2;

  @NonNull
  public final ImageView ivEarthVideoPlayerRouteStationNextBg;

  @NonNull
  public final ImageView ivEarthVideoPlayerRouteStationNextIndexBg;

  @NonNull
  public final ImageView ivEarthVideoPlayerRouteStationPreviousBg;

  @NonNull
  public final ImageView ivEarthVideoPlayerRouteStationPreviousIndexBg;

  @NonNull
  public final ImageView ivEarthVideoPlayerShare;

  @NonNull
  public final ImageView ivEarthVideoPlayerSpeed;

  @NonNull
  public final ImageView ivVideoPlayerChangeClarityTipsClose;

  @NonNull
  public final ImageView ivVideoPlayerPlay;

  /**
   * LottieAnimationView comes from the Lottie library. Loading, playing or stopping its animation
   * is up to the callers; this binding only stores the reference.
   */
  @NonNull
  public final LottieAnimationView lavEarthVideoPlayerLoading;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llEarthVideoPlayerLoadingContainer;

  /**
   * Typed as a ProgressBar named loading. It is looked up by its own id, separate from the Lottie
   * view and the loading container above.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  /**
   * Declared as the app's OutLineTextView, not a plain TextView, so the layout must use that class
   * for R.id.retry_btn.
   */
  @NonNull
  public final OutLineTextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView retryText;

  /**
   * Space comes from androidx.legacy.widget, not android.widget. The layout must use the same
   * class for R.id.space, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ImageView start;

  /**
   * Stored like the other FrameLayouts. What gets added to it at runtime is not handled by this
   * class.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvEarthVideoPlayerCaption;

  @NonNull
  public final TextView tvEarthVideoPlayerIntroTitle;

  @NonNull
  public final TextView tvEarthVideoPlayerLoadingText;

  @NonNull
  public final TextView tvEarthVideoPlayerLocation;

  @NonNull
  public final TextView tvEarthVideoPlayerLocationAnimHolder;

  @NonNull
  public final TextView tvEarthVideoPlayerRouteStationCompletionNextIndex;

  @NonNull
  public final TextView tvEarthVideoPlayerRouteStationCompletionPreviousIndex;

  @NonNull
  public final TextView tvEarthVideoPlayerRouteStationDescription;

  @NonNull
  public final TextView tvEarthVideoPlayerRouteStationIndex;

  @NonNull
  public final TextView tvEarthVideoPlayerRouteStationIndexText;

  @NonNull
  public final TextView tvEarthVideoPlayerRouteStationNextIndex;

  @NonNull
  public final TextView tvEarthVideoPlayerRouteStationPreviousIndex;

  @NonNull
  public final TextView tvEarthVideoPlayerSpeed;

  @NonNull
  public final TextView tvEarthVideoPlayerTimeDivider;

  @NonNull
  public final TextView tvEarthVideoPlayerTitle;

  @NonNull
  public final TextView tvVideoPlayerChangeClarityTips;

  @NonNull
  public final TextView tvVideoPlayerValidPlayTime;

  /**
   * Declared as a ConstraintLayout although its name starts with vg rather than cl; bind and the
   * constructor use that type as written.
   */
  @NonNull
  public final ConstraintLayout vgVideoPlayerControlViewContainer;

  /**
   * Last field in the sequence; bind looks up its id after all the others and passes it as the
   * final constructor argument.
   */
  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Takes the root and then each child in the same order as the field declarations and bind's
   * lookups. Arguments pass by position and many share a type (for example dozens of ImageViews),
   * so putting two in the wrong order still compiles and swaps the fields without an error.
   */
  private ViewEarthVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress,
      @NonNull ConstraintLayout clEarthVideoPlayerCompletionContainer,
      @NonNull ConstraintLayout clEarthVideoPlayerGuideNextVideoContainer,
      @NonNull ConstraintLayout clEarthVideoPlayerRouteStationCompletionNextContainer,
      @NonNull ConstraintLayout clEarthVideoPlayerRouteStationCompletionPreviousContainer,
      @NonNull ConstraintLayout clEarthVideoPlayerRouteStationInfoContainer,
      @NonNull ConstraintLayout clEarthVideoPlayerRouteStationNextContainer,
      @NonNull ConstraintLayout clEarthVideoPlayerRouteStationPreviousContainer,
      @NonNull ConstraintLayout clVideoPlayerIntroContainer,
      @NonNull ConstraintLayout clVideoPlayerRootContainer, @NonNull TextView clarity,
      @NonNull TextView current, @NonNull FrameLayout flEarthVideoPlayerLocationContainer,
      @NonNull FrameLayout flEarthVideoPlayerLocationContainerAnimHolder,
      @NonNull FrameLayout flEarthVideoPlayerRouteStationIndexContainer,
      @NonNull FrameLayout flEarthVideoPlayerSpeedContainer,
      @NonNull FrameLayout flVideoPlayerChangeClarityTipsContainer,
      @NonNull FrameLayout flVideoPlayerClarityOptionsContainer,
      @NonNull FrameLayout flVideoPlayerInitViewContainer, @NonNull ImageView fullscreen,
      @NonNull OutLineImageView ivEarthVideoIntroRouteStationAvatar,
      @NonNull OutLineImageView ivEarthVideoIntroRouteStationAvatarBg,
      @NonNull ImageView ivEarthVideoPlayerBackPlaceholder,
      @NonNull ImageView ivEarthVideoPlayerCaption,
      @NonNull ImageView ivEarthVideoPlayerCollection,
      @NonNull ImageView ivEarthVideoPlayerCompletionNext,
      @NonNull ImageView ivEarthVideoPlayerCompletionPrevious,
      @NonNull ImageView ivEarthVideoPlayerCompletionReplay,
      @NonNull ImageView ivEarthVideoPlayerControlPanelDisableCover,
      @NonNull ImageView ivEarthVideoPlayerIntroImage, @NonNull ImageView ivEarthVideoPlayerMore,
      @NonNull ImageView ivEarthVideoPlayerNext, @NonNull ImageView ivEarthVideoPlayerPrevious,
      @NonNull ImageView ivEarthVideoPlayerRouteStationCompletionNextBg,
      @NonNull ImageView ivEarthVideoPlayerRouteStationCompletionNextIndexBg,
      @NonNull ImageView ivEarthVideoPlayerRouteStationCompletionPreviousBg,
      @NonNull ImageView ivEarthVideoPlayerRouteStationCompletionPreviousIndexBg,
      @NonNull ImageView ivEarthVideoPlayerRouteStationDescriptionQuotationMarks1,
      @NonNull ImageView ivEarthVideoPlayerRouteStationDescriptionQuotationMarks2,
      @NonNull ImageView ivEarthVideoPlayerRouteStationNextBg,
      @NonNull ImageView ivEarthVideoPlayerRouteStationNextIndexBg,
      @NonNull ImageView ivEarthVideoPlayerRouteStationPreviousBg,
      @NonNull ImageView ivEarthVideoPlayerRouteStationPreviousIndexBg,
      @NonNull ImageView ivEarthVideoPlayerShare, @NonNull ImageView ivEarthVideoPlayerSpeed,
      @NonNull ImageView ivVideoPlayerChangeClarityTipsClose,
      @NonNull ImageView ivVideoPlayerPlay,
      @NonNull LottieAnimationView lavEarthVideoPlayerLoading,
      @NonNull FrameLayout layoutBottom, @NonNull FrameLayout layoutTop,
      @NonNull LinearLayout llEarthVideoPlayerLoadingContainer, @NonNull ProgressBar loading,
      @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull OutLineTextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull TextView retryText, @NonNull Space space, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvEarthVideoPlayerCaption,
      @NonNull TextView tvEarthVideoPlayerIntroTitle,
      @NonNull TextView tvEarthVideoPlayerLoadingText,
      @NonNull TextView tvEarthVideoPlayerLocation,
      @NonNull TextView tvEarthVideoPlayerLocationAnimHolder,
      @NonNull TextView tvEarthVideoPlayerRouteStationCompletionNextIndex,
      @NonNull TextView tvEarthVideoPlayerRouteStationCompletionPreviousIndex,
      @NonNull TextView tvEarthVideoPlayerRouteStationDescription,
      @NonNull TextView tvEarthVideoPlayerRouteStationIndex,
      @NonNull TextView tvEarthVideoPlayerRouteStationIndexText,
      @NonNull TextView tvEarthVideoPlayerRouteStationNextIndex,
      @NonNull TextView tvEarthVideoPlayerRouteStationPreviousIndex,
      @NonNull TextView tvEarthVideoPlayerSpeed, @NonNull TextView tvEarthVideoPlayerTimeDivider,
      @NonNull TextView tvEarthVideoPlayerTitle,
      @NonNull TextView tvVideoPlayerChangeClarityTips,
      @NonNull TextView tvVideoPlayerValidPlayTime,
      @NonNull ConstraintLayout vgVideoPlayerControlViewContainer,
      @NonNull TextView videoCurrentTime) {
    // Each field is set straight from its argument with no checks. Non-null holds only because
    // bind, the sole caller, has already rejected any missing lookup.
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clEarthVideoPlayerCompletionContainer = clEarthVideoPlayerCompletionContainer;
    this.clEarthVideoPlayerGuideNextVideoContainer = clEarthVideoPlayerGuideNextVideoContainer;
    this.clEarthVideoPlayerRouteStationCompletionNextContainer = clEarthVideoPlayerRouteStationCompletionNextContainer;
    this.clEarthVideoPlayerRouteStationCompletionPreviousContainer = clEarthVideoPlayerRouteStationCompletionPreviousContainer;
    this.clEarthVideoPlayerRouteStationInfoContainer = clEarthVideoPlayerRouteStationInfoContainer;
    this.clEarthVideoPlayerRouteStationNextContainer = clEarthVideoPlayerRouteStationNextContainer;
    this.clEarthVideoPlayerRouteStationPreviousContainer = clEarthVideoPlayerRouteStationPreviousContainer;
    this.clVideoPlayerIntroContainer = clVideoPlayerIntroContainer;
    this.clVideoPlayerRootContainer = clVideoPlayerRootContainer;
    this.clarity = clarity;
    this.current = current;
    this.flEarthVideoPlayerLocationContainer = flEarthVideoPlayerLocationContainer;
    this.flEarthVideoPlayerLocationContainerAnimHolder = flEarthVideoPlayerLocationContainerAnimHolder;
    this.flEarthVideoPlayerRouteStationIndexContainer = flEarthVideoPlayerRouteStationIndexContainer;
    this.flEarthVideoPlayerSpeedContainer = flEarthVideoPlayerSpeedContainer;
    this.flVideoPlayerChangeClarityTipsContainer = flVideoPlayerChangeClarityTipsContainer;
    this.flVideoPlayerClarityOptionsContainer = flVideoPlayerClarityOptionsContainer;
    this.flVideoPlayerInitViewContainer = flVideoPlayerInitViewContainer;
    this.fullscreen = fullscreen;
    this.ivEarthVideoIntroRouteStationAvatar = ivEarthVideoIntroRouteStationAvatar;
    this.ivEarthVideoIntroRouteStationAvatarBg = ivEarthVideoIntroRouteStationAvatarBg;
    this.ivEarthVideoPlayerBackPlaceholder = ivEarthVideoPlayerBackPlaceholder;
    this.ivEarthVideoPlayerCaption = ivEarthVideoPlayerCaption;
    this.ivEarthVideoPlayerCollection = ivEarthVideoPlayerCollection;
    this.ivEarthVideoPlayerCompletionNext = ivEarthVideoPlayerCompletionNext;
    this.ivEarthVideoPlayerCompletionPrevious = ivEarthVideoPlayerCompletionPrevious;
    this.ivEarthVideoPlayerCompletionReplay = ivEarthVideoPlayerCompletionReplay;
    this.ivEarthVideoPlayerControlPanelDisableCover = ivEarthVideoPlayerControlPanelDisableCover;
    this.ivEarthVideoPlayerIntroImage = ivEarthVideoPlayerIntroImage;
    this.ivEarthVideoPlayerMore = ivEarthVideoPlayerMore;
    this.ivEarthVideoPlayerNext = ivEarthVideoPlayerNext;
    this.ivEarthVideoPlayerPrevious = ivEarthVideoPlayerPrevious;
    this.ivEarthVideoPlayerRouteStationCompletionNextBg = ivEarthVideoPlayerRouteStationCompletionNextBg;
    this.ivEarthVideoPlayerRouteStationCompletionNextIndexBg = ivEarthVideoPlayerRouteStationCompletionNextIndexBg;
    this.ivEarthVideoPlayerRouteStationCompletionPreviousBg = ivEarthVideoPlayerRouteStationCompletionPreviousBg;
    this.ivEarthVideoPlayerRouteStationCompletionPreviousIndexBg = ivEarthVideoPlayerRouteStationCompletionPreviousIndexBg;
    this.ivEarthVideoPlayerRouteStationDescriptionQuotationMarks1 = ivEarthVideoPlayerRouteStationDescriptionQuotationMarks1;
    this.ivEarthVideoPlayerRouteStationDescriptionQuotationMarks2 = ivEarthVideoPlayerRouteStationDescriptionQuotationMarks2;
    this.ivEarthVideoPlayerRouteStationNextBg = ivEarthVideoPlayerRouteStationNextBg;
    this.ivEarthVideoPlayerRouteStationNextIndexBg = ivEarthVideoPlayerRouteStationNextIndexBg;
    this.ivEarthVideoPlayerRouteStationPreviousBg = ivEarthVideoPlayerRouteStationPreviousBg;
    this.ivEarthVideoPlayerRouteStationPreviousIndexBg = ivEarthVideoPlayerRouteStationPreviousIndexBg;
    this.ivEarthVideoPlayerShare = ivEarthVideoPlayerShare;
    this.ivEarthVideoPlayerSpeed = ivEarthVideoPlayerSpeed;
    this.ivVideoPlayerChangeClarityTipsClose = ivVideoPlayerChangeClarityTipsClose;
    this.ivVideoPlayerPlay = ivVideoPlayerPlay;
    this.lavEarthVideoPlayerLoading = lavEarthVideoPlayerLoading;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llEarthVideoPlayerLoadingContainer = llEarthVideoPlayerLoadingContainer;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.retryText = retryText;
    this.space = space;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvEarthVideoPlayerCaption = tvEarthVideoPlayerCaption;
    this.tvEarthVideoPlayerIntroTitle = tvEarthVideoPlayerIntroTitle;
    this.tvEarthVideoPlayerLoadingText = tvEarthVideoPlayerLoadingText;
    this.tvEarthVideoPlayerLocation = tvEarthVideoPlayerLocation;
    this.tvEarthVideoPlayerLocationAnimHolder = tvEarthVideoPlayerLocationAnimHolder;
    this.tvEarthVideoPlayerRouteStationCompletionNextIndex = tvEarthVideoPlayerRouteStationCompletionNextIndex;
    this.tvEarthVideoPlayerRouteStationCompletionPreviousIndex = tvEarthVideoPlayerRouteStationCompletionPreviousIndex;
    this.tvEarthVideoPlayerRouteStationDescription = tvEarthVideoPlayerRouteStationDescription;
    this.tvEarthVideoPlayerRouteStationIndex = tvEarthVideoPlayerRouteStationIndex;
    this.tvEarthVideoPlayerRouteStationIndexText = tvEarthVideoPlayerRouteStationIndexText;
    this.tvEarthVideoPlayerRouteStationNextIndex = tvEarthVideoPlayerRouteStationNextIndex;
    this.tvEarthVideoPlayerRouteStationPreviousIndex = tvEarthVideoPlayerRouteStationPreviousIndex;
    this.tvEarthVideoPlayerSpeed = tvEarthVideoPlayerSpeed;
    this.tvEarthVideoPlayerTimeDivider = tvEarthVideoPlayerTimeDivider;
    this.tvEarthVideoPlayerTitle = tvEarthVideoPlayerTitle;
    this.tvVideoPlayerChangeClarityTips = tvVideoPlayerChangeClarityTips;
    this.tvVideoPlayerValidPlayTime = tvVideoPlayerValidPlayTime;
    this.vgVideoPlayerControlViewContainer = vgVideoPlayerControlViewContainer;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference itself, not a copy, so changes made through it act on the live
    // view tree.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With no parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes take effect only after the caller
   * adds it to a container.
   */
  @NonNull
  public static ViewEarthVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent is required here: with a null parent, true would reach
    // parent.addView and throw NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds, in that order. When attachToParent is true, parent
   * must not be null, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ViewEarthVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to. A non-null parent
    // is still passed so LayoutInflater builds LayoutParams suited to it for the new root. The
    // returned view is therefore the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_earth_video_player, parent, false);
    // Attaching here, after inflation, has the same effect as letting the inflater attach, but
    // keeps root pointing at the layout's own root view, which bind must receive.
    if (attachToParent) {
      // addView uses the LayoutParams the inflater already set on root from parent, so the root's
      // layout_ attributes carry over.
      parent.addView(root);
    }
    // Binding happens after any attach, so if bind throws for a missing child when attachToParent
    // is true, the root is already inside parent and stays there.
    return bind(root);
  }

  /**
   * Turns an already inflated root into a binding, or throws NullPointerException naming the first
   * required id it cannot find. The root must be a ConstraintLayout, or the cast at construction
   * throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ViewEarthVideoPlayerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still held in "id".
    int id;
    // The block either returns a finished binding from inside or is left by a break. Normal
    // fall-through never reaches the end, so the code after it runs only when a lookup failed.
    missingId: {
      // Each step sets id first and then looks it up, so at any break id holds exactly the id that
      // came back null. Setting id after the lookup would make the error report the previous view.
      id = R.id.back;
      // findChildViewById searches views beneath rootView and returns null on a miss. The generic
      // result is cast to ImageView on assignment, so a view of another class with this id throws
      // ClassCastException instead of counting as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      // A miss skips every later lookup. Only the first absent id is reported, even if several are
      // gone.
      if (back == null) {
        break missingId;
      }

      // Worked case: if back exists but back_tiny does not, id now holds R.id.back_tiny, this
      // lookup returns null, and the break leaves with that id. The exception then names
      // back_tiny, and batteryLevel and everything after it are never looked up.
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
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      // The containers are checked like the leaf views. Finding a container does not stand in for
      // its children, which each have their own lookup later in the sequence.
      id = R.id.cl_earth_video_player_completion_container;
      ConstraintLayout clEarthVideoPlayerCompletionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthVideoPlayerCompletionContainer == null) {
        break missingId;
      }

      id = R.id.cl_earth_video_player_guide_next_video_container;
      ConstraintLayout clEarthVideoPlayerGuideNextVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthVideoPlayerGuideNextVideoContainer == null) {
        break missingId;
      }

      id = R.id.cl_earth_video_player_route_station_completion_next_container;
      ConstraintLayout clEarthVideoPlayerRouteStationCompletionNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthVideoPlayerRouteStationCompletionNextContainer == null) {
        break missingId;
      }

      id = R.id.cl_earth_video_player_route_station_completion_previous_container;
      ConstraintLayout clEarthVideoPlayerRouteStationCompletionPreviousContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthVideoPlayerRouteStationCompletionPreviousContainer == null) {
        break missingId;
      }

      id = R.id.cl_earth_video_player_route_station_info_container;
      ConstraintLayout clEarthVideoPlayerRouteStationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthVideoPlayerRouteStationInfoContainer == null) {
        break missingId;
      }

      id = R.id.cl_earth_video_player_route_station_next_container;
      ConstraintLayout clEarthVideoPlayerRouteStationNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthVideoPlayerRouteStationNextContainer == null) {
        break missingId;
      }

      id = R.id.cl_earth_video_player_route_station_previous_container;
      ConstraintLayout clEarthVideoPlayerRouteStationPreviousContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthVideoPlayerRouteStationPreviousContainer == null) {
        break missingId;
      }

      id = R.id.cl_video_player_intro_container;
      ConstraintLayout clVideoPlayerIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPlayerIntroContainer == null) {
        break missingId;
      }

      // This child id is unrelated to the rootView argument. rootView itself is never looked up;
      // only its cast at construction checks its type.
      id = R.id.cl_video_player_root_container;
      ConstraintLayout clVideoPlayerRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPlayerRootContainer == null) {
        break missingId;
      }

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

      id = R.id.fl_earth_video_player_location_container;
      FrameLayout flEarthVideoPlayerLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEarthVideoPlayerLocationContainer == null) {
        break missingId;
      }

      id = R.id.fl_earth_video_player_location_container_anim_holder;
      FrameLayout flEarthVideoPlayerLocationContainerAnimHolder = ViewBindings.findChildViewById(rootView, id);
      if (flEarthVideoPlayerLocationContainerAnimHolder == null) {
        break missingId;
      }

      id = R.id.fl_earth_video_player_route_station_index_container;
      FrameLayout flEarthVideoPlayerRouteStationIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEarthVideoPlayerRouteStationIndexContainer == null) {
        break missingId;
      }

      id = R.id.fl_earth_video_player_speed_container;
      FrameLayout flEarthVideoPlayerSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEarthVideoPlayerSpeedContainer == null) {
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

      id = R.id.iv_earth_video_intro_route_station_avatar;
      // The result is cast to OutLineImageView on assignment. A layout that uses a plain ImageView
      // for this id throws ClassCastException here rather than breaking out.
      OutLineImageView ivEarthVideoIntroRouteStationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoIntroRouteStationAvatar == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_intro_route_station_avatar_bg;
      OutLineImageView ivEarthVideoIntroRouteStationAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoIntroRouteStationAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_back_placeholder;
      ImageView ivEarthVideoPlayerBackPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerBackPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_caption;
      ImageView ivEarthVideoPlayerCaption = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerCaption == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_collection;
      ImageView ivEarthVideoPlayerCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerCollection == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_completion_next;
      ImageView ivEarthVideoPlayerCompletionNext = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerCompletionNext == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_completion_previous;
      ImageView ivEarthVideoPlayerCompletionPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerCompletionPrevious == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_completion_replay;
      ImageView ivEarthVideoPlayerCompletionReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerCompletionReplay == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_control_panel_disable_cover;
      ImageView ivEarthVideoPlayerControlPanelDisableCover = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerControlPanelDisableCover == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_intro_image;
      ImageView ivEarthVideoPlayerIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerIntroImage == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_more;
      ImageView ivEarthVideoPlayerMore = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerMore == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_next;
      ImageView ivEarthVideoPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerNext == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_previous;
      ImageView ivEarthVideoPlayerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerPrevious == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_route_station_completion_next_bg;
      ImageView ivEarthVideoPlayerRouteStationCompletionNextBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerRouteStationCompletionNextBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_route_station_completion_next_index_bg;
      ImageView ivEarthVideoPlayerRouteStationCompletionNextIndexBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerRouteStationCompletionNextIndexBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_route_station_completion_previous_bg;
      ImageView ivEarthVideoPlayerRouteStationCompletionPreviousBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerRouteStationCompletionPreviousBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_route_station_completion_previous_index_bg;
      ImageView ivEarthVideoPlayerRouteStationCompletionPreviousIndexBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerRouteStationCompletionPreviousIndexBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_route_station_description_quotation_marks1;
      ImageView ivEarthVideoPlayerRouteStationDescriptionQuotationMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerRouteStationDescriptionQuotationMarks1 == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_route_station_description_quotation_marks2;
      ImageView ivEarthVideoPlayerRouteStationDescriptionQuotationMarks2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerRouteStationDescriptionQuotationMarks2 == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_route_station_next_bg;
      ImageView ivEarthVideoPlayerRouteStationNextBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerRouteStationNextBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_route_station_next_index_bg;
      ImageView ivEarthVideoPlayerRouteStationNextIndexBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerRouteStationNextIndexBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_route_station_previous_bg;
      ImageView ivEarthVideoPlayerRouteStationPreviousBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerRouteStationPreviousBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_route_station_previous_index_bg;
      ImageView ivEarthVideoPlayerRouteStationPreviousIndexBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerRouteStationPreviousIndexBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_share;
      ImageView ivEarthVideoPlayerShare = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerShare == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_speed;
      ImageView ivEarthVideoPlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerSpeed == null) {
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

      id = R.id.lav_earth_video_player_loading;
      // The Lottie view is found like any other. Only its presence and class are checked here, and
      // nothing about its animation.
      LottieAnimationView lavEarthVideoPlayerLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavEarthVideoPlayerLoading == null) {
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

      id = R.id.ll_earth_video_player_loading_container;
      LinearLayout llEarthVideoPlayerLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEarthVideoPlayerLoadingContainer == null) {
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

      id = R.id.space;
      // The cast is to androidx.legacy.widget.Space, so a different Space class at this id fails
      // the cast.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // A FrameLayout with no children still counts as found; only the id's presence and class are
      // checked.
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

      id = R.id.tv_earth_video_player_caption;
      TextView tvEarthVideoPlayerCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerCaption == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_intro_title;
      TextView tvEarthVideoPlayerIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_loading_text;
      TextView tvEarthVideoPlayerLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerLoadingText == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_location;
      TextView tvEarthVideoPlayerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerLocation == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_location_anim_holder;
      TextView tvEarthVideoPlayerLocationAnimHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerLocationAnimHolder == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_route_station_completion_next_index;
      TextView tvEarthVideoPlayerRouteStationCompletionNextIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerRouteStationCompletionNextIndex == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_route_station_completion_previous_index;
      TextView tvEarthVideoPlayerRouteStationCompletionPreviousIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerRouteStationCompletionPreviousIndex == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_route_station_description;
      TextView tvEarthVideoPlayerRouteStationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerRouteStationDescription == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_route_station_index;
      TextView tvEarthVideoPlayerRouteStationIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerRouteStationIndex == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_route_station_index_text;
      TextView tvEarthVideoPlayerRouteStationIndexText = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerRouteStationIndexText == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_route_station_next_index;
      TextView tvEarthVideoPlayerRouteStationNextIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerRouteStationNextIndex == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_route_station_previous_index;
      TextView tvEarthVideoPlayerRouteStationPreviousIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerRouteStationPreviousIndex == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_speed;
      TextView tvEarthVideoPlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerSpeed == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_time_divider;
      TextView tvEarthVideoPlayerTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerTimeDivider == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_title;
      TextView tvEarthVideoPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerTitle == null) {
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
      ConstraintLayout vgVideoPlayerControlViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgVideoPlayerControlViewContainer == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every field has a non-null view and control moves on to
      // construction.
      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so none of the arguments is null. The root cast is
      // checked here, after the child lookups, so a root of the wrong class is reported as a
      // ClassCastException and not as a missing view. Argument order must track the constructor's
      // parameter list exactly.
      return new ViewEarthVideoPlayerBinding((ConstraintLayout) rootView, back, backTiny,
          batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress,
          clEarthVideoPlayerCompletionContainer, clEarthVideoPlayerGuideNextVideoContainer,
          clEarthVideoPlayerRouteStationCompletionNextContainer,
          clEarthVideoPlayerRouteStationCompletionPreviousContainer,
          clEarthVideoPlayerRouteStationInfoContainer, clEarthVideoPlayerRouteStationNextContainer,
          clEarthVideoPlayerRouteStationPreviousContainer, clVideoPlayerIntroContainer,
          clVideoPlayerRootContainer, clarity, current, flEarthVideoPlayerLocationContainer,
          flEarthVideoPlayerLocationContainerAnimHolder, flEarthVideoPlayerRouteStationIndexContainer,
          flEarthVideoPlayerSpeedContainer, flVideoPlayerChangeClarityTipsContainer,
          flVideoPlayerClarityOptionsContainer, flVideoPlayerInitViewContainer, fullscreen,
          ivEarthVideoIntroRouteStationAvatar, ivEarthVideoIntroRouteStationAvatarBg,
          ivEarthVideoPlayerBackPlaceholder, ivEarthVideoPlayerCaption,
          ivEarthVideoPlayerCollection, ivEarthVideoPlayerCompletionNext,
          ivEarthVideoPlayerCompletionPrevious, ivEarthVideoPlayerCompletionReplay,
          ivEarthVideoPlayerControlPanelDisableCover, ivEarthVideoPlayerIntroImage,
          ivEarthVideoPlayerMore, ivEarthVideoPlayerNext, ivEarthVideoPlayerPrevious,
          ivEarthVideoPlayerRouteStationCompletionNextBg,
          ivEarthVideoPlayerRouteStationCompletionNextIndexBg,
          ivEarthVideoPlayerRouteStationCompletionPreviousBg,
          ivEarthVideoPlayerRouteStationCompletionPreviousIndexBg,
          ivEarthVideoPlayerRouteStationDescriptionQuotationMarks1,
          ivEarthVideoPlayerRouteStationDescriptionQuotationMarks2,
          ivEarthVideoPlayerRouteStationNextBg, ivEarthVideoPlayerRouteStationNextIndexBg,
          ivEarthVideoPlayerRouteStationPreviousBg, ivEarthVideoPlayerRouteStationPreviousIndexBg,
          ivEarthVideoPlayerShare, ivEarthVideoPlayerSpeed, ivVideoPlayerChangeClarityTipsClose,
          ivVideoPlayerPlay, lavEarthVideoPlayerLoading, layoutBottom, layoutTop,
          llEarthVideoPlayerLoadingContainer, loading, poster, replayText, retryBtn, retryLayout,
          retryText, space, start, surfaceContainer, title, total, tvEarthVideoPlayerCaption,
          tvEarthVideoPlayerIntroTitle, tvEarthVideoPlayerLoadingText, tvEarthVideoPlayerLocation,
          tvEarthVideoPlayerLocationAnimHolder,
          tvEarthVideoPlayerRouteStationCompletionNextIndex,
          tvEarthVideoPlayerRouteStationCompletionPreviousIndex,
          tvEarthVideoPlayerRouteStationDescription, tvEarthVideoPlayerRouteStationIndex,
          tvEarthVideoPlayerRouteStationIndexText, tvEarthVideoPlayerRouteStationNextIndex,
          tvEarthVideoPlayerRouteStationPreviousIndex, tvEarthVideoPlayerSpeed,
          tvEarthVideoPlayerTimeDivider, tvEarthVideoPlayerTitle, tvVideoPlayerChangeClarityTips,
          tvVideoPlayerValidPlayTime, vgVideoPlayerControlViewContainer, videoCurrentTime);
    }
    // The local String shares the label's name; Java keeps labels and variables in separate
    // namespaces, so the two do not clash. getResourceName turns the failed id into a readable
    // name of the form package:id/entry, for example one ending in id/back_tiny, instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers get a binding with every
    // field filled or an exception that names the first missing id; nothing in between is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
