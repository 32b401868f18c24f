/*
 * Binds the account-manager layout, rooted in a FrameLayout, to typed references for its
 * delete-account, dev-options and logout rows and its title bar. The inflate overloads create the
 * view tree and hand it to bind, which also accepts a view already inflated from this layout. bind
 * finds all four children before constructing, so a binding never exists with a field left null.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineLinearLayout llAccountDeleteAccount;

  @NonNull
  public final OutLineLinearLayout llAccountDevOptions;

  @NonNull
  public final OutLineLinearLayout llAccountManagerLogout;

  @NonNull
  public final EarthTitleBar2 titleBar;

  private ActivityAccountManagerBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineLinearLayout llAccountDeleteAccount,
      @NonNull OutLineLinearLayout llAccountDevOptions,
      @NonNull OutLineLinearLayout llAccountManagerLogout, @NonNull EarthTitleBar2 titleBar) {
    this.rootView = rootView;
    this.llAccountDeleteAccount = llAccountDeleteAccount;
    this.llAccountDevOptions = llAccountDevOptions;
    this.llAccountManagerLogout = llAccountManagerLogout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflate is detached: with no parent, the root's layout_ attributes produce no layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but false lets the root's layout params fit that parent, while
    // the attach happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Only the first absent id is reported; for a layout lacking ll_account_dev_options and
    // ll_account_manager_logout, the message names ll_account_dev_options.
    missingId: {
      id = R.id.ll_account_delete_account;
      OutLineLinearLayout llAccountDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_account_dev_options;
      OutLineLinearLayout llAccountDevOptions = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDevOptions == null) {
        break missingId;
      }

      id = R.id.ll_account_manager_logout;
      OutLineLinearLayout llAccountManagerLogout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountManagerLogout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout root is not a
      // FrameLayout.
      return new ActivityAccountManagerBinding((FrameLayout) rootView, llAccountDeleteAccount,
          llAccountDevOptions, llAccountManagerLogout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
