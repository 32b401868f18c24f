/*
 * Wraps an inflated fragment_video_recommendation_fullscreen tree in typed fields: a
 * ConstraintLayout root plus five required children, among them a RecyclerView and a close
 * ImageView. Callers use inflate, which builds the tree and hands it to bind. bind finds the five
 * children in a fixed order and returns an instance only when all exist; otherwise it throws with
 * the id of the first one missing.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentVideoRecommendationFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivVideoRecommendationFullscreenClose;

  @NonNull
  public final LinearLayout llVideoRecommendationFullscreenHintContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVideoRecommendationFullscreenTag;

  private FragmentVideoRecommendationFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivVideoRecommendationFullscreenClose,
      @NonNull LinearLayout llVideoRecommendationFullscreenHintContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvVideoRecommendationFullscreenTag) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.ivVideoRecommendationFullscreenClose = ivVideoRecommendationFullscreenClose;
    this.llVideoRecommendationFullscreenHintContainer = llVideoRecommendationFullscreenHintContainer;
    this.recyclerView = recyclerView;
    this.tvVideoRecommendationFullscreenTag = tvVideoRecommendationFullscreenTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecommendationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecommendationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from it, while attaching stays under this method's control. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_recommendation_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecommendationFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: data_container, close icon, hint container, recycler_view, tag
    // text. If recycler_view is absent, id already holds R.id.recycler_view when the break jumps
    // to the throw, so the message names it.
    missingId: {
      id = R.id.data_container;
      // findChildViewById searches the views below rootView and returns null when no descendant
      // has the id.
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_video_recommendation_fullscreen_close;
      ImageView ivVideoRecommendationFullscreenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRecommendationFullscreenClose == null) {
        break missingId;
      }

      id = R.id.ll_video_recommendation_fullscreen_hint_container;
      LinearLayout llVideoRecommendationFullscreenHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRecommendationFullscreenHintContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_video_recommendation_fullscreen_tag;
      TextView tvVideoRecommendationFullscreenTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommendationFullscreenTag == null) {
        break missingId;
      }

      // The unchecked cast needs the layout's root element to be a ConstraintLayout. Any other
      // root type throws ClassCastException here instead of the missing-view error.
      return new FragmentVideoRecommendationFullscreenBinding((ConstraintLayout) rootView,
          dataContainer, ivVideoRecommendationFullscreenClose,
          llVideoRecommendationFullscreenHintContainer, recyclerView,
          tvVideoRecommendationFullscreenTag);
    }
    // This line is reached only through a break, so id is always the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
