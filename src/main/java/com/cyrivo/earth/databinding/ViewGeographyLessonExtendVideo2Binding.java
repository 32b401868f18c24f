/*
 * Binds a layout with three slots under a LinearLayout root, each slot made of an outlined
 * container, a learned icon and a title. inflate builds the layout, attaches it to a parent if
 * asked, and passes it to bind. bind checks all nine children by ID, in container, icon, then
 * title order. It either returns a binding with every field non-null or throws, naming the first
 * absent view. The numeric suffixes 1 to 3 are the only thing that pairs a container with its icon
 * and title; nothing in the binding groups them.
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

public final class ViewGeographyLessonExtendVideo2Binding implements ViewBinding {
  /**
   * Unlike the other bindings' roots, this one is typed LinearLayout, so getRoot returns a
   * LinearLayout and bind requires one.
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
   * Private: bind is the only caller, and it passes views it has already null-checked.
   */
  private ViewGeographyLessonExtendVideo2Binding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the root as a LinearLayout, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach. The caller must add getRoot
   * to a container itself.
   */
  @NonNull
  public static ViewGeographyLessonExtendVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeographyLessonExtendVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A given parent only provides layout params, and
    // attaching is handled by the check below.
    View root = inflater.inflate(R.layout.view_geography_lesson_extend_video2, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, since addView is
    // called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of a tree built from this layout and must be a
   * LinearLayout. Any other root type fails at the cast in the return.
   */
  @NonNull
  public static ViewGeographyLessonExtendVideo2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return. id then holds the ID of the first lookup that
    // came back null.
    missingId: {
      // The order of these nine lookups decides which ID is reported when several views are
      // absent. For example, if container2 and title1 are both missing, the message names
      // container2, because it is looked up first.
      id = R.id.cl_geography_lesson_extend_video_container1;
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

      // The cast runs only after all nine lookups succeed. So a root of the wrong ViewGroup type
      // with all children present throws ClassCastException, not the missing-view exception.
      return new ViewGeographyLessonExtendVideo2Binding((LinearLayout) rootView,
          clGeographyLessonExtendVideoContainer1, clGeographyLessonExtendVideoContainer2,
          clGeographyLessonExtendVideoContainer3, ivGeographyLessonExtendVideoLearnedIcon1,
          ivGeographyLessonExtendVideoLearnedIcon2, ivGeographyLessonExtendVideoLearnedIcon3,
          tvGeographyLessonExtendVideoTitle1, tvGeographyLessonExtendVideoTitle2,
          tvGeographyLessonExtendVideoTitle3);
    }
    // Converts id into its full resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
