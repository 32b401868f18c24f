/*
 * Exposes the three text views of the dialog_fragment_share layout, with its ConstraintLayout
 * root, as final typed fields. Construction goes only through bind, which inflate calls after
 * creating the view tree; bind checks the copy-link view first and then the other two, and throws
 * rather than return a binding with a missing view.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

/**
 * Holds references only; it sets no listeners or text.
 */
public final class DialogFragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShareRightPanelCopyLink;

  @NonNull
  public final TextView tvShareRightPanelWechatSession;

  @NonNull
  public final TextView tvShareRightPanelWechatTimeline;

  private DialogFragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShareRightPanelCopyLink,
      @NonNull TextView tvShareRightPanelWechatSession,
      @NonNull TextView tvShareRightPanelWechatTimeline) {
    this.rootView = rootView;
    this.tvShareRightPanelCopyLink = tvShareRightPanelCopyLink;
    this.tvShareRightPanelWechatSession = tvShareRightPanelWechatSession;
    this.tvShareRightPanelWechatTimeline = tvShareRightPanelWechatTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and attachToParent false; adding getRoot() to a container
   * is left to the caller.
   */
  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params; a
    // true attachToParent then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With all three views present the block ends in a return; the throw below is reachable only
    // through a break.
    missingId: {
      id = R.id.tv_share_right_panel_copy_link;
      TextView tvShareRightPanelCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRightPanelCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_share_right_panel_wechat_session;
      TextView tvShareRightPanelWechatSession = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRightPanelWechatSession == null) {
        break missingId;
      }

      id = R.id.tv_share_right_panel_wechat_timeline;
      TextView tvShareRightPanelWechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRightPanelWechatTimeline == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; the three text views are passed in the same
      // order as the constructor's parameters.
      return new DialogFragmentShareBinding((ConstraintLayout) rootView, tvShareRightPanelCopyLink,
          tvShareRightPanelWechatSession, tvShareRightPanelWechatTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
