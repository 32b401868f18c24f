/*
 * Binds the login reward dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_login_reward and passes its root to bind. bind looks up eleven child views by id
 * and hands them, with the root cast to ConstraintLayout, to the private constructor. Every field
 * is final and set once, so a binding keeps the one view tree it was built from. A missing id
 * fails at once with an exception, so a partly filled binding is never returned.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class DialogLoginRewardBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. It is the view passed to bind itself,
   * not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoginRewardContentContainer;

  @NonNull
  public final ImageView ivLoginRewardClose;

  /**
   * ivLoginRewardDay1 through ivLoginRewardDay7 are seven separate fields, not an array, so code
   * that walks them in order must name each one.
   */
  @NonNull
  public final ImageView ivLoginRewardDay1;

  @NonNull
  public final ImageView ivLoginRewardDay2;

  @NonNull
  public final ImageView ivLoginRewardDay3;

  @NonNull
  public final ImageView ivLoginRewardDay4;

  @NonNull
  public final ImageView ivLoginRewardDay5;

  @NonNull
  public final ImageView ivLoginRewardDay6;

  @NonNull
  public final ImageView ivLoginRewardDay7;

  @NonNull
  public final TextView tvLoginRewardIntroduction;

  @NonNull
  public final TextView tvLoginRewardValidDate;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and checks
   * nothing, relying on bind having already rejected every null.
   */
  private DialogLoginRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoginRewardContentContainer, @NonNull ImageView ivLoginRewardClose,
      @NonNull ImageView ivLoginRewardDay1, @NonNull ImageView ivLoginRewardDay2,
      @NonNull ImageView ivLoginRewardDay3, @NonNull ImageView ivLoginRewardDay4,
      @NonNull ImageView ivLoginRewardDay5, @NonNull ImageView ivLoginRewardDay6,
      @NonNull ImageView ivLoginRewardDay7, @NonNull TextView tvLoginRewardIntroduction,
      @NonNull TextView tvLoginRewardValidDate) {
    this.rootView = rootView;
    this.flLoginRewardContentContainer = flLoginRewardContentContainer;
    this.ivLoginRewardClose = ivLoginRewardClose;
    this.ivLoginRewardDay1 = ivLoginRewardDay1;
    this.ivLoginRewardDay2 = ivLoginRewardDay2;
    this.ivLoginRewardDay3 = ivLoginRewardDay3;
    this.ivLoginRewardDay4 = ivLoginRewardDay4;
    this.ivLoginRewardDay5 = ivLoginRewardDay5;
    this.ivLoginRewardDay6 = ivLoginRewardDay6;
    this.ivLoginRewardDay7 = ivLoginRewardDay7;
    this.tvLoginRewardIntroduction = tvLoginRewardIntroduction;
    this.tvLoginRewardValidDate = tvLoginRewardValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached; the caller must place getRoot itself.
   */
  @NonNull
  public static DialogLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws a NullPointerException.
   */
  @NonNull
  public static DialogLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds the root's layout params from parent
    // without attaching it. The attach step stays in this method, and bind receives the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.dialog_login_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order and fails on the first one that is
   * absent. rootView must itself be a ConstraintLayout; otherwise the cast throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static DialogLoginRewardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return, so reaching the code after it means id
    // holds the lookup that failed.
    missingId: {
      id = R.id.fl_login_reward_content_container;
      FrameLayout flLoginRewardContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoginRewardContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_login_reward_close;
      ImageView ivLoginRewardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRewardClose == null) {
        break missingId;
      }

      id = R.id.iv_login_reward_day1;
      ImageView ivLoginRewardDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRewardDay1 == null) {
        break missingId;
      }

      id = R.id.iv_login_reward_day2;
      ImageView ivLoginRewardDay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRewardDay2 == null) {
        break missingId;
      }

      id = R.id.iv_login_reward_day3;
      ImageView ivLoginRewardDay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRewardDay3 == null) {
        break missingId;
      }

      id = R.id.iv_login_reward_day4;
      ImageView ivLoginRewardDay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRewardDay4 == null) {
        break missingId;
      }

      id = R.id.iv_login_reward_day5;
      ImageView ivLoginRewardDay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRewardDay5 == null) {
        break missingId;
      }

      id = R.id.iv_login_reward_day6;
      ImageView ivLoginRewardDay6 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRewardDay6 == null) {
        break missingId;
      }

      id = R.id.iv_login_reward_day7;
      ImageView ivLoginRewardDay7 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRewardDay7 == null) {
        break missingId;
      }

      id = R.id.tv_login_reward_introduction;
      TextView tvLoginRewardIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRewardIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_login_reward_valid_date;
      TextView tvLoginRewardValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRewardValidDate == null) {
        break missingId;
      }

      return new DialogLoginRewardBinding((ConstraintLayout) rootView, flLoginRewardContentContainer,
          ivLoginRewardClose, ivLoginRewardDay1, ivLoginRewardDay2, ivLoginRewardDay3,
          ivLoginRewardDay4, ivLoginRewardDay5, ivLoginRewardDay6, ivLoginRewardDay7,
          tvLoginRewardIntroduction, tvLoginRewardValidDate);
    }
    // Example: if the first eight views are found but iv_login_reward_day7 is not, id still holds
    // R.id.iv_login_reward_day7 and the message names that entry. Only the first failure is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
