/*
 * Gives typed references to the views of one row showing a nearby video, with its image, category,
 * distance and route-station elements. Both inflate overloads inflate
 * R.layout.recycler_item_video_around and pass the tree to bind. The bind method locates all
 * fifteen required children by id and passes them, with the root, to the private constructor. A
 * binding exists only when every view was found, and otherwise bind throws naming the first absent
 * id. Nothing changes after construction.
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
import com.google.android.material.internal.BaselineLayout;

/**
 * Reachable only through bind, since the constructor is private; getRoot serves callers that see
 * just the ViewBinding interface.
 */
public final class RecyclerItemVideoAroundBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which bind casts to ConstraintLayout, so this layout's top
   * element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once. It holds the descendant of rootView whose id
   * matches, typed exactly as declared here, so the layout must use a compatible class for every
   * id.
   */
  @NonNull
  public final BaselineLayout baseLineVideoAroundDistancePoint;

  @NonNull
  public final BaselineLayout baseLineVideoAroundRouteStationIndex;

  @NonNull
  public final ConstraintLayout clVideoAroundDataContainer;

  /**
   * Declared as ConstraintLayout despite its prefix, and bind assigns the found view to that type.
   * A view of any other class with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flVideoAroundImageContainer;

  @NonNull
  public final FrameLayout flVideoAroundPlaying;

  @NonNull
  public final OutLineFrameLayout flVideoAroundRouteStationLine;

  @NonNull
  public final ImageView ivVideoAroundCategory;

  @NonNull
  public final ImageView ivVideoAroundCategoryBg;

  @NonNull
  public final OutLineImageView ivVideoAroundDistancePoint;

  @NonNull
  public final OutLineImageView ivVideoAroundImage;

  @NonNull
  public final ImageView ivVideoAroundRouteStationIndex;

  @NonNull
  public final TextView tvVideoAroundDistance;

  @NonNull
  public final TextView tvVideoAroundRouteStationIndex;

  @NonNull
  public final View vVideoAroundDistanceLineLeft;

  @NonNull
  public final View vVideoAroundDistanceLineRight;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private RecyclerItemVideoAroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLineVideoAroundDistancePoint,
      @NonNull BaselineLayout baseLineVideoAroundRouteStationIndex,
      @NonNull ConstraintLayout clVideoAroundDataContainer,
      @NonNull ConstraintLayout flVideoAroundImageContainer,
      @NonNull FrameLayout flVideoAroundPlaying,
      @NonNull OutLineFrameLayout flVideoAroundRouteStationLine,
      @NonNull ImageView ivVideoAroundCategory, @NonNull ImageView ivVideoAroundCategoryBg,
      @NonNull OutLineImageView ivVideoAroundDistancePoint,
      @NonNull OutLineImageView ivVideoAroundImage,
      @NonNull ImageView ivVideoAroundRouteStationIndex, @NonNull TextView tvVideoAroundDistance,
      @NonNull TextView tvVideoAroundRouteStationIndex,
      @NonNull View vVideoAroundDistanceLineLeft,
      @NonNull View vVideoAroundDistanceLineRight) {
    this.rootView = rootView;
    this.baseLineVideoAroundDistancePoint = baseLineVideoAroundDistancePoint;
    this.baseLineVideoAroundRouteStationIndex = baseLineVideoAroundRouteStationIndex;
    this.clVideoAroundDataContainer = clVideoAroundDataContainer;
    this.flVideoAroundImageContainer = flVideoAroundImageContainer;
    this.flVideoAroundPlaying = flVideoAroundPlaying;
    this.flVideoAroundRouteStationLine = flVideoAroundRouteStationLine;
    this.ivVideoAroundCategory = ivVideoAroundCategory;
    this.ivVideoAroundCategoryBg = ivVideoAroundCategoryBg;
    this.ivVideoAroundDistancePoint = ivVideoAroundDistancePoint;
    this.ivVideoAroundImage = ivVideoAroundImage;
    this.ivVideoAroundRouteStationIndex = ivVideoAroundRouteStationIndex;
    this.tvVideoAroundDistance = tvVideoAroundDistance;
    this.tvVideoAroundRouteStationIndex = tvVideoAroundRouteStationIndex;
    this.vVideoAroundDistanceLineLeft = vVideoAroundDistanceLineLeft;
    this.vVideoAroundDistanceLineRight = vVideoAroundDistanceLineRight;
  }

  /**
   * Each call returns the same root instance; it never creates or copies a view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to be resolved against and are
   * dropped by the inflater.
   */
  @NonNull
  public static RecyclerItemVideoAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. That way the call returns the row's own
    // root for bind rather than the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_video_around, parent, false);
    // Setting attachToParent to true requires a non-null parent, because parent.addView would
    // otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs all fifteen lookups on every call, so callers should keep the result rather than
   * rebinding for each access.
   */
  @NonNull
  public static RecyclerItemVideoAroundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Since id is updated before each lookup, a break leaves it holding the failing id for the
    // message after the block.
    missingId: {
      id = R.id.base_line_video_around_distance_point;
      // Only descendants of rootView are searched, and a result of null means no view below the
      // root has this id.
      BaselineLayout baseLineVideoAroundDistancePoint = ViewBindings.findChildViewById(rootView, id);
      if (baseLineVideoAroundDistancePoint == null) {
        break missingId;
      }

      id = R.id.base_line_video_around_route_station_index;
      BaselineLayout baseLineVideoAroundRouteStationIndex = ViewBindings.findChildViewById(rootView, id);
      if (baseLineVideoAroundRouteStationIndex == null) {
        break missingId;
      }

      id = R.id.cl_video_around_data_container;
      ConstraintLayout clVideoAroundDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoAroundDataContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_around_image_container;
      ConstraintLayout flVideoAroundImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoAroundImageContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_around_playing;
      FrameLayout flVideoAroundPlaying = ViewBindings.findChildViewById(rootView, id);
      if (flVideoAroundPlaying == null) {
        break missingId;
      }

      id = R.id.fl_video_around_route_station_line;
      OutLineFrameLayout flVideoAroundRouteStationLine = ViewBindings.findChildViewById(rootView, id);
      if (flVideoAroundRouteStationLine == null) {
        break missingId;
      }

      id = R.id.iv_video_around_category;
      ImageView ivVideoAroundCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAroundCategory == null) {
        break missingId;
      }

      id = R.id.iv_video_around_category_bg;
      ImageView ivVideoAroundCategoryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAroundCategoryBg == null) {
        break missingId;
      }

      id = R.id.iv_video_around_distance_point;
      OutLineImageView ivVideoAroundDistancePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAroundDistancePoint == null) {
        break missingId;
      }

      id = R.id.iv_video_around_image;
      OutLineImageView ivVideoAroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAroundImage == null) {
        break missingId;
      }

      id = R.id.iv_video_around_route_station_index;
      ImageView ivVideoAroundRouteStationIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAroundRouteStationIndex == null) {
        break missingId;
      }

      id = R.id.tv_video_around_distance;
      TextView tvVideoAroundDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAroundDistance == null) {
        break missingId;
      }

      id = R.id.tv_video_around_route_station_index;
      TextView tvVideoAroundRouteStationIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAroundRouteStationIndex == null) {
        break missingId;
      }

      id = R.id.v_video_around_distance_line_left;
      View vVideoAroundDistanceLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vVideoAroundDistanceLineLeft == null) {
        break missingId;
      }

      id = R.id.v_video_around_distance_line_right;
      View vVideoAroundDistanceLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vVideoAroundDistanceLineRight == null) {
        break missingId;
      }

      // This point is reached only when all fifteen locals are non-null, and the cast still fails
      // with ClassCastException if the root is not a ConstraintLayout.
      return new RecyclerItemVideoAroundBinding((ConstraintLayout) rootView,
          baseLineVideoAroundDistancePoint, baseLineVideoAroundRouteStationIndex,
          clVideoAroundDataContainer, flVideoAroundImageContainer, flVideoAroundPlaying,
          flVideoAroundRouteStationLine, ivVideoAroundCategory, ivVideoAroundCategoryBg,
          ivVideoAroundDistancePoint, ivVideoAroundImage, ivVideoAroundRouteStationIndex,
          tvVideoAroundDistance, tvVideoAroundRouteStationIndex, vVideoAroundDistanceLineLeft,
          vVideoAroundDistanceLineRight);
    }
    // Runs only after a break. For instance, a layout without the distance text yields a message
    // ending in ":id/tv_video_around_distance", preceded by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent id in lookup order, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
