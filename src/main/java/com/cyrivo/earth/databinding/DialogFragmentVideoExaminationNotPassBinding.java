/*
 * Binds dialog_fragment_video_examination_not_pass, whose root is an OutLineFrameLayout holding
 * eight required views: two images, two containers and four text views. Either inflate overload
 * creates the tree and hands it to bind, which checks all eight ids in a fixed order and throws on
 * the first one missing. The private constructor is reached only after every check passes, so each
 * public field refers to a view found in that tree. Two of the fields are containers, one typed
 * OutLineLinearLayout and one a plain LinearLayout.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class DialogFragmentVideoExaminationNotPassBinding implements ViewBinding {
  /**
   * Typed as OutLineFrameLayout because bind casts its argument to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final OutLineFrameLayout rootView;

  @NonNull
  public final ImageView ivVideoExaminationNotPassClose;

  @NonNull
  public final ImageView ivVideoExaminationNotPassQrcode;

  @NonNull
  public final OutLineLinearLayout llVideoExaminationNotPassContentContainer;

  @NonNull
  public final LinearLayout llVideoExaminationNotPassQrcodeContainer;

  @NonNull
  public final TextView tvVideoExaminationNotPassContent;

  @NonNull
  public final TextView tvVideoExaminationNotPassTime;

  @NonNull
  public final TextView tvVideoExaminationNotPassTips;

  @NonNull
  public final TextView tvVideoExaminationNotPassTitle;

  /**
   * Eight child views plus the root, in the same order bind passes them; only bind calls this.
   */
  private DialogFragmentVideoExaminationNotPassBinding(@NonNull OutLineFrameLayout rootView,
      @NonNull ImageView ivVideoExaminationNotPassClose,
      @NonNull ImageView ivVideoExaminationNotPassQrcode,
      @NonNull OutLineLinearLayout llVideoExaminationNotPassContentContainer,
      @NonNull LinearLayout llVideoExaminationNotPassQrcodeContainer,
      @NonNull TextView tvVideoExaminationNotPassContent,
      @NonNull TextView tvVideoExaminationNotPassTime,
      @NonNull TextView tvVideoExaminationNotPassTips,
      @NonNull TextView tvVideoExaminationNotPassTitle) {
    this.rootView = rootView;
    this.ivVideoExaminationNotPassClose = ivVideoExaminationNotPassClose;
    this.ivVideoExaminationNotPassQrcode = ivVideoExaminationNotPassQrcode;
    this.llVideoExaminationNotPassContentContainer = llVideoExaminationNotPassContentContainer;
    this.llVideoExaminationNotPassQrcodeContainer = llVideoExaminationNotPassQrcodeContainer;
    this.tvVideoExaminationNotPassContent = tvVideoExaminationNotPassContent;
    this.tvVideoExaminationNotPassTime = tvVideoExaminationNotPassTime;
    this.tvVideoExaminationNotPassTips = tvVideoExaminationNotPassTips;
    this.tvVideoExaminationNotPassTitle = tvVideoExaminationNotPassTitle;
  }

  @Override
  @NonNull
  public OutLineFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attach.
   */
  @NonNull
  public static DialogFragmentVideoExaminationNotPassBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVideoExaminationNotPassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; when attachToParent is true, the addView below attaches
    // the root instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_video_examination_not_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVideoExaminationNotPassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared, so when several views are absent the
    // message names the earliest of them; for instance, if both qrcode views are missing,
    // iv_video_examination_not_pass_qrcode is reported because it is checked before the qrcode
    // container.
    missingId: {
      id = R.id.iv_video_examination_not_pass_close;
      ImageView ivVideoExaminationNotPassClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoExaminationNotPassClose == null) {
        break missingId;
      }

      id = R.id.iv_video_examination_not_pass_qrcode;
      ImageView ivVideoExaminationNotPassQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoExaminationNotPassQrcode == null) {
        break missingId;
      }

      id = R.id.ll_video_examination_not_pass_content_container;
      // The lookup is generic, so its result is assigned straight to OutLineLinearLayout; a view
      // with this id of another type would throw ClassCastException at this assignment.
      OutLineLinearLayout llVideoExaminationNotPassContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoExaminationNotPassContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_video_examination_not_pass_qrcode_container;
      LinearLayout llVideoExaminationNotPassQrcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoExaminationNotPassQrcodeContainer == null) {
        break missingId;
      }

      id = R.id.tv_video_examination_not_pass_content;
      TextView tvVideoExaminationNotPassContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExaminationNotPassContent == null) {
        break missingId;
      }

      id = R.id.tv_video_examination_not_pass_time;
      TextView tvVideoExaminationNotPassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExaminationNotPassTime == null) {
        break missingId;
      }

      id = R.id.tv_video_examination_not_pass_tips;
      TextView tvVideoExaminationNotPassTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExaminationNotPassTips == null) {
        break missingId;
      }

      id = R.id.tv_video_examination_not_pass_title;
      TextView tvVideoExaminationNotPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExaminationNotPassTitle == null) {
        break missingId;
      }

      // All eight references are non-null here; the root cast fails with ClassCastException if the
      // layout's root is not an OutLineFrameLayout.
      return new DialogFragmentVideoExaminationNotPassBinding((OutLineFrameLayout) rootView,
          ivVideoExaminationNotPassClose, ivVideoExaminationNotPassQrcode,
          llVideoExaminationNotPassContentContainer, llVideoExaminationNotPassQrcodeContainer,
          tvVideoExaminationNotPassContent, tvVideoExaminationNotPassTime,
          tvVideoExaminationNotPassTips, tvVideoExaminationNotPassTitle);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
