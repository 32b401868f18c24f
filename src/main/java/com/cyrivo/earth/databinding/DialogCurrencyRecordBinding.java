/*
 * Wraps the dialog_currency_record layout so callers reach its root and four child views through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which finds every
 * required child before calling the private constructor, so an instance exists only when all four
 * views were found.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;

public final class DialogCurrencyRecordBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated root to OutLineConstraintLayout, so the
   * layout's top element must be that type or bind throws a ClassCastException.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flCurrencyRecordTitleContainer;

  @NonNull
  public final ImageView ivCurrencyRecordClose;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogCurrencyRecordBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flCurrencyRecordTitleContainer,
      @NonNull ImageView ivCurrencyRecordClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flCurrencyRecordTitleContainer = flCurrencyRecordTitleContainer;
    this.ivCurrencyRecordClose = ivCurrencyRecordClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached and the caller must
    // place it in a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it; attaching is
    // done below, so the view bound is the inflated root and not the parent that LayoutInflater
    // returns when it attaches. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_currency_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyRecordBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id still holding the ID that failed, skipping the return.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_currency_record_title_container;
      FrameLayout flCurrencyRecordTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCurrencyRecordTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_currency_record_close;
      ImageView ivCurrencyRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyRecordClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogCurrencyRecordBinding((OutLineConstraintLayout) rootView, dataContainer,
          flCurrencyRecordTitleContainer, ivCurrencyRecordClose, recyclerView);
    }
    // For example, a layout without the list yields "com.cyrivo.earth:id/recycler_view" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
