/*
 * Binds the route finish dialog layout and exposes eleven of its child views as final fields:
 * image views, plain and outlined text views, outlined containers and a Material baseline layout.
 * inflate builds the view tree from dialog_route_finish and hands its root to bind. bind resolves
 * each child by id in a fixed order and passes them all to the private constructor. The layout
 * root must be a ConstraintLayout. The binding keeps no state beyond these references and never
 * changes the views it holds.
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
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;
import com.cyrivo.earth.view.widget.OutLineTextView;
import com.google.android.material.internal.BaselineLayout;

/**
 * Immutable holder whose instances exist only after all eleven lookups in bind have succeeded.
 */
public final class DialogRouteFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a BaselineLayout or a subclass; otherwise the typed assignment
   * in bind throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BaselineLayout baseLine;

  /**
   * Found by the id cl_route_introduction_route_info_container, so renaming that id in the layout
   * needs the matching change in bind.
   */
  @NonNull
  public final OutLineConstraintLayout clRouteIntroductionRouteInfoContainer;

  @NonNull
  public final OutLineFrameLayout flRouteFinishMapDataContainer;

  @NonNull
  public final ImageView ivRouteFinishCollection;

  @NonNull
  public final ImageView ivRouteFinishHeaderBg;

  @NonNull
  public final ImageView ivRouteFinishImage;

  /**
   * Looked up by iv_route_introduction_close, which follows the introduction naming rather than
   * the route finish one; the layout must use this exact id.
   */
  @NonNull
  public final ImageView ivRouteIntroductionClose;

  @NonNull
  public final OutLineTextView tvRouteFinishBackHome;

  @NonNull
  public final OutLineTextView tvRouteFinishOneMore;

  @NonNull
  public final TextView tvRouteFinishRouteName;

  @NonNull
  public final TextView tvRouteFinishTitle;

  /**
   * Private so that only bind can create an instance, and only with views that are all non-null;
   * the parameter order has to match the argument order in bind.
   */
  private DialogRouteFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLine,
      @NonNull OutLineConstraintLayout clRouteIntroductionRouteInfoContainer,
      @NonNull OutLineFrameLayout flRouteFinishMapDataContainer,
      @NonNull ImageView ivRouteFinishCollection, @NonNull ImageView ivRouteFinishHeaderBg,
      @NonNull ImageView ivRouteFinishImage, @NonNull ImageView ivRouteIntroductionClose,
      @NonNull OutLineTextView tvRouteFinishBackHome,
      @NonNull OutLineTextView tvRouteFinishOneMore, @NonNull TextView tvRouteFinishRouteName,
      @NonNull TextView tvRouteFinishTitle) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.clRouteIntroductionRouteInfoContainer = clRouteIntroductionRouteInfoContainer;
    this.flRouteFinishMapDataContainer = flRouteFinishMapDataContainer;
    this.ivRouteFinishCollection = ivRouteFinishCollection;
    this.ivRouteFinishHeaderBg = ivRouteFinishHeaderBg;
    this.ivRouteFinishImage = ivRouteFinishImage;
    this.ivRouteIntroductionClose = ivRouteIntroductionClose;
    this.tvRouteFinishBackHome = tvRouteFinishBackHome;
    this.tvRouteFinishOneMore = tvRouteFinishOneMore;
    this.tvRouteFinishRouteName = tvRouteFinishRouteName;
    this.tvRouteFinishTitle = tvRouteFinishTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouteFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouteFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's ConstraintLayout root and
    // not the parent passed in.
    View root = inflater.inflate(R.layout.dialog_route_finish, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouteFinishBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in this order, and the first null skips the rest, so that view's id is the
      // one the error names.
      id = R.id.base_line;
      // findChildViewById searches below the root, so every id checked here belongs to a
      // descendant and never to the root itself.
      BaselineLayout baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.cl_route_introduction_route_info_container;
      OutLineConstraintLayout clRouteIntroductionRouteInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRouteIntroductionRouteInfoContainer == null) {
        break missingId;
      }

      id = R.id.fl_route_finish_map_data_container;
      OutLineFrameLayout flRouteFinishMapDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRouteFinishMapDataContainer == null) {
        break missingId;
      }

      id = R.id.iv_route_finish_collection;
      ImageView ivRouteFinishCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteFinishCollection == null) {
        break missingId;
      }

      id = R.id.iv_route_finish_header_bg;
      ImageView ivRouteFinishHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteFinishHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_route_finish_image;
      ImageView ivRouteFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteFinishImage == null) {
        break missingId;
      }

      id = R.id.iv_route_introduction_close;
      ImageView ivRouteIntroductionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteIntroductionClose == null) {
        break missingId;
      }

      id = R.id.tv_route_finish_back_home;
      OutLineTextView tvRouteFinishBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteFinishBackHome == null) {
        break missingId;
      }

      id = R.id.tv_route_finish_one_more;
      OutLineTextView tvRouteFinishOneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteFinishOneMore == null) {
        break missingId;
      }

      id = R.id.tv_route_finish_route_name;
      TextView tvRouteFinishRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteFinishRouteName == null) {
        break missingId;
      }

      id = R.id.tv_route_finish_title;
      TextView tvRouteFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteFinishTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogRouteFinishBinding((ConstraintLayout) rootView, baseLine,
          clRouteIntroductionRouteInfoContainer, flRouteFinishMapDataContainer,
          ivRouteFinishCollection, ivRouteFinishHeaderBg, ivRouteFinishImage,
          ivRouteIntroductionClose, tvRouteFinishBackHome, tvRouteFinishOneMore,
          tvRouteFinishRouteName, tvRouteFinishTitle);
    }
    // Turns the recorded numeric id into its resource name in package:id/name form; if
    // tv_route_finish_title alone is absent, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
