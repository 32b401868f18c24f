/*
 * Wraps the activity_gis_quality_setting layout, a LinearLayout root holding three ImageViews,
 * three OutLineLinearLayout views, a LinearLayout, a title bar and an OutLineTextView. inflate
 * builds the tree and passes its root to bind. bind resolves all nine children in a fixed order,
 * ImageViews first, and creates the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, so a binding keeps
 * referring to the views of the tree it was built from.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class ActivityGisQualitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGisQualitySettingHighSelected;

  @NonNull
  public final ImageView ivGisQualitySettingLowSelected;

  @NonNull
  public final ImageView ivGisQualitySettingStandardSelected;

  @NonNull
  public final OutLineLinearLayout llGisQualitySettingHigh;

  @NonNull
  public final OutLineLinearLayout llGisQualitySettingLow;

  @NonNull
  public final OutLineLinearLayout llGisQualitySettingStandard;

  /**
   * A plain LinearLayout, unlike the three OutLineLinearLayout fields, so bind needs the view
   * under this id to be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llGisQualitySettingSwitchContainer;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final OutLineTextView tvGisQualitySettingSwitch;

  /**
   * Private; only bind builds instances, after confirming all nine views.
   */
  private ActivityGisQualitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGisQualitySettingHighSelected,
      @NonNull ImageView ivGisQualitySettingLowSelected,
      @NonNull ImageView ivGisQualitySettingStandardSelected,
      @NonNull OutLineLinearLayout llGisQualitySettingHigh,
      @NonNull OutLineLinearLayout llGisQualitySettingLow,
      @NonNull OutLineLinearLayout llGisQualitySettingStandard,
      @NonNull LinearLayout llGisQualitySettingSwitchContainer, @NonNull EarthTitleBar2 titleBar,
      @NonNull OutLineTextView tvGisQualitySettingSwitch) {
    this.rootView = rootView;
    this.ivGisQualitySettingHighSelected = ivGisQualitySettingHighSelected;
    this.ivGisQualitySettingLowSelected = ivGisQualitySettingLowSelected;
    this.ivGisQualitySettingStandardSelected = ivGisQualitySettingStandardSelected;
    this.llGisQualitySettingHigh = llGisQualitySettingHigh;
    this.llGisQualitySettingLow = llGisQualitySettingLow;
    this.llGisQualitySettingStandard = llGisQualitySettingStandard;
    this.llGisQualitySettingSwitchContainer = llGisQualitySettingSwitchContainer;
    this.titleBar = titleBar;
    this.tvGisQualitySettingSwitch = tvGisQualitySettingSwitch;
  }

  /**
   * Returns the LinearLayout root, narrowing ViewBinding.getRoot's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGisQualitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGisQualitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; the parent
    // only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_gis_quality_setting, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGisQualitySettingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // If the three ImageViews are present but ll_gis_quality_setting_low is not, the fifth lookup
    // breaks with that id, even when later views are also missing.
    missingId: {
      id = R.id.iv_gis_quality_setting_high_selected;
      // Each lookup's result is cast to its local's declared type, so a view of another class
      // under a matching id throws ClassCastException instead of the missing-view error.
      ImageView ivGisQualitySettingHighSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivGisQualitySettingHighSelected == null) {
        break missingId;
      }

      id = R.id.iv_gis_quality_setting_low_selected;
      ImageView ivGisQualitySettingLowSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivGisQualitySettingLowSelected == null) {
        break missingId;
      }

      id = R.id.iv_gis_quality_setting_standard_selected;
      ImageView ivGisQualitySettingStandardSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivGisQualitySettingStandardSelected == null) {
        break missingId;
      }

      id = R.id.ll_gis_quality_setting_high;
      OutLineLinearLayout llGisQualitySettingHigh = ViewBindings.findChildViewById(rootView, id);
      if (llGisQualitySettingHigh == null) {
        break missingId;
      }

      id = R.id.ll_gis_quality_setting_low;
      OutLineLinearLayout llGisQualitySettingLow = ViewBindings.findChildViewById(rootView, id);
      if (llGisQualitySettingLow == null) {
        break missingId;
      }

      id = R.id.ll_gis_quality_setting_standard;
      OutLineLinearLayout llGisQualitySettingStandard = ViewBindings.findChildViewById(rootView, id);
      if (llGisQualitySettingStandard == null) {
        break missingId;
      }

      id = R.id.ll_gis_quality_setting_switch_container;
      LinearLayout llGisQualitySettingSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGisQualitySettingSwitchContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gis_quality_setting_switch;
      OutLineTextView tvGisQualitySettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvGisQualitySettingSwitch == null) {
        break missingId;
      }

      // Reached only after all nine checks; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityGisQualitySettingBinding((LinearLayout) rootView,
          ivGisQualitySettingHighSelected, ivGisQualitySettingLowSelected,
          ivGisQualitySettingStandardSelected, llGisQualitySettingHigh, llGisQualitySettingLow,
          llGisQualitySettingStandard, llGisQualitySettingSwitchContainer, titleBar,
          tvGisQualitySettingSwitch);
    }
    // The name comes from the id still held at the break, in package:type/entry form; e.g. it ends
    // in id/tv_gis_quality_setting_switch when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
