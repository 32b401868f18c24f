/*
 * Wraps the report dialog layout in one object that holds typed references to its close icon, its
 * list and its submit text. Both inflate overloads end in bind. bind resolves every child once and
 * either returns a complete binding or throws, so a caller never holds a binding with a missing
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

/**
 * Every field is final and is set only by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReportClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReportSubmit;

  private DialogReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReportClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvReportSubmit) {
    this.rootView = rootView;
    this.ivReportClose = ivReportClose;
    this.recyclerView = recyclerView;
    this.tvReportSubmit = tvReportSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_report_close;
      ImageView ivReportClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReportClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      TextView tvReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      return new DialogReportBinding((ConstraintLayout) rootView, ivReportClose, recyclerView,
          tvReportSubmit);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order; if only the list is absent, it reports the resource name of recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
