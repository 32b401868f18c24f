/*
 * Binds the privacy-management layout to typed fields for five required views: four
 * OutLineLinearLayout rows and a title bar under a LinearLayout root. The inflate overloads build
 * the view tree and pass its root to bind, or callers can pass an already inflated root to bind
 * directly. bind resolves every view before the constructor runs, so an instance never holds a
 * missing view, and the first id that fails to resolve becomes an exception instead.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class ActivityPrivacyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineLinearLayout llPrivacyManagePersonalInfo;

  @NonNull
  public final OutLineLinearLayout llPrivacyManageRecallAuth;

  @NonNull
  public final OutLineLinearLayout llPrivacyManageSystemPermission;

  @NonNull
  public final OutLineLinearLayout llPrivacyManageThirdSdk;

  @NonNull
  public final EarthTitleBar2 titleBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityPrivacyManageBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineLinearLayout llPrivacyManagePersonalInfo,
      @NonNull OutLineLinearLayout llPrivacyManageRecallAuth,
      @NonNull OutLineLinearLayout llPrivacyManageSystemPermission,
      @NonNull OutLineLinearLayout llPrivacyManageThirdSdk, @NonNull EarthTitleBar2 titleBar) {
    this.rootView = rootView;
    this.llPrivacyManagePersonalInfo = llPrivacyManagePersonalInfo;
    this.llPrivacyManageRecallAuth = llPrivacyManageRecallAuth;
    this.llPrivacyManageSystemPermission = llPrivacyManageSystemPermission;
    this.llPrivacyManageThirdSdk = llPrivacyManageThirdSdk;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params for the root.
    // Attaching is done separately below with addView, so parent has to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it with id still holding the
    // failed id, while success returns from inside.
    missingId: {
      id = R.id.ll_privacy_manage_personal_info;
      OutLineLinearLayout llPrivacyManagePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyManagePersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_privacy_manage_recall_auth;
      OutLineLinearLayout llPrivacyManageRecallAuth = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyManageRecallAuth == null) {
        break missingId;
      }

      id = R.id.ll_privacy_manage_system_permission;
      OutLineLinearLayout llPrivacyManageSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyManageSystemPermission == null) {
        break missingId;
      }

      id = R.id.ll_privacy_manage_third_sdk;
      OutLineLinearLayout llPrivacyManageThirdSdk = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyManageThirdSdk == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ActivityPrivacyManageBinding((LinearLayout) rootView,
          llPrivacyManagePersonalInfo, llPrivacyManageRecallAuth, llPrivacyManageSystemPermission,
          llPrivacyManageThirdSdk, titleBar);
    }
    // For example, if the recall-auth row is absent, the personal-info lookup has passed and id is
    // left at R.id.ll_privacy_manage_recall_auth. The local string missingId is separate from the
    // block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
