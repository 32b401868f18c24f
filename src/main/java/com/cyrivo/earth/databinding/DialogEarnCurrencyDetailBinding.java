/*
 * Binds the dialog_earn_currency_detail layout to seven typed child references plus its root. The
 * inflate overloads only create the view tree and delegate to bind, which checks the children one
 * by one and constructs the binding only after all seven are found. Callers then work through the
 * public fields and getRoot, and never search the tree again.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;

public final class DialogEarnCurrencyDetailBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast means the layout must have an OutLineConstraintLayout at its
   * top.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivEarnCurrencyDetailClose;

  @NonNull
  public final ImageView ivEarnCurrencyDetailTitle;

  @NonNull
  public final ImageView ivEarnCurrencyDetailTitleBg;

  @NonNull
  public final TextView tvEarnCurrencyDetailAmount;

  @NonNull
  public final TextView tvEarnCurrencyDetailTimeFrame;

  /**
   * Like the other detail fields it is only a reference to a TextView; this class never sets its
   * text.
   */
  @NonNull
  public final TextView tvEarnCurrencyDetailVideoWatchCount;

  @NonNull
  public final TextView tvEarnCurrencyDetailViewerCount;

  private DialogEarnCurrencyDetailBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivEarnCurrencyDetailClose, @NonNull ImageView ivEarnCurrencyDetailTitle,
      @NonNull ImageView ivEarnCurrencyDetailTitleBg, @NonNull TextView tvEarnCurrencyDetailAmount,
      @NonNull TextView tvEarnCurrencyDetailTimeFrame,
      @NonNull TextView tvEarnCurrencyDetailVideoWatchCount,
      @NonNull TextView tvEarnCurrencyDetailViewerCount) {
    this.rootView = rootView;
    this.ivEarnCurrencyDetailClose = ivEarnCurrencyDetailClose;
    this.ivEarnCurrencyDetailTitle = ivEarnCurrencyDetailTitle;
    this.ivEarnCurrencyDetailTitleBg = ivEarnCurrencyDetailTitleBg;
    this.tvEarnCurrencyDetailAmount = tvEarnCurrencyDetailAmount;
    this.tvEarnCurrencyDetailTimeFrame = tvEarnCurrencyDetailTimeFrame;
    this.tvEarnCurrencyDetailVideoWatchCount = tvEarnCurrencyDetailVideoWatchCount;
    this.tvEarnCurrencyDetailViewerCount = tvEarnCurrencyDetailViewerCount;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnCurrencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller decides where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnCurrencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens through addView
    // below, and that call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_earn_currency_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnCurrencyDetailBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block lets every lookup share one failure path: a break skips the return and falls
    // through to the throw with id naming the absent view.
    missingId: {
      id = R.id.iv_earn_currency_detail_close;
      // The search covers only the views inside rootView, so an ID placed on the root itself would
      // not be found here.
      ImageView ivEarnCurrencyDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnCurrencyDetailClose == null) {
        break missingId;
      }

      id = R.id.iv_earn_currency_detail_title;
      ImageView ivEarnCurrencyDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnCurrencyDetailTitle == null) {
        break missingId;
      }

      id = R.id.iv_earn_currency_detail_title_bg;
      ImageView ivEarnCurrencyDetailTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnCurrencyDetailTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_detail_amount;
      TextView tvEarnCurrencyDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyDetailAmount == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_detail_time_frame;
      TextView tvEarnCurrencyDetailTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyDetailTimeFrame == null) {
        break missingId;
      }

      // If both count views are missing, only this one is reported, since the block stops at the
      // first null.
      id = R.id.tv_earn_currency_detail_video_watch_count;
      TextView tvEarnCurrencyDetailVideoWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyDetailVideoWatchCount == null) {
        break missingId;
      }

      id = R.id.tv_earn_currency_detail_viewer_count;
      TextView tvEarnCurrencyDetailViewerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCurrencyDetailViewerCount == null) {
        break missingId;
      }

      // The order must match the constructor's parameters; the four TextViews are interchangeable
      // to the compiler, so a swap would silently bind the wrong fields.
      return new DialogEarnCurrencyDetailBinding((OutLineConstraintLayout) rootView,
          ivEarnCurrencyDetailClose, ivEarnCurrencyDetailTitle, ivEarnCurrencyDetailTitleBg,
          tvEarnCurrencyDetailAmount, tvEarnCurrencyDetailTimeFrame,
          tvEarnCurrencyDetailVideoWatchCount, tvEarnCurrencyDetailViewerCount);
    }
    // For example, a layout without the viewer count view gives "Missing required view with ID:
    // com.cyrivo.earth:id/tv_earn_currency_detail_viewer_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
