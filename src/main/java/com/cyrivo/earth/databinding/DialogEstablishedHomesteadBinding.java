/*
 * Binds the single-TextView layout R.layout.dialog_established_homestead, exposing that text view
 * and its ConstraintLayout root. inflate creates the tree and hands its root to bind, which throws
 * a NullPointerException naming tv_established_homestead_tips if that child is absent.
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

public final class DialogEstablishedHomesteadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEstablishedHomesteadTips;

  private DialogEstablishedHomesteadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEstablishedHomesteadTips) {
    this.rootView = rootView;
    this.tvEstablishedHomesteadTips = tvEstablishedHomesteadTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEstablishedHomesteadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params during inflation; attaching is done
   * separately by addView, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogEstablishedHomesteadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_established_homestead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEstablishedHomesteadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup the labeled block has a single exit: a missing tips view skips the return
    // and reaches the throw. A root that is not a ConstraintLayout fails the cast with
    // ClassCastException.
    missingId: {
      id = R.id.tv_established_homestead_tips;
      TextView tvEstablishedHomesteadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEstablishedHomesteadTips == null) {
        break missingId;
      }

      return new DialogEstablishedHomesteadBinding((ConstraintLayout) rootView,
          tvEstablishedHomesteadTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
