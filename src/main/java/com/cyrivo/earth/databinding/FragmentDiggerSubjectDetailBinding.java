/*
 * Wraps fragment_digger_subject_detail, a layout with a ConstraintLayout root holding two images,
 * a content LinearLayout, a RecyclerView and four text fields, all of them required. inflate
 * creates the tree. bind resolves the eight children by ID in a fixed order and stops at the first
 * one it cannot find. The resulting object only holds references and does no work of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class FragmentDiggerSubjectDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubjectDetailClose;

  @NonNull
  public final ImageView ivSubjectDetailImage;

  @NonNull
  public final LinearLayout llSubjectDetailContentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubjectDetailDescription;

  @NonNull
  public final TextView tvSubjectDetailSubtitle;

  @NonNull
  public final TextView tvSubjectDetailTitle;

  @NonNull
  public final TextView tvSubjectDetailVideoCount;

  /**
   * The constructor is private, so bind is the only way in, and every field is non-null once an
   * instance exists.
   */
  private FragmentDiggerSubjectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubjectDetailClose, @NonNull ImageView ivSubjectDetailImage,
      @NonNull LinearLayout llSubjectDetailContentContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSubjectDetailDescription,
      @NonNull TextView tvSubjectDetailSubtitle, @NonNull TextView tvSubjectDetailTitle,
      @NonNull TextView tvSubjectDetailVideoCount) {
    this.rootView = rootView;
    this.ivSubjectDetailClose = ivSubjectDetailClose;
    this.ivSubjectDetailImage = ivSubjectDetailImage;
    this.llSubjectDetailContentContainer = llSubjectDetailContentContainer;
    this.recyclerView = recyclerView;
    this.tvSubjectDetailDescription = tvSubjectDetailDescription;
    this.tvSubjectDetailSubtitle = tvSubjectDetailSubtitle;
    this.tvSubjectDetailTitle = tvSubjectDetailTitle;
    this.tvSubjectDetailVideoCount = tvSubjectDetailVideoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentDiggerSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, because there is no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiggerSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach because with attach set to true it returns the parent, not the
    // new root, and bind needs the root. When attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_digger_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiggerSubjectDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This is a labeled block: a failed lookup breaks out past the return, and id still holds that
    // lookup's ID for the error message.
    missingId: {
      id = R.id.iv_subject_detail_close;
      ImageView ivSubjectDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectDetailClose == null) {
        break missingId;
      }

      id = R.id.iv_subject_detail_image;
      ImageView ivSubjectDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectDetailImage == null) {
        break missingId;
      }

      id = R.id.ll_subject_detail_content_container;
      LinearLayout llSubjectDetailContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectDetailContentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The same R.id.recycler_view appears in the other bindings here. Each lookup searches only
      // beneath its own root, so reusing the ID across layouts does not mix up their views.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_subject_detail_description;
      TextView tvSubjectDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_subject_detail_subtitle;
      TextView tvSubjectDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_detail_title;
      TextView tvSubjectDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_detail_video_count;
      TextView tvSubjectDetailVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectDetailVideoCount == null) {
        break missingId;
      }

      // Because the cast to ConstraintLayout happens last, a wrong root type shows up as
      // ClassCastException only after all eight children have resolved, not as the missing-ID
      // error.
      return new FragmentDiggerSubjectDetailBinding((ConstraintLayout) rootView, ivSubjectDetailClose,
          ivSubjectDetailImage, llSubjectDetailContentContainer, recyclerView,
          tvSubjectDetailDescription, tvSubjectDetailSubtitle, tvSubjectDetailTitle,
          tvSubjectDetailVideoCount);
    }
    // This line is reached only through a break. For example, if the title TextView is absent, id
    // is R.id.tv_subject_detail_title, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
