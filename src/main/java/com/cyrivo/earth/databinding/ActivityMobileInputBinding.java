/*
 * Binds the activity_mobile_input layout, whose ConstraintLayout root holds two EditTexts with
 * divider views, a check box, an image, a FrameLayout, a LinearLayout, a title bar and several
 * TextViews including an OutLineTextView. The caller obtains it through one of the inflate
 * overloads or through bind and then reads the fifteen public final fields directly. bind resolves
 * them one by one in declaration order and throws on the first missing one. As a result, the
 * private constructor only ever receives non-null views.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.cyrivo.earth.view.widget.EarthTitleBar;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class ActivityMobileInputBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout rather than a LinearLayout, so getRoot and the cast in
   * bind use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etMobileInputMobile;

  @NonNull
  public final EditText etMobileInputVerifyCode;

  @NonNull
  public final FrameLayout flMobileInputWelcomeContainer;

  @NonNull
  public final ImageView ivMobileInputMobileIcon;

  @NonNull
  public final LinearLayout llEarthWelcomeAgreementContainer;

  @NonNull
  public final EarthTitleBar titleBar;

  @NonNull
  public final TextView tvEarthWelcomePrivacyPolicy;

  @NonNull
  public final TextView tvEarthWelcomeUserAgreement;

  @NonNull
  public final TextView tvMobileInputCountryCode;

  @NonNull
  public final TextView tvMobileInputErrorText;

  @NonNull
  public final OutLineTextView tvMobileInputLogin;

  @NonNull
  public final TextView tvMobileInputSend;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View vMobileInputMobileDivider;

  @NonNull
  public final View vMobileInputVerifyCodeDivider;

  /**
   * Sixteen arguments are matched by position; adding a field means updating this signature, its
   * assignments and the call in bind in the same order.
   */
  private ActivityMobileInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText etMobileInputMobile,
      @NonNull EditText etMobileInputVerifyCode,
      @NonNull FrameLayout flMobileInputWelcomeContainer, @NonNull ImageView ivMobileInputMobileIcon,
      @NonNull LinearLayout llEarthWelcomeAgreementContainer, @NonNull EarthTitleBar titleBar,
      @NonNull TextView tvEarthWelcomePrivacyPolicy, @NonNull TextView tvEarthWelcomeUserAgreement,
      @NonNull TextView tvMobileInputCountryCode, @NonNull TextView tvMobileInputErrorText,
      @NonNull OutLineTextView tvMobileInputLogin, @NonNull TextView tvMobileInputSend,
      @NonNull View vMobileInputMobileDivider, @NonNull View vMobileInputVerifyCodeDivider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etMobileInputMobile = etMobileInputMobile;
    this.etMobileInputVerifyCode = etMobileInputVerifyCode;
    this.flMobileInputWelcomeContainer = flMobileInputWelcomeContainer;
    this.ivMobileInputMobileIcon = ivMobileInputMobileIcon;
    this.llEarthWelcomeAgreementContainer = llEarthWelcomeAgreementContainer;
    this.titleBar = titleBar;
    this.tvEarthWelcomePrivacyPolicy = tvEarthWelcomePrivacyPolicy;
    this.tvEarthWelcomeUserAgreement = tvEarthWelcomeUserAgreement;
    this.tvMobileInputCountryCode = tvMobileInputCountryCode;
    this.tvMobileInputErrorText = tvMobileInputErrorText;
    this.tvMobileInputLogin = tvMobileInputLogin;
    this.tvMobileInputSend = tvMobileInputSend;
    this.vMobileInputMobileDivider = vMobileInputMobileDivider;
    // Fields are final, so a binding always refers to the views found at bind time; a re-inflated
    // layout needs a new binding.
    this.vMobileInputVerifyCodeDivider = vMobileInputVerifyCodeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call, ready to be used as the content
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root, which bind casts to
    // ConstraintLayout; an attaching inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_mobile_input, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fifteen lookups share one exit: each failure breaks here with id naming the failed view, and
    // reaching the return means all fifteen were found.
    missingId: {
      id = R.id.check_box;
      // The cast to the declared type happens on assignment, so a view with this id of another
      // class throws ClassCastException instead of being reported as missing.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_mobile_input_mobile;
      EditText etMobileInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobileInputMobile == null) {
        break missingId;
      }

      id = R.id.et_mobile_input_verify_code;
      EditText etMobileInputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_mobile_input_welcome_container;
      FrameLayout flMobileInputWelcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMobileInputWelcomeContainer == null) {
        break missingId;
      }

      id = R.id.iv_mobile_input_mobile_icon;
      ImageView ivMobileInputMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileInputMobileIcon == null) {
        break missingId;
      }

      id = R.id.ll_earth_welcome_agreement_container;
      LinearLayout llEarthWelcomeAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEarthWelcomeAgreementContainer == null) {
        break missingId;
      }

      // The search is limited to views beneath rootView, so title bars with the same id in other
      // layouts do not interfere.
      id = R.id.title_bar;
      EarthTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_earth_welcome_privacy_policy;
      TextView tvEarthWelcomePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthWelcomePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_earth_welcome_user_agreement;
      TextView tvEarthWelcomeUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthWelcomeUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_mobile_input_country_code;
      TextView tvMobileInputCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileInputCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile_input_error_text;
      TextView tvMobileInputErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileInputErrorText == null) {
        break missingId;
      }

      id = R.id.tv_mobile_input_login;
      // A plain TextView under this id would fail the implicit cast to OutLineTextView.
      OutLineTextView tvMobileInputLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileInputLogin == null) {
        break missingId;
      }

      id = R.id.tv_mobile_input_send;
      TextView tvMobileInputSend = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileInputSend == null) {
        break missingId;
      }

      id = R.id.v_mobile_input_mobile_divider;
      View vMobileInputMobileDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMobileInputMobileDivider == null) {
        break missingId;
      }

      id = R.id.v_mobile_input_verify_code_divider;
      View vMobileInputVerifyCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMobileInputVerifyCodeDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though every
      // child was found.
      return new ActivityMobileInputBinding((ConstraintLayout) rootView, checkBox,
          etMobileInputMobile, etMobileInputVerifyCode, flMobileInputWelcomeContainer,
          ivMobileInputMobileIcon, llEarthWelcomeAgreementContainer, titleBar,
          tvEarthWelcomePrivacyPolicy, tvEarthWelcomeUserAgreement, tvMobileInputCountryCode,
          tvMobileInputErrorText, tvMobileInputLogin, tvMobileInputSend, vMobileInputMobileDivider,
          vMobileInputVerifyCodeDivider);
    }
    // A layout lacking only tv_mobile_input_send reports that id's full resource name, since the
    // twelve earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
