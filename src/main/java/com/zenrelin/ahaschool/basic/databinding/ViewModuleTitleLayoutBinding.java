/*
 * Binds the module title bar layout, whose LinearLayout root holds seven required children: a
 * CountdownView, three images and three texts. The inflate overloads inflate the tree without
 * attaching it, optionally add it to a parent, and then call bind. bind checks each child in
 * declaration order and builds the instance only if all are found; the first null stops the
 * checks, and its id is turned into a resource name for the exception message. The root is not
 * exposed as a separate field, only through getRoot.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.zenrelin.ahaschool.basic.R;

public final class ViewModuleTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the countdown widget from the cn.iwgang library, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final CountdownView cdvModuleTitle;

  @NonNull
  public final ImageView ivModuleTitleLeft;

  /**
   * This and the next image are looked up separately, so both must exist in the layout even if
   * only one is shown.
   */
  @NonNull
  public final ImageView ivModuleTitleRightBtnDrawableLeft;

  @NonNull
  public final ImageView ivModuleTitleRightBtnDrawableRight;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvModuleTitleRightBtn;

  @NonNull
  public final TextView tvModuleTitleSub;

  private ViewModuleTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cdvModuleTitle, @NonNull ImageView ivModuleTitleLeft,
      @NonNull ImageView ivModuleTitleRightBtnDrawableLeft,
      @NonNull ImageView ivModuleTitleRightBtnDrawableRight, @NonNull TextView tvModuleTitle,
      @NonNull TextView tvModuleTitleRightBtn, @NonNull TextView tvModuleTitleSub) {
    this.rootView = rootView;
    this.cdvModuleTitle = cdvModuleTitle;
    this.ivModuleTitleLeft = ivModuleTitleLeft;
    this.ivModuleTitleRightBtnDrawableLeft = ivModuleTitleRightBtnDrawableLeft;
    this.ivModuleTitleRightBtnDrawableRight = ivModuleTitleRightBtnDrawableRight;
    this.tvModuleTitle = tvModuleTitle;
    this.tvModuleTitleRightBtn = tvModuleTitleRightBtn;
    this.tvModuleTitleSub = tvModuleTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A detached root is returned; the caller has to add it to a container.
   */
  @NonNull
  public static ViewModuleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModuleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the returned root as this layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_module_title_layout, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all seven ids below; the root type is checked only by the
   * cast in the final return.
   */
  @NonNull
  public static ViewModuleTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both the countdown view and a title text reports
      // cdv_module_title.
      id = R.id.cdv_module_title;
      CountdownView cdvModuleTitle = (CountdownView) rootView.findViewById(id);
      if (cdvModuleTitle == null) {
        break missingId;
      }

      id = R.id.iv_module_title_left;
      ImageView ivModuleTitleLeft = (ImageView) rootView.findViewById(id);
      if (ivModuleTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_module_title_right_btn_drawable_left;
      ImageView ivModuleTitleRightBtnDrawableLeft = (ImageView) rootView.findViewById(id);
      if (ivModuleTitleRightBtnDrawableLeft == null) {
        break missingId;
      }

      id = R.id.iv_module_title_right_btn_drawable_right;
      ImageView ivModuleTitleRightBtnDrawableRight = (ImageView) rootView.findViewById(id);
      if (ivModuleTitleRightBtnDrawableRight == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      TextView tvModuleTitle = (TextView) rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_module_title_right_btn;
      TextView tvModuleTitleRightBtn = (TextView) rootView.findViewById(id);
      if (tvModuleTitleRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_module_title_sub;
      TextView tvModuleTitleSub = (TextView) rootView.findViewById(id);
      if (tvModuleTitleSub == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout still
      // throws ClassCastException here.
      return new ViewModuleTitleLayoutBinding((LinearLayout) rootView, cdvModuleTitle,
          ivModuleTitleLeft, ivModuleTitleRightBtnDrawableLeft, ivModuleTitleRightBtnDrawableRight,
          tvModuleTitle, tvModuleTitleRightBtn, tvModuleTitleSub);
    }
    // Resolves the id left by the last break into its package:type/entry name, e.g. one ending in
    // id/tv_module_title_sub if only the subtitle is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
