/*
 * Holds direct references to the views of the fragment_geography_lesson layout, so callers can
 * reach them without looking each one up again. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up seventeen required descendants in a fixed order and hands
 * them, with the root, to the private constructor. If any lookup returns null, bind stops at the
 * first missing view and throws with its resource name, so a binding never holds a null field.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class FragmentGeographyLessonBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails there with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGeographyLessonTabCreature;

  @NonNull
  public final FrameLayout flGeographyLessonTabCulture;

  @NonNull
  public final FrameLayout flGeographyLessonTabPlanet;

  @NonNull
  public final ImageView ivGeographyLessonClose;

  @NonNull
  public final ImageView ivGeographyLessonFlag;

  @NonNull
  public final ImageView ivGeographyLessonTabLeft;

  @NonNull
  public final ImageView ivGeographyLessonTabRight;

  /**
   * Typed as the app's OutLineLinearLayout. The lookup in bind casts to this type, so a view with
   * this id but of another class throws ClassCastException rather than giving null.
   */
  @NonNull
  public final OutLineLinearLayout llGeographyLessonTabCreatureExpand;

  @NonNull
  public final OutLineLinearLayout llGeographyLessonTabCultureExpand;

  @NonNull
  public final OutLineLinearLayout llGeographyLessonTabPlanetExpand;

  @NonNull
  public final TextView tvGeographyLessonStudyProgress;

  @NonNull
  public final TextView tvGeographyLessonStudyProgressTitle;

  @NonNull
  public final TextView tvGeographyLessonTabCreature;

  @NonNull
  public final TextView tvGeographyLessonTabCulture;

  @NonNull
  public final TextView tvGeographyLessonTabPlanet;

  @NonNull
  public final TextView tvGeographyLessonTitle;

  /**
   * The androidx ViewPager found under R.id.view_pager. It is required like every other field, so
   * a layout without it cannot be bound.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores references and does no lookups of its own.
   */
  private FragmentGeographyLessonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGeographyLessonTabCreature,
      @NonNull FrameLayout flGeographyLessonTabCulture,
      @NonNull FrameLayout flGeographyLessonTabPlanet, @NonNull ImageView ivGeographyLessonClose,
      @NonNull ImageView ivGeographyLessonFlag, @NonNull ImageView ivGeographyLessonTabLeft,
      @NonNull ImageView ivGeographyLessonTabRight,
      @NonNull OutLineLinearLayout llGeographyLessonTabCreatureExpand,
      @NonNull OutLineLinearLayout llGeographyLessonTabCultureExpand,
      @NonNull OutLineLinearLayout llGeographyLessonTabPlanetExpand,
      @NonNull TextView tvGeographyLessonStudyProgress,
      @NonNull TextView tvGeographyLessonStudyProgressTitle,
      @NonNull TextView tvGeographyLessonTabCreature,
      @NonNull TextView tvGeographyLessonTabCulture, @NonNull TextView tvGeographyLessonTabPlanet,
      @NonNull TextView tvGeographyLessonTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flGeographyLessonTabCreature = flGeographyLessonTabCreature;
    this.flGeographyLessonTabCulture = flGeographyLessonTabCulture;
    this.flGeographyLessonTabPlanet = flGeographyLessonTabPlanet;
    this.ivGeographyLessonClose = ivGeographyLessonClose;
    this.ivGeographyLessonFlag = ivGeographyLessonFlag;
    this.ivGeographyLessonTabLeft = ivGeographyLessonTabLeft;
    this.ivGeographyLessonTabRight = ivGeographyLessonTabRight;
    this.llGeographyLessonTabCreatureExpand = llGeographyLessonTabCreatureExpand;
    this.llGeographyLessonTabCultureExpand = llGeographyLessonTabCultureExpand;
    this.llGeographyLessonTabPlanetExpand = llGeographyLessonTabPlanetExpand;
    this.tvGeographyLessonStudyProgress = tvGeographyLessonStudyProgress;
    this.tvGeographyLessonStudyProgressTitle = tvGeographyLessonStudyProgressTitle;
    this.tvGeographyLessonTabCreature = tvGeographyLessonTabCreature;
    this.tvGeographyLessonTabCulture = tvGeographyLessonTabCulture;
    this.tvGeographyLessonTabPlanet = tvGeographyLessonTabPlanet;
    this.tvGeographyLessonTitle = tvGeographyLessonTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false. The root therefore gets no
   * LayoutParams from a container and is left unattached.
   */
  @NonNull
  public static FragmentGeographyLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeographyLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // non-null parent still supplies LayoutParams. Attaching happens separately below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_geography_lesson, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds every required id, not only on views
   * produced by inflate here.
   */
  @NonNull
  public static FragmentGeographyLessonBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so control reaches the
    // throw with id still holding the failed id. Lookups run in field order: if both the creature
    // tab frame and the title text are missing, only the creature tab frame's name is reported.
    missingId: {
      id = R.id.fl_geography_lesson_tab_creature;
      // findChildViewById takes its type, FrameLayout, from the assignment. An absent id yields
      // null, but a found view of another class throws ClassCastException here.
      FrameLayout flGeographyLessonTabCreature = ViewBindings.findChildViewById(rootView, id);
      if (flGeographyLessonTabCreature == null) {
        break missingId;
      }

      id = R.id.fl_geography_lesson_tab_culture;
      FrameLayout flGeographyLessonTabCulture = ViewBindings.findChildViewById(rootView, id);
      if (flGeographyLessonTabCulture == null) {
        break missingId;
      }

      id = R.id.fl_geography_lesson_tab_planet;
      FrameLayout flGeographyLessonTabPlanet = ViewBindings.findChildViewById(rootView, id);
      if (flGeographyLessonTabPlanet == null) {
        break missingId;
      }

      id = R.id.iv_geography_lesson_close;
      ImageView ivGeographyLessonClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonClose == null) {
        break missingId;
      }

      id = R.id.iv_geography_lesson_flag;
      ImageView ivGeographyLessonFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonFlag == null) {
        break missingId;
      }

      id = R.id.iv_geography_lesson_tab_left;
      ImageView ivGeographyLessonTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonTabLeft == null) {
        break missingId;
      }

      id = R.id.iv_geography_lesson_tab_right;
      ImageView ivGeographyLessonTabRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyLessonTabRight == null) {
        break missingId;
      }

      // The three expand containers are looked up as OutLineLinearLayout, so the layout must
      // declare views of that class under these ids.
      id = R.id.ll_geography_lesson_tab_creature_expand;
      OutLineLinearLayout llGeographyLessonTabCreatureExpand = ViewBindings.findChildViewById(rootView, id);
      if (llGeographyLessonTabCreatureExpand == null) {
        break missingId;
      }

      id = R.id.ll_geography_lesson_tab_culture_expand;
      OutLineLinearLayout llGeographyLessonTabCultureExpand = ViewBindings.findChildViewById(rootView, id);
      if (llGeographyLessonTabCultureExpand == null) {
        break missingId;
      }

      id = R.id.ll_geography_lesson_tab_planet_expand;
      OutLineLinearLayout llGeographyLessonTabPlanetExpand = ViewBindings.findChildViewById(rootView, id);
      if (llGeographyLessonTabPlanetExpand == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_study_progress;
      TextView tvGeographyLessonStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonStudyProgress == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_study_progress_title;
      TextView tvGeographyLessonStudyProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonStudyProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_tab_creature;
      TextView tvGeographyLessonTabCreature = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonTabCreature == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_tab_culture;
      TextView tvGeographyLessonTabCulture = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonTabCulture == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_tab_planet;
      TextView tvGeographyLessonTabPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonTabPlanet == null) {
        break missingId;
      }

      id = R.id.tv_geography_lesson_title;
      TextView tvGeographyLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyLessonTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every argument is non-null.
      return new FragmentGeographyLessonBinding((LinearLayout) rootView,
          flGeographyLessonTabCreature, flGeographyLessonTabCulture, flGeographyLessonTabPlanet,
          ivGeographyLessonClose, ivGeographyLessonFlag, ivGeographyLessonTabLeft,
          ivGeographyLessonTabRight, llGeographyLessonTabCreatureExpand,
          llGeographyLessonTabCultureExpand, llGeographyLessonTabPlanetExpand,
          tvGeographyLessonStudyProgress, tvGeographyLessonStudyProgressTitle,
          tvGeographyLessonTabCreature, tvGeographyLessonTabCulture, tvGeographyLessonTabPlanet,
          tvGeographyLessonTitle, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
