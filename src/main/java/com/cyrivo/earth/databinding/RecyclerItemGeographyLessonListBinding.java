/*
 * Gives typed access to the recycler_item_geography_lesson_list layout, whose root is an
 * OutLineConstraintLayout rather than a plain ConstraintLayout. inflate creates the tree and bind
 * resolves five required children by id, in order, before building the binding. A missing child
 * stops bind with a NullPointerException that names the first unresolved id.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;

public final class RecyclerItemGeographyLessonListBinding implements ViewBinding {
  /**
   * Typed as OutLineConstraintLayout, so getRoot returns that class and bind requires the bound
   * root to be one.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivGeographyLessonListImage;

  @NonNull
  public final TextView tvGeographyLessonListLearned;

  @NonNull
  public final TextView tvGeographyLessonListTag;

  @NonNull
  public final TextView tvGeographyLessonListTitle;

  /**
   * Declared as plain View, so any view class with this id satisfies its lookup.
   */
  @NonNull
  public final View vGeographyLessonListTagBg;

  private RecyclerItemGeographyLessonListBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivGeographyLessonListImage,
      @NonNull TextView tvGeographyLessonListLearned, @NonNull TextView tvGeographyLessonListTag,
      @NonNull TextView tvGeographyLessonListTitle, @NonNull View vGeographyLessonListTagBg) {
    this.rootView = rootView;
    this.ivGeographyLessonListImage = ivGeographyLessonListImage;
    this.tvGeographyLessonListLearned = tvGeographyLessonListLearned;
    this.tvGeographyLessonListTag = tvGeographyLessonListTag;
    this.tvGeographyLessonListTitle = tvGeographyLessonListTitle;
    this.vGeographyLessonListTagBg = vGeographyLessonListTagBg;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGeographyLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGeographyLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the item root, even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.recycler_item_geography_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGeographyLessonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if the image and learned text resolve but the tag does not, the break leaves id
    // at R.id.tv_geography_lesson_list_tag, and the title and tag background are not looked up.
    missingId: {
      id = R.id.iv_geography_lesson_list_image;
      ImageView ivGeographyLessonListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonListImage == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_list_learned;
      TextView tvGeographyLessonListLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonListLearned == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_list_tag;
      TextView tvGeographyLessonListTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonListTag == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_list_title;
      TextView tvGeographyLessonListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonListTitle == null) {
        break missingId;
      }

      id = R.id.v_geography_lesson_list_tag_bg;
      View vGeographyLessonListTagBg = ViewBindings.findChildViewById(rootView, id);
      if (vGeographyLessonListTagBg == null) {
        break missingId;
      }

      // A root that is not an OutLineConstraintLayout throws ClassCastException here, even when
      // all five children were found.
      return new RecyclerItemGeographyLessonListBinding((OutLineConstraintLayout) rootView,
          ivGeographyLessonListImage, tvGeographyLessonListLearned, tvGeographyLessonListTag,
          tvGeographyLessonListTitle, vGeographyLessonListTagBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
