/*
 * Binds the caption-setting layout, rooted in a FrameLayout, to the title bar, three
 * OutLineLinearLayout option rows named default, switch off and switch on, and an ImageView paired
 * by name with each row. The inflate overloads create the tree and pass it to bind, which may also
 * wrap a view inflated elsewhere from the same layout. bind looks up all seven children before
 * constructing anything, so a binding either holds every reference or is never created.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class ActivityCaptionSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCaptionSettingDefaultSelected;

  @NonNull
  public final ImageView ivCaptionSettingSwitchOffSelected;

  @NonNull
  public final ImageView ivCaptionSettingSwitchOnSelected;

  @NonNull
  public final OutLineLinearLayout llCaptionSettingDefault;

  @NonNull
  public final OutLineLinearLayout llCaptionSettingSwitchOff;

  @NonNull
  public final OutLineLinearLayout llCaptionSettingSwitchOn;

  @NonNull
  public final EarthTitleBar2 titleBar;

  /**
   * The constructor is private, so bind is the only way in, and bind passes only references it has
   * already checked against null.
   */
  private ActivityCaptionSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCaptionSettingDefaultSelected,
      @NonNull ImageView ivCaptionSettingSwitchOffSelected,
      @NonNull ImageView ivCaptionSettingSwitchOnSelected,
      @NonNull OutLineLinearLayout llCaptionSettingDefault,
      @NonNull OutLineLinearLayout llCaptionSettingSwitchOff,
      @NonNull OutLineLinearLayout llCaptionSettingSwitchOn, @NonNull EarthTitleBar2 titleBar) {
    this.rootView = rootView;
    this.ivCaptionSettingDefaultSelected = ivCaptionSettingDefaultSelected;
    this.ivCaptionSettingSwitchOffSelected = ivCaptionSettingSwitchOffSelected;
    this.ivCaptionSettingSwitchOnSelected = ivCaptionSettingSwitchOnSelected;
    this.llCaptionSettingDefault = llCaptionSettingDefault;
    this.llCaptionSettingSwitchOff = llCaptionSettingSwitchOff;
    this.llCaptionSettingSwitchOn = llCaptionSettingSwitchOn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form builds a detached tree: with no parent, the root's layout_ attributes
    // give no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. false keeps the
    // inflater from adding it, leaving that to the branch below.
    View root = inflater.inflate(R.layout.activity_caption_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptionSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Children are resolved in field order and the first miss wins. For example, a layout lacking
    // both ll_caption_setting_switch_on and title_bar reports only ll_caption_setting_switch_on,
    // since the check for title_bar is never reached.
    missingId: {
      id = R.id.iv_caption_setting_default_selected;
      ImageView ivCaptionSettingDefaultSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptionSettingDefaultSelected == null) {
        break missingId;
      }

      id = R.id.iv_caption_setting_switch_off_selected;
      ImageView ivCaptionSettingSwitchOffSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptionSettingSwitchOffSelected == null) {
        break missingId;
      }

      id = R.id.iv_caption_setting_switch_on_selected;
      ImageView ivCaptionSettingSwitchOnSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptionSettingSwitchOnSelected == null) {
        break missingId;
      }

      id = R.id.ll_caption_setting_default;
      OutLineLinearLayout llCaptionSettingDefault = ViewBindings.findChildViewById(rootView, id);
      if (llCaptionSettingDefault == null) {
        break missingId;
      }

      id = R.id.ll_caption_setting_switch_off;
      OutLineLinearLayout llCaptionSettingSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (llCaptionSettingSwitchOff == null) {
        break missingId;
      }

      id = R.id.ll_caption_setting_switch_on;
      OutLineLinearLayout llCaptionSettingSwitchOn = ViewBindings.findChildViewById(rootView, id);
      if (llCaptionSettingSwitchOn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a view from a layout with a different root
      // type fails here.
      return new ActivityCaptionSettingBinding((FrameLayout) rootView,
          ivCaptionSettingDefaultSelected, ivCaptionSettingSwitchOffSelected,
          ivCaptionSettingSwitchOnSelected, llCaptionSettingDefault, llCaptionSettingSwitchOff,
          llCaptionSettingSwitchOn, titleBar);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
