/*
 * Holds typed references to the views of the next-video guide layout, so callers can reach them
 * without their own findViewById calls. Callers get an instance either from inflate, which builds
 * the layout and then hands it to bind, or from bind directly on a view tree that already exists.
 * bind looks up each required child by ID in a fixed order and throws, naming the first one that
 * is absent, so a binding that is returned has every field set. The instance holds no other state:
 * its fields are final and point into the same tree that getRoot returns.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyrivo.earth.view.widget.OutLineTextView;
import com.google.android.material.internal.BaselineLayout;

public final class ViewEarthVideoPlayerGuideNextVideoBinding implements ViewBinding {
  /**
   * The top-level view of the layout. getRoot hands it back so callers can add it to a parent or
   * give it to a host.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaselineLayout blEarthVideoPlayerGuideNextVideoImageContainer;

  @NonNull
  public final OutLineFrameLayout flEarthVideoPlayerGuideNextVideoImageContainer;

  @NonNull
  public final OutLineImageView ivEarthVideoPlayerGuideNextVideoImage;

  @NonNull
  public final ImageView ivEarthVideoPlayerGuideNextVideoRouteIndexBg;

  @NonNull
  public final ImageView ivEarthVideoPlayerGuideNextVideoRouteStationLine;

  /**
   * Despite having its own field, this is the same object as rootView. bind assigns it by casting
   * the root, not by a child lookup, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout llEarthVideoPlayerGuideNextVideoTextContainer;

  @NonNull
  public final OutLineTextView tvEarthVideoPlayerGuideNextVideoCancel;

  @NonNull
  public final TextView tvEarthVideoPlayerGuideNextVideoConfirm;

  @NonNull
  public final TextView tvEarthVideoPlayerGuideNextVideoCountdown;

  @NonNull
  public final TextView tvEarthVideoPlayerGuideNextVideoRouteIndex;

  @NonNull
  public final TextView tvEarthVideoPlayerGuideNextVideoTitle;

  /**
   * Private, so instances come only through bind, which has already null-checked every argument.
   */
  private ViewEarthVideoPlayerGuideNextVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout blEarthVideoPlayerGuideNextVideoImageContainer,
      @NonNull OutLineFrameLayout flEarthVideoPlayerGuideNextVideoImageContainer,
      @NonNull OutLineImageView ivEarthVideoPlayerGuideNextVideoImage,
      @NonNull ImageView ivEarthVideoPlayerGuideNextVideoRouteIndexBg,
      @NonNull ImageView ivEarthVideoPlayerGuideNextVideoRouteStationLine,
      @NonNull ConstraintLayout llEarthVideoPlayerGuideNextVideoTextContainer,
      @NonNull OutLineTextView tvEarthVideoPlayerGuideNextVideoCancel,
      @NonNull TextView tvEarthVideoPlayerGuideNextVideoConfirm,
      @NonNull TextView tvEarthVideoPlayerGuideNextVideoCountdown,
      @NonNull TextView tvEarthVideoPlayerGuideNextVideoRouteIndex,
      @NonNull TextView tvEarthVideoPlayerGuideNextVideoTitle) {
    this.rootView = rootView;
    this.blEarthVideoPlayerGuideNextVideoImageContainer = blEarthVideoPlayerGuideNextVideoImageContainer;
    this.flEarthVideoPlayerGuideNextVideoImageContainer = flEarthVideoPlayerGuideNextVideoImageContainer;
    this.ivEarthVideoPlayerGuideNextVideoImage = ivEarthVideoPlayerGuideNextVideoImage;
    this.ivEarthVideoPlayerGuideNextVideoRouteIndexBg = ivEarthVideoPlayerGuideNextVideoRouteIndexBg;
    this.ivEarthVideoPlayerGuideNextVideoRouteStationLine = ivEarthVideoPlayerGuideNextVideoRouteStationLine;
    this.llEarthVideoPlayerGuideNextVideoTextContainer = llEarthVideoPlayerGuideNextVideoTextContainer;
    this.tvEarthVideoPlayerGuideNextVideoCancel = tvEarthVideoPlayerGuideNextVideoCancel;
    this.tvEarthVideoPlayerGuideNextVideoConfirm = tvEarthVideoPlayerGuideNextVideoConfirm;
    this.tvEarthVideoPlayerGuideNextVideoCountdown = tvEarthVideoPlayerGuideNextVideoCountdown;
    this.tvEarthVideoPlayerGuideNextVideoRouteIndex = tvEarthVideoPlayerGuideNextVideoRouteIndex;
    this.tvEarthVideoPlayerGuideNextVideoTitle = tvEarthVideoPlayerGuideNextVideoTitle;
  }

  /**
   * Returns the root with its ConstraintLayout type kept, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller adds getRoot wherever it belongs.
   */
  @NonNull
  public static ViewEarthVideoPlayerGuideNextVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewEarthVideoPlayerGuideNextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself. A given parent is used only
    // to produce suitable layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_earth_video_player_guide_next_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the finished tree after the optional attach, so a missing child surfaces as the
    // exception thrown from bind.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated elsewhere or included
   * in another layout. The root must be a ConstraintLayout, since it is cast to one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public static ViewEarthVideoPlayerGuideNextVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw below, with id still holding the ID that failed.
    missingId: {
      // Lookups stop at the first null. If two views are absent, only the earlier one in this
      // order is reported.
      id = R.id.bl_earth_video_player_guide_next_video_image_container;
      BaselineLayout blEarthVideoPlayerGuideNextVideoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (blEarthVideoPlayerGuideNextVideoImageContainer == null) {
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

      id = R.id.iv_earth_video_player_guide_next_video_route_index_bg;
      ImageView ivEarthVideoPlayerGuideNextVideoRouteIndexBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerGuideNextVideoRouteIndexBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_video_player_guide_next_video_route_station_line;
      ImageView ivEarthVideoPlayerGuideNextVideoRouteStationLine = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthVideoPlayerGuideNextVideoRouteStationLine == null) {
        break missingId;
      }

      // This step has no lookup or null check: the root itself serves as the text container, so it
      // cannot fail.
      ConstraintLayout llEarthVideoPlayerGuideNextVideoTextContainer = (ConstraintLayout) rootView;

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

      id = R.id.tv_earth_video_player_guide_next_video_route_index;
      TextView tvEarthVideoPlayerGuideNextVideoRouteIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerGuideNextVideoRouteIndex == null) {
        break missingId;
      }

      id = R.id.tv_earth_video_player_guide_next_video_title;
      TextView tvEarthVideoPlayerGuideNextVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthVideoPlayerGuideNextVideoTitle == null) {
        break missingId;
      }

      // Reached only when all ten child lookups found a view, so each constructor argument is
      // non-null.
      return new ViewEarthVideoPlayerGuideNextVideoBinding((ConstraintLayout) rootView,
          blEarthVideoPlayerGuideNextVideoImageContainer, flEarthVideoPlayerGuideNextVideoImageContainer,
          ivEarthVideoPlayerGuideNextVideoImage, ivEarthVideoPlayerGuideNextVideoRouteIndexBg,
          ivEarthVideoPlayerGuideNextVideoRouteStationLine, llEarthVideoPlayerGuideNextVideoTextContainer,
          tvEarthVideoPlayerGuideNextVideoCancel, tvEarthVideoPlayerGuideNextVideoConfirm,
          tvEarthVideoPlayerGuideNextVideoCountdown, tvEarthVideoPlayerGuideNextVideoRouteIndex,
          tvEarthVideoPlayerGuideNextVideoTitle);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that binds an unexpected view tree sees the failure here, not later when it touches
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
