/*
 * Binds the layout R.layout.dialog_non_wifi_play_tips to four typed child views under a
 * FrameLayout root. inflate builds the tree and passes it to bind. bind resolves each id in order
 * and either constructs the binding or throws, naming the first missing view.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class DialogNonWifiPlayTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared with the project's OutLineImageView type, so the layout view with this id must match,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OutLineImageView ivNonWifiPlayTipsClose;

  @NonNull
  public final TextView tvNonWifiPlayTipsCancel;

  @NonNull
  public final OutLineTextView tvNonWifiPlayTipsConfirm;

  @NonNull
  public final TextView tvNonWifiPlayTipsContent;

  /**
   * Only bind calls this, with every view already checked as non-null.
   */
  private DialogNonWifiPlayTipsBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineImageView ivNonWifiPlayTipsClose, @NonNull TextView tvNonWifiPlayTipsCancel,
      @NonNull OutLineTextView tvNonWifiPlayTipsConfirm, @NonNull TextView tvNonWifiPlayTipsContent) {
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

  /**
   * No parent is used, so the root is returned detached and without parent-derived layout params.
   */
  @NonNull
  public static DialogNonWifiPlayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DialogNonWifiPlayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching returns the layout root, which bind needs for its
    // lookups and root cast.
    View root = inflater.inflate(R.layout.dialog_non_wifi_play_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups in field order, each ending the block on null. Once all succeed, rootView is cast
   * to FrameLayout.
   */
  @NonNull
  public static DialogNonWifiPlayTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_non_wifi_play_tips_close;
      OutLineImageView ivNonWifiPlayTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNonWifiPlayTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_non_wifi_play_tips_cancel;
      TextView tvNonWifiPlayTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNonWifiPlayTipsCancel == null) {
        break missingId;
      }

      id = R.id.tv_non_wifi_play_tips_confirm;
      OutLineTextView tvNonWifiPlayTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNonWifiPlayTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_non_wifi_play_tips_content;
      TextView tvNonWifiPlayTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNonWifiPlayTipsContent == null) {
        break missingId;
      }

      return new DialogNonWifiPlayTipsBinding((FrameLayout) rootView, ivNonWifiPlayTipsClose,
          tvNonWifiPlayTipsCancel, tvNonWifiPlayTipsConfirm, tvNonWifiPlayTipsContent);
    }
    // Example: if iv_non_wifi_play_tips_close is found but tv_non_wifi_play_tips_cancel is not, id
    // holds the cancel id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
