/*
 * Inflates the dialog_non_wifi_play_tips layout and keeps direct references to its close image,
 * its cancel and confirm texts and its content text. inflate builds the view tree and passes the
 * root to bind. bind looks up each required child by id and builds the binding only if all four
 * exist; otherwise it throws an exception naming the missing id. Callers read the public fields
 * instead of calling findViewById themselves.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogNonWifiPlayTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineImageView ivNonWifiPlayTipsClose;

  @NonNull
  public final TextView tvNonWifiPlayTipsCancel;

  @NonNull
  public final OutLineTextView tvNonWifiPlayTipsConfirm;

  @NonNull
  public final TextView tvNonWifiPlayTipsContent;

  private DialogNonWifiPlayTipsBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineImageView ivNonWifiPlayTipsClose, @NonNull TextView tvNonWifiPlayTipsCancel,
      @NonNull OutLineTextView tvNonWifiPlayTipsConfirm,
      @NonNull TextView tvNonWifiPlayTipsContent) {
    this.rootView = rootView;
    this.ivNonWifiPlayTipsClose = ivNonWifiPlayTipsClose;
    this.tvNonWifiPlayTipsCancel = tvNonWifiPlayTipsCancel;
    this.tvNonWifiPlayTipsConfirm = tvNonWifiPlayTipsConfirm;
    this.tvNonWifiPlayTipsContent = tvNonWifiPlayTipsContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNonWifiPlayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNonWifiPlayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added below only on request. So
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_non_wifi_play_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNonWifiPlayTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // which skips the return and reaches the throw. Lookups run in declaration order, so the first
    // missing view is the one reported.
    missingId: {
      id = R.id.iv_non_wifi_play_tips_close;
      OutLineImageView ivNonWifiPlayTipsClose = rootView.findViewById(id);
      if (ivNonWifiPlayTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_non_wifi_play_tips_cancel;
      TextView tvNonWifiPlayTipsCancel = rootView.findViewById(id);
      if (tvNonWifiPlayTipsCancel == null) {
        break missingId;
      }

      id = R.id.tv_non_wifi_play_tips_confirm;
      OutLineTextView tvNonWifiPlayTipsConfirm = rootView.findViewById(id);
      if (tvNonWifiPlayTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_non_wifi_play_tips_content;
      TextView tvNonWifiPlayTipsContent = rootView.findViewById(id);
      if (tvNonWifiPlayTipsContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another view type fails here
      // with a ClassCastException.
      return new DialogNonWifiPlayTipsBinding((FrameLayout) rootView, ivNonWifiPlayTipsClose,
          tvNonWifiPlayTipsCancel, tvNonWifiPlayTipsConfirm, tvNonWifiPlayTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
