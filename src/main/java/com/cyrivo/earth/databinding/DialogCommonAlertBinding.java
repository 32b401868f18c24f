/*
 * Binds the three views of layout dialog_common_alert to typed fields: an OutLineImageView, an
 * ImageView and a TextView, under a ConstraintLayout root. Callers either use one of the inflate
 * overloads or call bind on an existing tree. bind checks iv_dialog_common_alert_close, then the
 * image, then the message, and throws a NullPointerException with the name of the first missing
 * id.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineImageView;

public final class DialogCommonAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivDialogCommonAlertClose;

  @NonNull
  public final ImageView ivDialogCommonAlertImage;

  @NonNull
  public final TextView ivDialogCommonAlertMessage;

  /**
   * Reached only from bind, which passes views it has already null-checked.
   */
  private DialogCommonAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivDialogCommonAlertClose, @NonNull ImageView ivDialogCommonAlertImage,
      @NonNull TextView ivDialogCommonAlertMessage) {
    this.rootView = rootView;
    this.ivDialogCommonAlertClose = ivDialogCommonAlertClose;
    this.ivDialogCommonAlertImage = ivDialogCommonAlertImage;
    this.ivDialogCommonAlertMessage = ivDialogCommonAlertMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent before binding, so a missing view throws
   * after the root is already in parent. In that case a null parent throws at addView.
   */
  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAlertBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_dialog_common_alert_close;
      OutLineImageView ivDialogCommonAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCommonAlertClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_common_alert_image;
      ImageView ivDialogCommonAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCommonAlertImage == null) {
        break missingId;
      }

      id = R.id.iv_dialog_common_alert_message;
      // Checked last, so if this view and the close view are both absent, the message reports the
      // close view's id.
      TextView ivDialogCommonAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCommonAlertMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type throws
      // ClassCastException.
      return new DialogCommonAlertBinding((ConstraintLayout) rootView, ivDialogCommonAlertClose,
          ivDialogCommonAlertImage, ivDialogCommonAlertMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
