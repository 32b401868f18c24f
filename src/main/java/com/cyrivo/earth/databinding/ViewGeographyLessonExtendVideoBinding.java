/*
 * Wraps an inflated view_geography_lesson_extend_video layout whose root is a LinearLayout,
 * holding three numbered sets (1 to 3) of an OutLineConstraintLayout container, an ImageView and a
 * TextView. Callers either call inflate, which inflates the layout and hands its root to bind, or
 * call bind on a root inflated elsewhere. bind resolves all nine children before building
 * anything, so a binding either holds every view or is never created. The fields are final, so
 * each binding keeps the same views for its lifetime.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;

public final class ViewGeographyLessonExtendVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clGeographyLessonExtendVideoContainer1;

  @NonNull
  public final OutLineConstraintLayout clGeographyLessonExtendVideoContainer2;

  @NonNull
  public final OutLineConstraintLayout clGeographyLessonExtendVideoContainer3;

  @NonNull
  public final ImageView ivGeographyLessonExtendVideoLearnedIcon1;

  @NonNull
  public final ImageView ivGeographyLessonExtendVideoLearnedIcon2;

  @NonNull
  public final ImageView ivGeographyLessonExtendVideoLearnedIcon3;

  @NonNull
  public final TextView tvGeographyLessonExtendVideoTitle1;

  @NonNull
  public final TextView tvGeographyLessonExtendVideoTitle2;

  @NonNull
  public final TextView tvGeographyLessonExtendVideoTitle3;

  /**
   * Does no checks of its own. bind is the only caller, and it has already found every argument
   * non-null.
   */
  private ViewGeographyLessonExtendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineConstraintLayout clGeographyLessonExtendVideoContainer1,
      @NonNull OutLineConstraintLayout clGeographyLessonExtendVideoContainer2,
      @NonNull OutLineConstraintLayout clGeographyLessonExtendVideoContainer3,
      @NonNull ImageView ivGeographyLessonExtendVideoLearnedIcon1,
      @NonNull ImageView ivGeographyLessonExtendVideoLearnedIcon2,
      @NonNull ImageView ivGeographyLessonExtendVideoLearnedIcon3,
      @NonNull TextView tvGeographyLessonExtendVideoTitle1,
      @NonNull TextView tvGeographyLessonExtendVideoTitle2,
      @NonNull TextView tvGeographyLessonExtendVideoTitle3) {
    this.rootView = rootView;
    this.clGeographyLessonExtendVideoContainer1 = clGeographyLessonExtendVideoContainer1;
    this.clGeographyLessonExtendVideoContainer2 = clGeographyLessonExtendVideoContainer2;
    this.clGeographyLessonExtendVideoContainer3 = clGeographyLessonExtendVideoContainer3;
    this.ivGeographyLessonExtendVideoLearnedIcon1 = ivGeographyLessonExtendVideoLearnedIcon1;
    this.ivGeographyLessonExtendVideoLearnedIcon2 = ivGeographyLessonExtendVideoLearnedIcon2;
    this.ivGeographyLessonExtendVideoLearnedIcon3 = ivGeographyLessonExtendVideoLearnedIcon3;
    this.tvGeographyLessonExtendVideoTitle1 = tvGeographyLessonExtendVideoTitle1;
    this.tvGeographyLessonExtendVideoTitle2 = tvGeographyLessonExtendVideoTitle2;
    this.tvGeographyLessonExtendVideoTitle3 = tvGeographyLessonExtendVideoTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes get no layout params from a container. A
   * caller adding the root later must supply its own.
   */
  @NonNull
  public static ViewGeographyLessonExtendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeographyLessonExtendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so parent only supplies layout params. With true, inflate
    // would return parent instead of the layout root, and bind would look up ids under the wrong
    // view. Attaching is done on the next step instead.
    View root = inflater.inflate(R.layout.view_geography_lesson_extend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeographyLessonExtendVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order: containers, then icons, then titles. Only the first absent view
    // is reported, even when several are missing.
    missingId: {
      id = R.id.cl_geography_lesson_extend_video_container1;
      // The lookup infers the variable's type. A view found under this id but of another class
      // fails here with ClassCastException rather than returning null.
      OutLineConstraintLayout clGeographyLessonExtendVideoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clGeographyLessonExtendVideoContainer1 == null) {
        break missingId;
      }

      id = R.id.cl_geography_lesson_extend_video_container2;
      OutLineConstraintLayout clGeographyLessonExtendVideoContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (clGeographyLessonExtendVideoContainer2 == null) {
        break missingId;
      }

      id = R.id.cl_geography_lesson_extend_video_container3;
      OutLineConstraintLayout clGeographyLessonExtendVideoContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (clGeographyLessonExtendVideoContainer3 == null) {
        break missingId;
      }

      id = R.id.iv_geography_lesson_extend_video_learned_icon1;
      ImageView ivGeographyLessonExtendVideoLearnedIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonExtendVideoLearnedIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_geography_lesson_extend_video_learned_icon2;
      ImageView ivGeographyLessonExtendVideoLearnedIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonExtendVideoLearnedIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_geography_lesson_extend_video_learned_icon3;
      ImageView ivGeographyLessonExtendVideoLearnedIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonExtendVideoLearnedIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_extend_video_title1;
      TextView tvGeographyLessonExtendVideoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonExtendVideoTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_extend_video_title2;
      TextView tvGeographyLessonExtendVideoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonExtendVideoTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_extend_video_title3;
      TextView tvGeographyLessonExtendVideoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonExtendVideoTitle3 == null) {
        break missingId;
      }

      // The root cast accepts only a LinearLayout. Any other root throws ClassCastException even
      // though all nine children were found.
      return new ViewGeographyLessonExtendVideoBinding((LinearLayout) rootView,
          clGeographyLessonExtendVideoContainer1, clGeographyLessonExtendVideoContainer2,
          clGeographyLessonExtendVideoContainer3, ivGeographyLessonExtendVideoLearnedIcon1,
          ivGeographyLessonExtendVideoLearnedIcon2, ivGeographyLessonExtendVideoLearnedIcon3,
          tvGeographyLessonExtendVideoTitle1, tvGeographyLessonExtendVideoTitle2,
          tvGeographyLessonExtendVideoTitle3);
    }
    // Reached only through break. For example, if only title2 is absent, id still holds
    // R.id.tv_geography_lesson_extend_video_title2. getResourceName gives a package:type/entry
    // name, so the message ends in id/tv_geography_lesson_extend_video_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
