/*
 * Connects the views of layout activity_uploaded_video_manage to typed final fields, so callers
 * don't need their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves seven required views by id, in a fixed order, and only then calls the
 * private constructor. A missing view ends bind with a NullPointerException naming its id, and a
 * root that is not a LinearLayout fails the cast, so no instance is built with a null field.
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
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class ActivityUploadedVideoManageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUploadedVideoManageNoDataContainer;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivUploadedVideoManageNoDataIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final OutLineTextView tvUploadedVideoManageNoDataButton;

  @NonNull
  public final TextView tvUploadedVideoManageNoDataText;

  /**
   * Private, so bind is the only caller and each argument has already passed its null check.
   */
  private ActivityUploadedVideoManageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUploadedVideoManageNoDataContainer,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivUploadedVideoManageNoDataIcon,
      @NonNull RecyclerView recyclerView, @NonNull EarthTitleBar2 titleBar,
      @NonNull OutLineTextView tvUploadedVideoManageNoDataButton,
      @NonNull TextView tvUploadedVideoManageNoDataText) {
    this.rootView = rootView;
    this.clUploadedVideoManageNoDataContainer = clUploadedVideoManageNoDataContainer;
    this.dataContainer = dataContainer;
    this.ivUploadedVideoManageNoDataIcon = ivUploadedVideoManageNoDataIcon;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvUploadedVideoManageNoDataButton = tvUploadedVideoManageNoDataButton;
    this.tvUploadedVideoManageNoDataText = tvUploadedVideoManageNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadedVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build layout params from, and
    // the tree is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, because the inflater is told not to
   * attach. addView below does the attaching instead, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityUploadedVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_uploaded_video_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadedVideoManageBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.cl_uploaded_video_manage_no_data_container;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // The order of these lookups decides which id is reported: if both this container and
      // recycler_view are absent, the message names this container.
      ConstraintLayout clUploadedVideoManageNoDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUploadedVideoManageNoDataContainer == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_uploaded_video_manage_no_data_icon;
      ImageView ivUploadedVideoManageNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedVideoManageNoDataIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_video_manage_no_data_button;
      OutLineTextView tvUploadedVideoManageNoDataButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedVideoManageNoDataButton == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_video_manage_no_data_text;
      TextView tvUploadedVideoManageNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedVideoManageNoDataText == null) {
        break missingId;
      }

      // A root element other than a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityUploadedVideoManageBinding((LinearLayout) rootView,
          clUploadedVideoManageNoDataContainer, dataContainer, ivUploadedVideoManageNoDataIcon,
          recyclerView, titleBar, tvUploadedVideoManageNoDataButton, tvUploadedVideoManageNoDataText);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry form, for
    // example one ending in :id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
