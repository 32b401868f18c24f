/*
 * Gives direct references to the views of one uploaded-video management row, so callers need no
 * repeated lookups. Both inflate overloads build the tree from
 * R.layout.recycler_item_uploaded_video_manage and pass it to bind. The bind method is also the
 * entry point for a view that was inflated elsewhere. It looks up each required child by id and
 * hands them all to the private constructor. Construction either yields an object with the root
 * and all nineteen view fields set, or throws. Callers therefore never see a partly filled
 * binding, and the object keeps no other state.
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
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.google.android.material.internal.BaselineLayout;

/**
 * Instances come only from bind, because the constructor is private, and generic code that knows
 * only ViewBinding can still reach the row through getRoot.
 */
public final class RecyclerItemUploadedVideoManageBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout, and every public field below refers to a
   * view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Its type is taken on trust from
   * the declaration: bind assigns the looked-up view straight to a variable of this type, so a
   * layout view with this id but an unrelated class fails with ClassCastException inside bind.
   */
  @NonNull
  public final BaselineLayout blUploadedVideoManageExamination;

  @NonNull
  public final OutLineConstraintLayout clUploadedVideoManageDataContainer;

  @NonNull
  public final ConstraintLayout clUploadedVideoManageExaminationContainer;

  @NonNull
  public final OutLineConstraintLayout clUploadedVideoManageVideoInfoContainer;

  /**
   * Declared as plain View, so any widget class carrying R.id.divider satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final OutLineFrameLayout flUploadedVideoManageCategoryContainer;

  @NonNull
  public final ImageView ivUploadedVideoManageCategory;

  @NonNull
  public final ImageView ivUploadedVideoManageEditDelete;

  @NonNull
  public final ImageView ivUploadedVideoManageEditInfo;

  @NonNull
  public final ImageView ivUploadedVideoManageEditLocation;

  @NonNull
  public final ImageView ivUploadedVideoManageEditView;

  @NonNull
  public final OutLineImageView ivUploadedVideoManageExaminationBg;

  @NonNull
  public final ImageView ivUploadedVideoManageExaminationNotPass;

  @NonNull
  public final ImageView ivUploadedVideoManageImage;

  @NonNull
  public final TextView tvUploadedVideoManageDuration;

  @NonNull
  public final TextView tvUploadedVideoManageExaminationText;

  @NonNull
  public final TextView tvUploadedVideoManageLocation;

  @NonNull
  public final TextView tvUploadedVideoManageTitle;

  @NonNull
  public final TextView tvUploadedVideoManageUploadTime;

  private RecyclerItemUploadedVideoManageBinding(@NonNull FrameLayout rootView,
      @NonNull BaselineLayout blUploadedVideoManageExamination,
      @NonNull OutLineConstraintLayout clUploadedVideoManageDataContainer,
      @NonNull ConstraintLayout clUploadedVideoManageExaminationContainer,
      @NonNull OutLineConstraintLayout clUploadedVideoManageVideoInfoContainer,
      @NonNull View divider,
      @NonNull OutLineFrameLayout flUploadedVideoManageCategoryContainer,
      @NonNull ImageView ivUploadedVideoManageCategory,
      @NonNull ImageView ivUploadedVideoManageEditDelete,
      @NonNull ImageView ivUploadedVideoManageEditInfo,
      @NonNull ImageView ivUploadedVideoManageEditLocation,
      @NonNull ImageView ivUploadedVideoManageEditView,
      @NonNull OutLineImageView ivUploadedVideoManageExaminationBg,
      @NonNull ImageView ivUploadedVideoManageExaminationNotPass,
      @NonNull ImageView ivUploadedVideoManageImage, @NonNull TextView tvUploadedVideoManageDuration,
      @NonNull TextView tvUploadedVideoManageExaminationText,
      @NonNull TextView tvUploadedVideoManageLocation, @NonNull TextView tvUploadedVideoManageTitle,
      @NonNull TextView tvUploadedVideoManageUploadTime) {
    this.rootView = rootView;
    this.blUploadedVideoManageExamination = blUploadedVideoManageExamination;
    this.clUploadedVideoManageDataContainer = clUploadedVideoManageDataContainer;
    this.clUploadedVideoManageExaminationContainer = clUploadedVideoManageExaminationContainer;
    this.clUploadedVideoManageVideoInfoContainer = clUploadedVideoManageVideoInfoContainer;
    this.divider = divider;
    this.flUploadedVideoManageCategoryContainer = flUploadedVideoManageCategoryContainer;
    this.ivUploadedVideoManageCategory = ivUploadedVideoManageCategory;
    this.ivUploadedVideoManageEditDelete = ivUploadedVideoManageEditDelete;
    this.ivUploadedVideoManageEditInfo = ivUploadedVideoManageEditInfo;
    this.ivUploadedVideoManageEditLocation = ivUploadedVideoManageEditLocation;
    this.ivUploadedVideoManageEditView = ivUploadedVideoManageEditView;
    this.ivUploadedVideoManageExaminationBg = ivUploadedVideoManageExaminationBg;
    this.ivUploadedVideoManageExaminationNotPass = ivUploadedVideoManageExaminationNotPass;
    this.ivUploadedVideoManageImage = ivUploadedVideoManageImage;
    this.tvUploadedVideoManageDuration = tvUploadedVideoManageDuration;
    this.tvUploadedVideoManageExaminationText = tvUploadedVideoManageExaminationText;
    this.tvUploadedVideoManageLocation = tvUploadedVideoManageLocation;
    this.tvUploadedVideoManageTitle = tvUploadedVideoManageTitle;
    this.tvUploadedVideoManageUploadTime = tvUploadedVideoManageUploadTime;
  }

  /**
   * Each call returns the same FrameLayout instance that was given to bind, not a copy or a new
   * view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML are not applied; prefer the three-argument form when the
   * parent is known.
   */
  @NonNull
  public static RecyclerItemUploadedVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemUploadedVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. If the inflater attached the
    // view itself, it would return the parent rather than the row's root, and bind would search
    // the wrong tree. Passing parent here still lets the inflater build the root's layout params
    // from its XML attributes.
    View root = inflater.inflate(R.layout.recycler_item_uploaded_video_manage, parent, false);
    // Setting attachToParent to true requires a non-null parent, because with a null parent the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated by other means, as long as that view came from this layout. Every
   * call repeats all nineteen lookups, so keep the returned binding instead of calling bind each
   * time a view is needed.
   */
  @NonNull
  public static RecyclerItemUploadedVideoManageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The id is assigned before each lookup, so after a break it still names the view that failed.
    // The return at the end of the block is the only way to leave without breaking.
    missingId: {
      id = R.id.bl_uploaded_video_manage_examination;
      // findChildViewById searches only the views below rootView, never rootView itself, and
      // returns null when no descendant has the id.
      BaselineLayout blUploadedVideoManageExamination = ViewBindings.findChildViewById(rootView, id);
      if (blUploadedVideoManageExamination == null) {
        break missingId;
      }

      id = R.id.cl_uploaded_video_manage_data_container;
      OutLineConstraintLayout clUploadedVideoManageDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUploadedVideoManageDataContainer == null) {
        break missingId;
      }

      id = R.id.cl_uploaded_video_manage_examination_container;
      ConstraintLayout clUploadedVideoManageExaminationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUploadedVideoManageExaminationContainer == null) {
        break missingId;
      }

      id = R.id.cl_uploaded_video_manage_video_info_container;
      OutLineConstraintLayout clUploadedVideoManageVideoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUploadedVideoManageVideoInfoContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_uploaded_video_manage_category_container;
      OutLineFrameLayout flUploadedVideoManageCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUploadedVideoManageCategoryContainer == null) {
        break missingId;
      }

      id = R.id.iv_uploaded_video_manage_category;
      ImageView ivUploadedVideoManageCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedVideoManageCategory == null) {
        break missingId;
      }

      id = R.id.iv_uploaded_video_manage_edit_delete;
      ImageView ivUploadedVideoManageEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedVideoManageEditDelete == null) {
        break missingId;
      }

      id = R.id.iv_uploaded_video_manage_edit_info;
      ImageView ivUploadedVideoManageEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedVideoManageEditInfo == null) {
        break missingId;
      }

      id = R.id.iv_uploaded_video_manage_edit_location;
      ImageView ivUploadedVideoManageEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedVideoManageEditLocation == null) {
        break missingId;
      }

      id = R.id.iv_uploaded_video_manage_edit_view;
      ImageView ivUploadedVideoManageEditView = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedVideoManageEditView == null) {
        break missingId;
      }

      id = R.id.iv_uploaded_video_manage_examination_bg;
      OutLineImageView ivUploadedVideoManageExaminationBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedVideoManageExaminationBg == null) {
        break missingId;
      }

      id = R.id.iv_uploaded_video_manage_examination_not_pass;
      ImageView ivUploadedVideoManageExaminationNotPass = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedVideoManageExaminationNotPass == null) {
        break missingId;
      }

      id = R.id.iv_uploaded_video_manage_image;
      ImageView ivUploadedVideoManageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedVideoManageImage == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_video_manage_duration;
      TextView tvUploadedVideoManageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedVideoManageDuration == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_video_manage_examination_text;
      TextView tvUploadedVideoManageExaminationText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedVideoManageExaminationText == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_video_manage_location;
      TextView tvUploadedVideoManageLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedVideoManageLocation == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_video_manage_title;
      TextView tvUploadedVideoManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedVideoManageTitle == null) {
        break missingId;
      }

      // This is the final check, so once it passes every local above is non-null and construction
      // can proceed.
      id = R.id.tv_uploaded_video_manage_upload_time;
      TextView tvUploadedVideoManageUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedVideoManageUploadTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Any other root class
      // throws ClassCastException here, even though every child was found.
      return new RecyclerItemUploadedVideoManageBinding((FrameLayout) rootView,
          blUploadedVideoManageExamination, clUploadedVideoManageDataContainer,
          clUploadedVideoManageExaminationContainer, clUploadedVideoManageVideoInfoContainer,
          divider, flUploadedVideoManageCategoryContainer, ivUploadedVideoManageCategory,
          ivUploadedVideoManageEditDelete, ivUploadedVideoManageEditInfo,
          ivUploadedVideoManageEditLocation, ivUploadedVideoManageEditView,
          ivUploadedVideoManageExaminationBg, ivUploadedVideoManageExaminationNotPass,
          ivUploadedVideoManageImage, tvUploadedVideoManageDuration,
          tvUploadedVideoManageExaminationText, tvUploadedVideoManageLocation,
          tvUploadedVideoManageTitle, tvUploadedVideoManageUploadTime);
    }
    // This line is reached only through a break. getResourceName turns the integer id into its
    // full name. For example, if the title view is absent, the message ends with the package name
    // followed by ":id/tv_uploaded_video_manage_title", where a bare number would tell a reader
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, in lookup order, even if several views are absent, so
    // fixing one and rerunning may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
