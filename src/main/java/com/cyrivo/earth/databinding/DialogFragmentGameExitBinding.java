/*
 * Gives typed access to the dialog_fragment_game_exit layout: a close image and two text views
 * under a ConstraintLayout root. Views come only from bind, reached directly or through either
 * inflate overload; it checks the three ids in order and throws a NullPointerException naming the
 * first one absent, so a binding is never built half-filled.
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

public final class DialogFragmentGameExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameExitClose;

  @NonNull
  public final TextView tvGameExitNegativeBtn;

  @NonNull
  public final TextView tvGameExitPositiveBtn;

  private DialogFragmentGameExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameExitClose, @NonNull TextView tvGameExitNegativeBtn,
      @NonNull TextView tvGameExitPositiveBtn) {
    this.rootView = rootView;
    this.ivGameExitClose = ivGameExitClose;
    this.tvGameExitNegativeBtn = tvGameExitNegativeBtn;
    this.tvGameExitPositiveBtn = tvGameExitPositiveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogFragmentGameExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGameExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, which leaves the single addView below
    // as the only attach step.
    View root = inflater.inflate(R.layout.dialog_fragment_game_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGameExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks: close image, then negative, then positive text view; the first null one
    // decides which id the message reports.
    missingId: {
      id = R.id.iv_game_exit_close;
      ImageView ivGameExitClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGameExitClose == null) {
        break missingId;
      }

      id = R.id.tv_game_exit_negative_btn;
      TextView tvGameExitNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGameExitNegativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_game_exit_positive_btn;
      TextView tvGameExitPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGameExitPositiveBtn == null) {
        break missingId;
      }

      return new DialogFragmentGameExitBinding((ConstraintLayout) rootView, ivGameExitClose,
          tvGameExitNegativeBtn, tvGameExitPositiveBtn);
    }
    // The id left from the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
