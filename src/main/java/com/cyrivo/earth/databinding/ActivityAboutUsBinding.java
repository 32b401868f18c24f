/*
 * Binds the about-us layout, rooted in a LinearLayout, to typed references for its privacy-policy
 * and user-agreement rows, its title bar and its version text. Both inflate overloads lead into
 * bind. bind can also wrap a view already inflated from this layout. It resolves each child once,
 * and the resulting object only hands out those fixed references.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineLinearLayout llAboutUsPrivacyPolicy;

  @NonNull
  public final OutLineLinearLayout llAboutUsUserAgreement;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvAboutUsVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineLinearLayout llAboutUsPrivacyPolicy,
      @NonNull OutLineLinearLayout llAboutUsUserAgreement, @NonNull EarthTitleBar2 titleBar,
      @NonNull TextView tvAboutUsVersion) {
    this.rootView = rootView;
    this.llAboutUsPrivacyPolicy = llAboutUsPrivacyPolicy;
    this.llAboutUsUserAgreement = llAboutUsUserAgreement;
    this.titleBar = titleBar;
    this.tvAboutUsVersion = tvAboutUsVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root. Attaching by hand
    // below keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, so the error names the first absent id: with both title_bar and
    // tv_about_us_version gone, it reports title_bar.
    missingId: {
      id = R.id.ll_about_us_privacy_policy;
      OutLineLinearLayout llAboutUsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_about_us_user_agreement;
      OutLineLinearLayout llAboutUsUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUsUserAgreement == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_about_us_version;
      TextView tvAboutUsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, llAboutUsPrivacyPolicy,
          llAboutUsUserAgreement, titleBar, tvAboutUsVersion);
    }
    // id still holds the failed lookup, which getResourceName turns into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
