/*
 * Binds the system-permission layout, with a ConstraintLayout root, to typed fields for three
 * OutLineLinearLayout containers, a title bar and two text views. The inflate overloads produce
 * the view tree and pass its root to bind. bind resolves the six views in a fixed order and
 * constructs the binding only after every lookup returns non-null, so all public fields are
 * non-null once an instance exists. A missing view is reported as a NullPointerException carrying
 * its resource name.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class ActivitySystemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineLinearLayout llSystemPermissionCameraContainer;

  @NonNull
  public final OutLineLinearLayout llSystemPermissionLocationContainer;

  @NonNull
  public final OutLineLinearLayout llSystemPermissionStorageContainer;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvSystemPermissionGoToSetup;

  @NonNull
  public final TextView tvSystemPermissionShowTips;

  /**
   * Called only by bind, after it has null-checked each argument.
   */
  private ActivitySystemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineLinearLayout llSystemPermissionCameraContainer,
      @NonNull OutLineLinearLayout llSystemPermissionLocationContainer,
      @NonNull OutLineLinearLayout llSystemPermissionStorageContainer,
      @NonNull EarthTitleBar2 titleBar, @NonNull TextView tvSystemPermissionGoToSetup,
      @NonNull TextView tvSystemPermissionShowTips) {
    this.rootView = rootView;
    this.llSystemPermissionCameraContainer = llSystemPermissionCameraContainer;
    this.llSystemPermissionLocationContainer = llSystemPermissionLocationContainer;
    this.llSystemPermissionStorageContainer = llSystemPermissionStorageContainer;
    this.titleBar = titleBar;
    this.tvSystemPermissionGoToSetup = tvSystemPermissionGoToSetup;
    this.tvSystemPermissionShowTips = tvSystemPermissionShowTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done by the
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and falls through to the exception, with id still set
    // to the failing view.
    missingId: {
      id = R.id.ll_system_permission_camera_container;
      OutLineLinearLayout llSystemPermissionCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSystemPermissionCameraContainer == null) {
        break missingId;
      }

      id = R.id.ll_system_permission_location_container;
      OutLineLinearLayout llSystemPermissionLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSystemPermissionLocationContainer == null) {
        break missingId;
      }

      id = R.id.ll_system_permission_storage_container;
      OutLineLinearLayout llSystemPermissionStorageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSystemPermissionStorageContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_system_permission_go_to_setup;
      TextView tvSystemPermissionGoToSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemPermissionGoToSetup == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all six views were found.
      id = R.id.tv_system_permission_show_tips;
      TextView tvSystemPermissionShowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemPermissionShowTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySystemPermissionBinding((ConstraintLayout) rootView,
          llSystemPermissionCameraContainer, llSystemPermissionLocationContainer,
          llSystemPermissionStorageContainer, titleBar, tvSystemPermissionGoToSetup,
          tvSystemPermissionShowTips);
    }
    // For example, with the storage container missing, the camera and location lookups pass, id
    // ends as R.id.ll_system_permission_storage_container, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
