/*
 * Binds the activity_currency_home layout to typed references for twenty child views and its
 * LinearLayout root. inflate creates the tree and hands the root to bind. bind looks up each id in
 * a fixed order and either builds the holder through the private constructor or throws as soon as
 * one lookup fails. A caller gets a binding only in complete form, with every field non-null and
 * final, and reads the views through the public fields or getRoot.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;

/**
 * Every field is assigned once in the private constructor, and bind is the only shown place that
 * calls it, so a binding cannot exist with some views missing.
 */
public final class ActivityCurrencyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCurrencyHomeEstablishContainer;

  @NonNull
  public final OutLineConstraintLayout clCurrencyHomeLoginRewardContainer;

  @NonNull
  public final OutLineConstraintLayout clCurrencyHomeUploadContainer;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivCurrencyHomeEstablishBarIcon;

  @NonNull
  public final ImageView ivCurrencyHomeLoginBarIcon;

  @NonNull
  public final ImageView ivCurrencyHomeUploadBarIcon;

  @NonNull
  public final LinearLayout llCurrencyHomeRechargeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvCurrencyHomeEstablishAec;

  /**
   * Despite its tv prefix this field is a LinearLayout, as are the login and upload DesContainer
   * fields below. Code that calls TextView methods on them will not compile.
   */
  @NonNull
  public final LinearLayout tvCurrencyHomeEstablishBarDesContainer;

  @NonNull
  public final TextView tvCurrencyHomeEstablishBarTitle;

  @NonNull
  public final LinearLayout tvCurrencyHomeLoginBarDesContainer;

  @NonNull
  public final TextView tvCurrencyHomeLoginBarGained;

  @NonNull
  public final TextView tvCurrencyHomeLoginBarMaximum;

  @NonNull
  public final TextView tvCurrencyHomeLoginBarTitle;

  @NonNull
  public final LinearLayout tvCurrencyHomeUploadBarDesContainer;

  @NonNull
  public final TextView tvCurrencyHomeUploadBarTitle;

  @NonNull
  public final TextView tvCurrencyHomeVideoGained;

  /**
   * Parameters arrive in the same order as the arguments in bind's return. Several share a type,
   * such as the many TextViews, so swapping two of them still compiles but binds the wrong view to
   * a field.
   */
  private ActivityCurrencyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineConstraintLayout clCurrencyHomeEstablishContainer,
      @NonNull OutLineConstraintLayout clCurrencyHomeLoginRewardContainer,
      @NonNull OutLineConstraintLayout clCurrencyHomeUploadContainer,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivCurrencyHomeEstablishBarIcon,
      @NonNull ImageView ivCurrencyHomeLoginBarIcon, @NonNull ImageView ivCurrencyHomeUploadBarIcon,
      @NonNull LinearLayout llCurrencyHomeRechargeContainer, @NonNull RecyclerView recyclerView,
      @NonNull EarthTitleBar2 titleBar, @NonNull TextView tvCurrencyHomeEstablishAec,
      @NonNull LinearLayout tvCurrencyHomeEstablishBarDesContainer,
      @NonNull TextView tvCurrencyHomeEstablishBarTitle,
      @NonNull LinearLayout tvCurrencyHomeLoginBarDesContainer,
      @NonNull TextView tvCurrencyHomeLoginBarGained, @NonNull TextView tvCurrencyHomeLoginBarMaximum,
      @NonNull TextView tvCurrencyHomeLoginBarTitle,
      @NonNull LinearLayout tvCurrencyHomeUploadBarDesContainer,
      @NonNull TextView tvCurrencyHomeUploadBarTitle, @NonNull TextView tvCurrencyHomeVideoGained) {
    this.rootView = rootView;
    this.clCurrencyHomeEstablishContainer = clCurrencyHomeEstablishContainer;
    this.clCurrencyHomeLoginRewardContainer = clCurrencyHomeLoginRewardContainer;
    this.clCurrencyHomeUploadContainer = clCurrencyHomeUploadContainer;
    this.dataContainer = dataContainer;
    this.ivCurrencyHomeEstablishBarIcon = ivCurrencyHomeEstablishBarIcon;
    this.ivCurrencyHomeLoginBarIcon = ivCurrencyHomeLoginBarIcon;
    this.ivCurrencyHomeUploadBarIcon = ivCurrencyHomeUploadBarIcon;
    this.llCurrencyHomeRechargeContainer = llCurrencyHomeRechargeContainer;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCurrencyHomeEstablishAec = tvCurrencyHomeEstablishAec;
    this.tvCurrencyHomeEstablishBarDesContainer = tvCurrencyHomeEstablishBarDesContainer;
    this.tvCurrencyHomeEstablishBarTitle = tvCurrencyHomeEstablishBarTitle;
    this.tvCurrencyHomeLoginBarDesContainer = tvCurrencyHomeLoginBarDesContainer;
    this.tvCurrencyHomeLoginBarGained = tvCurrencyHomeLoginBarGained;
    this.tvCurrencyHomeLoginBarMaximum = tvCurrencyHomeLoginBarMaximum;
    this.tvCurrencyHomeLoginBarTitle = tvCurrencyHomeLoginBarTitle;
    this.tvCurrencyHomeUploadBarDesContainer = tvCurrencyHomeUploadBarDesContainer;
    this.tvCurrencyHomeUploadBarTitle = tvCurrencyHomeUploadBarTitle;
    this.tvCurrencyHomeVideoGained = tvCurrencyHomeVideoGained;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to generate root layout params from. The
    // container the root is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The root is added by hand only when asked, and a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_currency_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor call and falls through to the error path. id
    // then holds the first missing view, because the lookups stop at the first null.
    missingId: {
      // The lookup order decides which id gets reported when several are missing. If both the
      // establish and upload containers are absent, only the establish container is named.
      id = R.id.cl_currency_home_establish_container;
      // findChildViewById returns a generic type inferred from this declaration. A view of a
      // different class at this id therefore throws ClassCastException here, not a null break.
      OutLineConstraintLayout clCurrencyHomeEstablishContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCurrencyHomeEstablishContainer == null) {
        break missingId;
      }

      id = R.id.cl_currency_home_login_reward_container;
      OutLineConstraintLayout clCurrencyHomeLoginRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCurrencyHomeLoginRewardContainer == null) {
        break missingId;
      }

      id = R.id.cl_currency_home_upload_container;
      OutLineConstraintLayout clCurrencyHomeUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCurrencyHomeUploadContainer == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_currency_home_establish_bar_icon;
      ImageView ivCurrencyHomeEstablishBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyHomeEstablishBarIcon == null) {
        break missingId;
      }

      id = R.id.iv_currency_home_login_bar_icon;
      ImageView ivCurrencyHomeLoginBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyHomeLoginBarIcon == null) {
        break missingId;
      }

      id = R.id.iv_currency_home_upload_bar_icon;
      ImageView ivCurrencyHomeUploadBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyHomeUploadBarIcon == null) {
        break missingId;
      }

      id = R.id.ll_currency_home_recharge_container;
      LinearLayout llCurrencyHomeRechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCurrencyHomeRechargeContainer == null) {
        break missingId;
      }

      // The search is scoped to rootView, so an id reused in another layout cannot be picked up
      // from a different screen.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.title_bar is also used by the collection layout. That causes no clash, since each
      // binding searches only under its own root.
      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_currency_home_establish_aec;
      TextView tvCurrencyHomeEstablishAec = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHomeEstablishAec == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the field type, even though the id and field name
      // start with tv.
      id = R.id.tv_currency_home_establish_bar_des_container;
      LinearLayout tvCurrencyHomeEstablishBarDesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHomeEstablishBarDesContainer == null) {
        break missingId;
      }

      id = R.id.tv_currency_home_establish_bar_title;
      TextView tvCurrencyHomeEstablishBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHomeEstablishBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_home_login_bar_des_container;
      LinearLayout tvCurrencyHomeLoginBarDesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHomeLoginBarDesContainer == null) {
        break missingId;
      }

      id = R.id.tv_currency_home_login_bar_gained;
      TextView tvCurrencyHomeLoginBarGained = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHomeLoginBarGained == null) {
        break missingId;
      }

      id = R.id.tv_currency_home_login_bar_maximum;
      TextView tvCurrencyHomeLoginBarMaximum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHomeLoginBarMaximum == null) {
        break missingId;
      }

      id = R.id.tv_currency_home_login_bar_title;
      TextView tvCurrencyHomeLoginBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHomeLoginBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_home_upload_bar_des_container;
      LinearLayout tvCurrencyHomeUploadBarDesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHomeUploadBarDesContainer == null) {
        break missingId;
      }

      id = R.id.tv_currency_home_upload_bar_title;
      TextView tvCurrencyHomeUploadBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHomeUploadBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_home_video_gained;
      TextView tvCurrencyHomeVideoGained = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyHomeVideoGained == null) {
        break missingId;
      }

      // Reaching this point means all twenty lookups returned views. A root that is not a
      // LinearLayout throws ClassCastException on this cast.
      return new ActivityCurrencyHomeBinding((LinearLayout) rootView,
          clCurrencyHomeEstablishContainer, clCurrencyHomeLoginRewardContainer,
          clCurrencyHomeUploadContainer, dataContainer, ivCurrencyHomeEstablishBarIcon,
          ivCurrencyHomeLoginBarIcon, ivCurrencyHomeUploadBarIcon, llCurrencyHomeRechargeContainer,
          recyclerView, titleBar, tvCurrencyHomeEstablishAec, tvCurrencyHomeEstablishBarDesContainer,
          tvCurrencyHomeEstablishBarTitle, tvCurrencyHomeLoginBarDesContainer,
          tvCurrencyHomeLoginBarGained, tvCurrencyHomeLoginBarMaximum, tvCurrencyHomeLoginBarTitle,
          tvCurrencyHomeUploadBarDesContainer, tvCurrencyHomeUploadBarTitle,
          tvCurrencyHomeVideoGained);
    }
    // Converts the numeric id into its package:id/name resource form, so the message shows the
    // layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
