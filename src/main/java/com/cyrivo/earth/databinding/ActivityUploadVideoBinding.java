/*
 * Binds the video-upload layout, rooted in a ConstraintLayout, to typed fields for fifteen
 * required views. These cover a title EditText with input and max count texts, cover image
 * containers with an edit label, a progress container with a ProgressBar and text, category and
 * location texts, and a title bar. The inflate overloads inflate the layout and pass the root to
 * bind, which resolves the fifteen ids in a fixed order. Construction happens only after every
 * lookup succeeds, so each public field of an existing instance is non-null; otherwise a
 * NullPointerException names the first id that failed.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;
import com.cyrivo.earth.view.widget.OutLineImageView;

public final class ActivityUploadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clUploadVideoLocationContainer;

  @NonNull
  public final EditText etUploadVideoTitle;

  @NonNull
  public final OutLineFrameLayout flUploadVideoCoverContainer;

  @NonNull
  public final FrameLayout flUploadVideoCoverEditContainer;

  @NonNull
  public final FrameLayout flUploadVideoProgressContainer;

  /**
   * Declared as a TextView despite its fl prefix; bind looks it up as a TextView.
   */
  @NonNull
  public final TextView flUploadVideoProgressText;

  @NonNull
  public final ImageView ivUploadVideoCover;

  /**
   * An OutLineImageView, a different class from the plain ImageView held in ivUploadVideoCover.
   */
  @NonNull
  public final OutLineImageView ivUploadVideoCoverBg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Uses the same title_bar id as the other bindings in this package.
   */
  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvUploadVideoCategory;

  @NonNull
  public final TextView tvUploadVideoCoverEdit;

  @NonNull
  public final TextView tvUploadVideoLocation;

  @NonNull
  public final TextView tvUploadVideoTitleInputCount;

  @NonNull
  public final TextView tvUploadVideoTitleMaxCount;

  /**
   * Private; bind is the only caller and passes arguments it has already null-checked.
   */
  private ActivityUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUploadVideoLocationContainer,
      @NonNull EditText etUploadVideoTitle,
      @NonNull OutLineFrameLayout flUploadVideoCoverContainer,
      @NonNull FrameLayout flUploadVideoCoverEditContainer,
      @NonNull FrameLayout flUploadVideoProgressContainer,
      @NonNull TextView flUploadVideoProgressText, @NonNull ImageView ivUploadVideoCover,
      @NonNull OutLineImageView ivUploadVideoCoverBg, @NonNull ProgressBar progressBar,
      @NonNull EarthTitleBar2 titleBar, @NonNull TextView tvUploadVideoCategory,
      @NonNull TextView tvUploadVideoCoverEdit, @NonNull TextView tvUploadVideoLocation,
      @NonNull TextView tvUploadVideoTitleInputCount,
      @NonNull TextView tvUploadVideoTitleMaxCount) {
    this.rootView = rootView;
    this.clUploadVideoLocationContainer = clUploadVideoLocationContainer;
    this.etUploadVideoTitle = etUploadVideoTitle;
    this.flUploadVideoCoverContainer = flUploadVideoCoverContainer;
    this.flUploadVideoCoverEditContainer = flUploadVideoCoverEditContainer;
    this.flUploadVideoProgressContainer = flUploadVideoProgressContainer;
    this.flUploadVideoProgressText = flUploadVideoProgressText;
    this.ivUploadVideoCover = ivUploadVideoCover;
    this.ivUploadVideoCoverBg = ivUploadVideoCoverBg;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvUploadVideoCategory = tvUploadVideoCategory;
    this.tvUploadVideoCoverEdit = tvUploadVideoCoverEdit;
    this.tvUploadVideoLocation = tvUploadVideoLocation;
    this.tvUploadVideoTitleInputCount = tvUploadVideoTitleInputCount;
    this.tvUploadVideoTitleMaxCount = tvUploadVideoTitleMaxCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so it only shapes the root's layout params.
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases, after any attaching.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All fifteen lookups share this single exit. The first null breaks out with id still naming
    // the view that failed, and the lookups after it are skipped.
    missingId: {
      id = R.id.cl_upload_video_location_container;
      ConstraintLayout clUploadVideoLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUploadVideoLocationContainer == null) {
        break missingId;
      }

      id = R.id.et_upload_video_title;
      EditText etUploadVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etUploadVideoTitle == null) {
        break missingId;
      }

      id = R.id.fl_upload_video_cover_container;
      OutLineFrameLayout flUploadVideoCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUploadVideoCoverContainer == null) {
        break missingId;
      }

      id = R.id.fl_upload_video_cover_edit_container;
      FrameLayout flUploadVideoCoverEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUploadVideoCoverEditContainer == null) {
        break missingId;
      }

      id = R.id.fl_upload_video_progress_container;
      FrameLayout flUploadVideoProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUploadVideoProgressContainer == null) {
        break missingId;
      }

      id = R.id.fl_upload_video_progress_text;
      // Looked up as a TextView; if the layout declared a view class for this id that is not a
      // TextView, the assignment here would fail with a ClassCastException.
      TextView flUploadVideoProgressText = ViewBindings.findChildViewById(rootView, id);
      if (flUploadVideoProgressText == null) {
        break missingId;
      }

      id = R.id.iv_upload_video_cover;
      ImageView ivUploadVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_upload_video_cover_bg;
      OutLineImageView ivUploadVideoCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadVideoCoverBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_category;
      TextView tvUploadVideoCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideoCategory == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_cover_edit;
      TextView tvUploadVideoCoverEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideoCoverEdit == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_location;
      TextView tvUploadVideoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideoLocation == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_title_input_count;
      TextView tvUploadVideoTitleInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideoTitleInputCount == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_title_max_count;
      TextView tvUploadVideoTitleMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideoTitleMaxCount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityUploadVideoBinding((ConstraintLayout) rootView,
          clUploadVideoLocationContainer, etUploadVideoTitle, flUploadVideoCoverContainer,
          flUploadVideoCoverEditContainer, flUploadVideoProgressContainer,
          flUploadVideoProgressText, ivUploadVideoCover, ivUploadVideoCoverBg, progressBar,
          titleBar, tvUploadVideoCategory, tvUploadVideoCoverEdit, tvUploadVideoLocation,
          tvUploadVideoTitleInputCount, tvUploadVideoTitleMaxCount);
    }
    // For example, if the title bar is missing, nine lookups have passed, id ends as
    // R.id.title_bar, and the five text views after it are never searched. getResourceName turns
    // that id into the full name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
