/*
 * Binds the wallet dialog layout to fourteen typed child views plus its ConstraintLayout root.
 * inflate builds the tree from R.layout.dialog_my_wallet and always ends in bind. bind resolves
 * each id in turn and either builds the binding through the private constructor or throws, naming
 * the first id it could not find. The fields are final and public, so callers read the views
 * directly but cannot swap them. The object holds no state beyond these view references.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.google.android.material.internal.BaselineLayout;

public final class DialogMyWalletBinding implements ViewBinding {
  /**
   * Reached only through getRoot. This is the view given to bind, not one of the looked-up
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material library's BaselineLayout, so the view with id base_line in the layout
   * must be that exact class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final BaselineLayout baseLine;

  /**
   * Declared with the project's OutLineConstraintLayout type rather than a platform class, so that
   * element's tag in the layout must match this type.
   */
  @NonNull
  public final OutLineConstraintLayout clMyWalletContentContainer;

  @NonNull
  public final ImageView ivMyWalletClose;

  @NonNull
  public final LinearLayout llMyWalletAbout;

  @NonNull
  public final LinearLayout llMyWalletCurrencyHome;

  @NonNull
  public final LinearLayout llMyWalletCurrencyInfoContainer;

  @NonNull
  public final LinearLayout llMyWalletCurrencyRecord;

  @NonNull
  public final LinearLayout llMyWalletLevelInfoContainer;

  @NonNull
  public final LinearLayout llMyWalletTitleContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMyWalletCurrency;

  @NonNull
  public final TextView tvMyWalletCurrentLevelCurrency;

  @NonNull
  public final TextView tvMyWalletHomesteadLevel;

  @NonNull
  public final TextView tvMyWalletNextLevelCurrency;

  /**
   * Private; only bind calls it, after every argument has been checked as non-null. Assignment
   * order here has no effect, since nothing reads a field during construction.
   */
  private DialogMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLine, @NonNull OutLineConstraintLayout clMyWalletContentContainer,
      @NonNull ImageView ivMyWalletClose, @NonNull LinearLayout llMyWalletAbout,
      @NonNull LinearLayout llMyWalletCurrencyHome,
      @NonNull LinearLayout llMyWalletCurrencyInfoContainer,
      @NonNull LinearLayout llMyWalletCurrencyRecord,
      @NonNull LinearLayout llMyWalletLevelInfoContainer,
      @NonNull LinearLayout llMyWalletTitleContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvMyWalletCurrency, @NonNull TextView tvMyWalletCurrentLevelCurrency,
      @NonNull TextView tvMyWalletHomesteadLevel, @NonNull TextView tvMyWalletNextLevelCurrency) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.clMyWalletContentContainer = clMyWalletContentContainer;
    this.ivMyWalletClose = ivMyWalletClose;
    this.llMyWalletAbout = llMyWalletAbout;
    this.llMyWalletCurrencyHome = llMyWalletCurrencyHome;
    this.llMyWalletCurrencyInfoContainer = llMyWalletCurrencyInfoContainer;
    this.llMyWalletCurrencyRecord = llMyWalletCurrencyRecord;
    this.llMyWalletLevelInfoContainer = llMyWalletLevelInfoContainer;
    this.llMyWalletTitleContainer = llMyWalletTitleContainer;
    this.progressBar = progressBar;
    this.tvMyWalletCurrency = tvMyWalletCurrency;
    this.tvMyWalletCurrentLevelCurrency = tvMyWalletCurrentLevelCurrency;
    this.tvMyWalletHomesteadLevel = tvMyWalletHomesteadLevel;
    this.tvMyWalletNextLevelCurrency = tvMyWalletNextLevelCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a parent are not applied,
   * and the root stays detached until the caller adds it.
   */
  @NonNull
  public static DialogMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at addView, so pass a
   * parent whenever attaching.
   */
  @NonNull
  public static DialogMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout root itself;
    // bind needs that root, not parent, to find the children and cast it.
    View root = inflater.inflate(R.layout.dialog_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fourteen children in field order, stopping at the first missing one. After all
   * are found, rootView is cast to ConstraintLayout, which throws ClassCastException if the layout
   * root is another type.
   */
  @NonNull
  public static DialogMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return below, which is the only way control reaches
    // the exception code.
    missingId: {
      id = R.id.base_line;
      BaselineLayout baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.cl_my_wallet_content_container;
      // findChildViewById is generic, so the cast to OutLineConstraintLayout happens at this
      // assignment; a view of another class under this id throws ClassCastException here, not a
      // null.
      OutLineConstraintLayout clMyWalletContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMyWalletContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_my_wallet_close;
      ImageView ivMyWalletClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMyWalletClose == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet_about;
      LinearLayout llMyWalletAbout = ViewBindings.findChildViewById(rootView, id);
      if (llMyWalletAbout == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet_currency_home;
      LinearLayout llMyWalletCurrencyHome = ViewBindings.findChildViewById(rootView, id);
      if (llMyWalletCurrencyHome == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet_currency_info_container;
      LinearLayout llMyWalletCurrencyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMyWalletCurrencyInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet_currency_record;
      LinearLayout llMyWalletCurrencyRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMyWalletCurrencyRecord == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet_level_info_container;
      LinearLayout llMyWalletLevelInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMyWalletLevelInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet_title_container;
      LinearLayout llMyWalletTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMyWalletTitleContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // ProgressBar is looked up like any other child. Its presence is required, and a layout
      // without it makes bind throw rather than leave the field null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_currency;
      TextView tvMyWalletCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletCurrency == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_current_level_currency;
      TextView tvMyWalletCurrentLevelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletCurrentLevelCurrency == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_homestead_level;
      TextView tvMyWalletHomesteadLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletHomesteadLevel == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_next_level_currency;
      TextView tvMyWalletNextLevelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletNextLevelCurrency == null) {
        break missingId;
      }

      return new DialogMyWalletBinding((ConstraintLayout) rootView, baseLine,
          clMyWalletContentContainer, ivMyWalletClose, llMyWalletAbout, llMyWalletCurrencyHome,
          llMyWalletCurrencyInfoContainer, llMyWalletCurrencyRecord, llMyWalletLevelInfoContainer,
          llMyWalletTitleContainer, progressBar, tvMyWalletCurrency, tvMyWalletCurrentLevelCurrency,
          tvMyWalletHomesteadLevel, tvMyWalletNextLevelCurrency);
    }
    // Example: if base_line through tv_my_wallet_homestead_level are all found but
    // tv_my_wallet_next_level_currency is missing, id still holds that last value and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
