/*
 * Wraps an inflated fragment_video_recommendation_normal tree in typed fields: a ConstraintLayout
 * root with eleven required children. These include a tags RecyclerView, a videos RecyclerView,
 * two Space views and two TextViews. inflate builds the tree and passes it to bind, which checks
 * every child in a fixed order. A returned instance therefore has all eleven fields set, and a
 * missing child ends in an exception naming the first id not found.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentVideoRecommendationNormalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoRecommendationNormalTagsContainer;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flRecommendationNormalTagsExpand;

  @NonNull
  public final ImageView ivVideoRecommendationNormalClose;

  @NonNull
  public final LinearLayout llVideoRecommendationNormalHintContainer;

  @NonNull
  public final RecyclerView rvRecommendationNormalTags;

  @NonNull
  public final RecyclerView rvVideoRecommendationNormalVideos;

  /**
   * The Space views are looked up like the rest, so deleting either from the layout makes bind
   * throw even though a Space draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvVideoRecommendationNormalQuantity;

  @NonNull
  public final TextView tvVideoRecommendationNormalTag;

  /**
   * Private, so bind is the only way to build an instance, and each argument comes from a lookup
   * that returned non-null.
   */
  private FragmentVideoRecommendationNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoRecommendationNormalTagsContainer,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flRecommendationNormalTagsExpand,
      @NonNull ImageView ivVideoRecommendationNormalClose,
      @NonNull LinearLayout llVideoRecommendationNormalHintContainer,
      @NonNull RecyclerView rvRecommendationNormalTags,
      @NonNull RecyclerView rvVideoRecommendationNormalVideos, @NonNull Space space,
      @NonNull Space space2, @NonNull TextView tvVideoRecommendationNormalQuantity,
      @NonNull TextView tvVideoRecommendationNormalTag) {
    this.rootView = rootView;
    this.clVideoRecommendationNormalTagsContainer = clVideoRecommendationNormalTagsContainer;
    this.dataContainer = dataContainer;
    this.flRecommendationNormalTagsExpand = flRecommendationNormalTagsExpand;
    this.ivVideoRecommendationNormalClose = ivVideoRecommendationNormalClose;
    this.llVideoRecommendationNormalHintContainer = llVideoRecommendationNormalHintContainer;
    this.rvRecommendationNormalTags = rvRecommendationNormalTags;
    this.rvVideoRecommendationNormalVideos = rvVideoRecommendationNormalVideos;
    this.space = space;
    this.space2 = space2;
    this.tvVideoRecommendationNormalQuantity = tvVideoRecommendationNormalQuantity;
    this.tvVideoRecommendationNormalTag = tvVideoRecommendationNormalTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecommendationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecommendationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach set to false so the root's layout params are built from it. The
    // explicit addView then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_recommendation_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecommendationNormalBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declaration order. For example, if every view but
    // tv_video_recommendation_normal_quantity is present, the first nine succeed and the tenth
    // sets id to that view's id and breaks. The thrown message then names it, and
    // tv_video_recommendation_normal_tag is never looked up.
    missingId: {
      id = R.id.cl_video_recommendation_normal_tags_container;
      // findChildViewById searches below rootView rather than rootView itself and gives null for
      // an absent id. Because its return type is generic, a view of another class under this id
      // fails with ClassCastException at this assignment.
      ConstraintLayout clVideoRecommendationNormalTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoRecommendationNormalTagsContainer == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_recommendation_normal_tags_expand;
      FrameLayout flRecommendationNormalTagsExpand = ViewBindings.findChildViewById(rootView, id);
      if (flRecommendationNormalTagsExpand == null) {
        break missingId;
      }

      id = R.id.iv_video_recommendation_normal_close;
      ImageView ivVideoRecommendationNormalClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRecommendationNormalClose == null) {
        break missingId;
      }

      id = R.id.ll_video_recommendation_normal_hint_container;
      LinearLayout llVideoRecommendationNormalHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRecommendationNormalHintContainer == null) {
        break missingId;
      }

      id = R.id.rv_recommendation_normal_tags;
      RecyclerView rvRecommendationNormalTags = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendationNormalTags == null) {
        break missingId;
      }

      id = R.id.rv_video_recommendation_normal_videos;
      RecyclerView rvVideoRecommendationNormalVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoRecommendationNormalVideos == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_video_recommendation_normal_quantity;
      TextView tvVideoRecommendationNormalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommendationNormalQuantity == null) {
        break missingId;
      }

      id = R.id.tv_video_recommendation_normal_tag;
      TextView tvVideoRecommendationNormalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommendationNormalTag == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new FragmentVideoRecommendationNormalBinding((ConstraintLayout) rootView,
          clVideoRecommendationNormalTagsContainer, dataContainer,
          flRecommendationNormalTagsExpand, ivVideoRecommendationNormalClose,
          llVideoRecommendationNormalHintContainer, rvRecommendationNormalTags,
          rvVideoRecommendationNormalVideos, space, space2, tvVideoRecommendationNormalQuantity,
          tvVideoRecommendationNormalTag);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.cyrivo.earth:id/space2".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate see this exception as well, since inflate always ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
