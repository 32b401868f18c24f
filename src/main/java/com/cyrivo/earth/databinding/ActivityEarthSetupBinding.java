/*
 * Binds the views of the activity_earth_setup layout to final typed fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up twelve required children under the root in a fixed order. It builds the binding only when
 * every one is present, and otherwise throws a NullPointerException naming the first absent id.
 * getRoot hands back the FrameLayout for the caller to place in a hierarchy.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class ActivityEarthSetupBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed FrameLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineLinearLayout llSetupAboutUs;

  @NonNull
  public final OutLineLinearLayout llSetupAccountManager;

  @NonNull
  public final OutLineLinearLayout llSetupCaptionSetting;

  @NonNull
  public final OutLineLinearLayout llSetupContactUs;

  @NonNull
  public final OutLineLinearLayout llSetupFeedback;

  @NonNull
  public final OutLineLinearLayout llSetupGisQualitySetting;

  @NonNull
  public final OutLineLinearLayout llSetupPrivacyManage;

  @NonNull
  public final OutLineLinearLayout llSetupPrivilegeGainedList;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvSetupCaptionSetting;

  @NonNull
  public final TextView tvSetupGisQualitySetting;

  @NonNull
  public final TextView tvSetupVersion;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityEarthSetupBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineLinearLayout llSetupAboutUs,
      @NonNull OutLineLinearLayout llSetupAccountManager,
      @NonNull OutLineLinearLayout llSetupCaptionSetting,
      @NonNull OutLineLinearLayout llSetupContactUs, @NonNull OutLineLinearLayout llSetupFeedback,
      @NonNull OutLineLinearLayout llSetupGisQualitySetting,
      @NonNull OutLineLinearLayout llSetupPrivacyManage,
      @NonNull OutLineLinearLayout llSetupPrivilegeGainedList,
      @NonNull EarthTitleBar2 titleBar, @NonNull TextView tvSetupCaptionSetting,
      @NonNull TextView tvSetupGisQualitySetting, @NonNull TextView tvSetupVersion) {
    this.rootView = rootView;
    this.llSetupAboutUs = llSetupAboutUs;
    this.llSetupAccountManager = llSetupAccountManager;
    this.llSetupCaptionSetting = llSetupCaptionSetting;
    this.llSetupContactUs = llSetupContactUs;
    this.llSetupFeedback = llSetupFeedback;
    this.llSetupGisQualitySetting = llSetupGisQualitySetting;
    this.llSetupPrivacyManage = llSetupPrivacyManage;
    this.llSetupPrivilegeGainedList = llSetupPrivilegeGainedList;
    this.titleBar = titleBar;
    this.tvSetupCaptionSetting = tvSetupCaptionSetting;
    this.tvSetupGisQualitySetting = tvSetupGisQualitySetting;
    this.tvSetupVersion = tvSetupVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarthSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached; the caller
    // must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarthSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is
    // always the layout's own root rather than the parent; parent, if given, only supplies the
    // root's layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_earth_setup, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarthSetupBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // The order of these steps decides which id is reported when several views are absent; e.g. if
    // both ll_setup_feedback and title_bar are missing, the error names ll_setup_feedback, checked
    // fifth, not title_bar, checked ninth.
    missingId: {
      id = R.id.ll_setup_about_us;
      // Each lookup's result is cast to its local's declared type, so a view of another class
      // under a matching id throws ClassCastException rather than the missing-view error.
      OutLineLinearLayout llSetupAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llSetupAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_setup_account_manager;
      OutLineLinearLayout llSetupAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (llSetupAccountManager == null) {
        break missingId;
      }

      id = R.id.ll_setup_caption_setting;
      OutLineLinearLayout llSetupCaptionSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetupCaptionSetting == null) {
        break missingId;
      }

      id = R.id.ll_setup_contact_us;
      OutLineLinearLayout llSetupContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llSetupContactUs == null) {
        break missingId;
      }

      id = R.id.ll_setup_feedback;
      OutLineLinearLayout llSetupFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llSetupFeedback == null) {
        break missingId;
      }

      id = R.id.ll_setup_gis_quality_setting;
      OutLineLinearLayout llSetupGisQualitySetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetupGisQualitySetting == null) {
        break missingId;
      }

      id = R.id.ll_setup_privacy_manage;
      OutLineLinearLayout llSetupPrivacyManage = ViewBindings.findChildViewById(rootView, id);
      if (llSetupPrivacyManage == null) {
        break missingId;
      }

      id = R.id.ll_setup_privilege_gained_list;
      OutLineLinearLayout llSetupPrivilegeGainedList = ViewBindings.findChildViewById(rootView, id);
      if (llSetupPrivilegeGainedList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_setup_caption_setting;
      TextView tvSetupCaptionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupCaptionSetting == null) {
        break missingId;
      }

      id = R.id.tv_setup_gis_quality_setting;
      TextView tvSetupGisQualitySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupGisQualitySetting == null) {
        break missingId;
      }

      id = R.id.tv_setup_version;
      TextView tvSetupVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupVersion == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a FrameLayout.
      return new ActivityEarthSetupBinding((FrameLayout) rootView, llSetupAboutUs,
          llSetupAccountManager, llSetupCaptionSetting, llSetupContactUs, llSetupFeedback,
          llSetupGisQualitySetting, llSetupPrivacyManage, llSetupPrivilegeGainedList, titleBar,
          tvSetupCaptionSetting, tvSetupGisQualitySetting, tvSetupVersion);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form for the
    // message, e.g. ending in id/tv_setup_version when that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
