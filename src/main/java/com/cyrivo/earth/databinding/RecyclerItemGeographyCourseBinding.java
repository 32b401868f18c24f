/*
 * Gives typed access to the views in the recycler_item_geography_course layout. inflate builds the
 * view tree and passes it to bind, which resolves sixteen required descendants by id before
 * calling the private constructor. Several fields are declared with the OutLine widget classes
 * rather than the plain Android ones, and each lookup is cast to its field's declared type. A
 * lookup that returns null ends the binding with a NullPointerException naming the missing id. A
 * view of the wrong class under an id instead fails with a ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

/**
 * bind is the only place an instance is created, so each public view field refers to a view that
 * was present and of the declared class when the binding was built.
 */
public final class RecyclerItemGeographyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as OutLineConstraintLayout, so the view with this id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final OutLineConstraintLayout clGeographyCourseContentContainer;

  @NonNull
  public final OutLineConstraintLayout clGeographyCourseImageContainer;

  @NonNull
  public final OutLineFrameLayout flGeographyCourseFreeTrial;

  @NonNull
  public final OutLineFrameLayout flGeographyCourseLastStudy;

  /**
   * A plain FrameLayout, unlike the two OutLineFrameLayout fields above; its lookup accepts any
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flGeographyCourseSubjectContainer;

  @NonNull
  public final OutLineImageView ivGeographyCourseImage;

  @NonNull
  public final OutLineLinearLayout llGeographyCourseSubjectCreature;

  @NonNull
  public final OutLineLinearLayout llGeographyCourseSubjectCulture;

  @NonNull
  public final OutLineLinearLayout llGeographyCourseSubjectPlanet;

  @NonNull
  public final LinearLayout llGeographyCourseTitleContainer;

  /**
   * Typed as ImageView although its name starts with tv, so callers must use it as an image view,
   * not as text.
   */
  @NonNull
  public final ImageView tvGeographyCourseFlag;

  @NonNull
  public final TextView tvGeographyCourseStudyProgress;

  @NonNull
  public final TextView tvGeographyCourseSubjectCreatureName;

  @NonNull
  public final TextView tvGeographyCourseSubjectCultureName;

  @NonNull
  public final TextView tvGeographyCourseSubjectPlanetName;

  @NonNull
  public final TextView tvGeographyCourseTitle;

  /**
   * Assigns the seventeen references unchecked; bind has verified each child is non-null first.
   */
  private RecyclerItemGeographyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clGeographyCourseContentContainer,
      @NonNull OutLineConstraintLayout clGeographyCourseImageContainer,
      @NonNull OutLineFrameLayout flGeographyCourseFreeTrial,
      @NonNull OutLineFrameLayout flGeographyCourseLastStudy,
      @NonNull FrameLayout flGeographyCourseSubjectContainer,
      @NonNull OutLineImageView ivGeographyCourseImage,
      @NonNull OutLineLinearLayout llGeographyCourseSubjectCreature,
      @NonNull OutLineLinearLayout llGeographyCourseSubjectCulture,
      @NonNull OutLineLinearLayout llGeographyCourseSubjectPlanet,
      @NonNull LinearLayout llGeographyCourseTitleContainer, @NonNull ImageView tvGeographyCourseFlag,
      @NonNull TextView tvGeographyCourseStudyProgress,
      @NonNull TextView tvGeographyCourseSubjectCreatureName,
      @NonNull TextView tvGeographyCourseSubjectCultureName,
      @NonNull TextView tvGeographyCourseSubjectPlanetName,
      @NonNull TextView tvGeographyCourseTitle) {
    this.rootView = rootView;
    this.clGeographyCourseContentContainer = clGeographyCourseContentContainer;
    this.clGeographyCourseImageContainer = clGeographyCourseImageContainer;
    this.flGeographyCourseFreeTrial = flGeographyCourseFreeTrial;
    this.flGeographyCourseLastStudy = flGeographyCourseLastStudy;
    this.flGeographyCourseSubjectContainer = flGeographyCourseSubjectContainer;
    this.ivGeographyCourseImage = ivGeographyCourseImage;
    this.llGeographyCourseSubjectCreature = llGeographyCourseSubjectCreature;
    this.llGeographyCourseSubjectCulture = llGeographyCourseSubjectCulture;
    this.llGeographyCourseSubjectPlanet = llGeographyCourseSubjectPlanet;
    this.llGeographyCourseTitleContainer = llGeographyCourseTitleContainer;
    this.tvGeographyCourseFlag = tvGeographyCourseFlag;
    this.tvGeographyCourseStudyProgress = tvGeographyCourseStudyProgress;
    this.tvGeographyCourseSubjectCreatureName = tvGeographyCourseSubjectCreatureName;
    this.tvGeographyCourseSubjectCultureName = tvGeographyCourseSubjectCultureName;
    this.tvGeographyCourseSubjectPlanetName = tvGeographyCourseSubjectPlanetName;
    this.tvGeographyCourseTitle = tvGeographyCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as the ConstraintLayout that bind cast it to, narrowing the type declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static RecyclerItemGeographyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGeographyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks. The parent only lends layout params,
    // and LayoutInflater returns the item root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.recycler_item_geography_course, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and requires parent to be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGeographyCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits either by the return at its end or by a break that leaves id set to the
    // failed lookup.
    missingId: {
      // Lookups run in declaration order. For example, if the content and image containers resolve
      // but the free-trial frame does not, id stays at R.id.fl_geography_course_free_trial. Only
      // that name is reported, and later ids are never tried.
      id = R.id.cl_geography_course_content_container;
      // findChildViewById is generic, so its result is cast to this variable's type. A view of
      // another class under this id throws ClassCastException instead of taking the null branch.
      OutLineConstraintLayout clGeographyCourseContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGeographyCourseContentContainer == null) {
        break missingId;
      }

      id = R.id.cl_geography_course_image_container;
      OutLineConstraintLayout clGeographyCourseImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGeographyCourseImageContainer == null) {
        break missingId;
      }

      id = R.id.fl_geography_course_free_trial;
      OutLineFrameLayout flGeographyCourseFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (flGeographyCourseFreeTrial == null) {
        break missingId;
      }

      id = R.id.fl_geography_course_last_study;
      OutLineFrameLayout flGeographyCourseLastStudy = ViewBindings.findChildViewById(rootView, id);
      if (flGeographyCourseLastStudy == null) {
        break missingId;
      }

      id = R.id.fl_geography_course_subject_container;
      FrameLayout flGeographyCourseSubjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGeographyCourseSubjectContainer == null) {
        break missingId;
      }

      id = R.id.iv_geography_course_image;
      OutLineImageView ivGeographyCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyCourseImage == null) {
        break missingId;
      }

      id = R.id.ll_geography_course_subject_creature;
      OutLineLinearLayout llGeographyCourseSubjectCreature = ViewBindings.findChildViewById(rootView, id);
      if (llGeographyCourseSubjectCreature == null) {
        break missingId;
      }

      id = R.id.ll_geography_course_subject_culture;
      OutLineLinearLayout llGeographyCourseSubjectCulture = ViewBindings.findChildViewById(rootView, id);
      if (llGeographyCourseSubjectCulture == null) {
        break missingId;
      }

      id = R.id.ll_geography_course_subject_planet;
      OutLineLinearLayout llGeographyCourseSubjectPlanet = ViewBindings.findChildViewById(rootView, id);
      if (llGeographyCourseSubjectPlanet == null) {
        break missingId;
      }

      id = R.id.ll_geography_course_title_container;
      LinearLayout llGeographyCourseTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGeographyCourseTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_geography_course_flag;
      ImageView tvGeographyCourseFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyCourseFlag == null) {
        break missingId;
      }

      id = R.id.tv_geography_course_study_progress;
      TextView tvGeographyCourseStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyCourseStudyProgress == null) {
        break missingId;
      }

      id = R.id.tv_geography_course_subject_creature_name;
      TextView tvGeographyCourseSubjectCreatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyCourseSubjectCreatureName == null) {
        break missingId;
      }

      id = R.id.tv_geography_course_subject_culture_name;
      TextView tvGeographyCourseSubjectCultureName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyCourseSubjectCultureName == null) {
        break missingId;
      }

      id = R.id.tv_geography_course_subject_planet_name;
      TextView tvGeographyCourseSubjectPlanetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyCourseSubjectPlanetName == null) {
        break missingId;
      }

      // This is the last of sixteen checks; reaching the return below means each child id
      // resolved.
      id = R.id.tv_geography_course_title;
      TextView tvGeographyCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographyCourseTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; OutLineConstraintLayout
      // children do not change what the root must be.
      return new RecyclerItemGeographyCourseBinding((ConstraintLayout) rootView,
          clGeographyCourseContentContainer, clGeographyCourseImageContainer,
          flGeographyCourseFreeTrial, flGeographyCourseLastStudy, flGeographyCourseSubjectContainer,
          ivGeographyCourseImage, llGeographyCourseSubjectCreature, llGeographyCourseSubjectCulture,
          llGeographyCourseSubjectPlanet, llGeographyCourseTitleContainer, tvGeographyCourseFlag,
          tvGeographyCourseStudyProgress, tvGeographyCourseSubjectCreatureName,
          tvGeographyCourseSubjectCultureName, tvGeographyCourseSubjectPlanetName,
          tvGeographyCourseTitle);
    }
    // Reached only through a break. The resource name, such as one for
    // R.id.tv_geography_course_title, makes the exception identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
