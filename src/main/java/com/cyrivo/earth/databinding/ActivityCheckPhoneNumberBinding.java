/*
 * Binds the check-phone-number layout, rooted in a ConstraintLayout, to its verification-code
 * EditText, a plain View with id line, the title bar, and four text views for country code, phone
 * number, send verification code and tips. Inflation goes through the inflate overloads into bind.
 * bind checks all seven children in order and only then builds the object. After that, the binding
 * is a fixed set of references with no further logic.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;

public final class ActivityCheckPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCheckPhoneNumberVerificationCode;

  /**
   * Declared as plain View, so any view type carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvCheckPhoneNumberCountryCode;

  @NonNull
  public final TextView tvCheckPhoneNumberPhoneNumber;

  @NonNull
  public final TextView tvCheckPhoneNumberSendVerificationCode;

  @NonNull
  public final TextView tvCheckPhoneNumberTips;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityCheckPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCheckPhoneNumberVerificationCode, @NonNull View line,
      @NonNull EarthTitleBar2 titleBar, @NonNull TextView tvCheckPhoneNumberCountryCode,
      @NonNull TextView tvCheckPhoneNumberPhoneNumber,
      @NonNull TextView tvCheckPhoneNumberSendVerificationCode,
      @NonNull TextView tvCheckPhoneNumberTips) {
    this.rootView = rootView;
    this.etCheckPhoneNumberVerificationCode = etCheckPhoneNumberVerificationCode;
    this.line = line;
    this.titleBar = titleBar;
    this.tvCheckPhoneNumberCountryCode = tvCheckPhoneNumberCountryCode;
    this.tvCheckPhoneNumberPhoneNumber = tvCheckPhoneNumberPhoneNumber;
    this.tvCheckPhoneNumberSendVerificationCode = tvCheckPhoneNumberSendVerificationCode;
    this.tvCheckPhoneNumberTips = tvCheckPhoneNumberTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root is returned detached, and its
    // layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false gives the root layout params sized for
    // that parent. It also avoids adding the root twice when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_phone_number, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneNumberBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The first absent id in this order is the one reported: a layout missing both
    // tv_check_phone_number_country_code and tv_check_phone_number_tips fails naming the country
    // code view.
    missingId: {
      id = R.id.et_check_phone_number_verification_code;
      // The lookup result is cast to EditText on assignment, so a different view type under this
      // id throws ClassCastException instead of the missing-view error.
      EditText etCheckPhoneNumberVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPhoneNumberVerificationCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_phone_number_country_code;
      TextView tvCheckPhoneNumberCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPhoneNumberCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_check_phone_number_phone_number;
      TextView tvCheckPhoneNumberPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPhoneNumberPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_check_phone_number_send_verification_code;
      TextView tvCheckPhoneNumberSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPhoneNumberSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_check_phone_number_tips;
      TextView tvCheckPhoneNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPhoneNumberTips == null) {
        break missingId;
      }

      return new ActivityCheckPhoneNumberBinding((ConstraintLayout) rootView,
          etCheckPhoneNumberVerificationCode, line, titleBar, tvCheckPhoneNumberCountryCode,
          tvCheckPhoneNumberPhoneNumber, tvCheckPhoneNumberSendVerificationCode,
          tvCheckPhoneNumberTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
