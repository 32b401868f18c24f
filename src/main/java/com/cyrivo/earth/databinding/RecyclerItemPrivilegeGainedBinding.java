/*
 * Wraps a row listing a gained privilege: a ConstraintLayout root with four TextViews for days,
 * start time, end time and source name. Instances come from inflate or bind, and both paths end in
 * bind. bind looks up each TextView by id and builds the binding only when all four exist, so the
 * public fields can be used without null checks.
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

public final class RecyclerItemPrivilegeGainedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrivilegeGainedDays;

  @NonNull
  public final TextView tvPrivilegeGainedEndTime;

  @NonNull
  public final TextView tvPrivilegeGainedSourceName;

  @NonNull
  public final TextView tvPrivilegeGainedStartTime;

  /**
   * Private so that every instance is built by bind from views it has checked.
   */
  private RecyclerItemPrivilegeGainedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrivilegeGainedDays, @NonNull TextView tvPrivilegeGainedEndTime,
      @NonNull TextView tvPrivilegeGainedSourceName,
      @NonNull TextView tvPrivilegeGainedStartTime) {
    this.rootView = rootView;
    this.tvPrivilegeGainedDays = tvPrivilegeGainedDays;
    this.tvPrivilegeGainedEndTime = tvPrivilegeGainedEndTime;
    this.tvPrivilegeGainedSourceName = tvPrivilegeGainedSourceName;
    this.tvPrivilegeGainedStartTime = tvPrivilegeGainedStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPrivilegeGainedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; with attachToParent false, the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPrivilegeGainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so parent only provides layout parameters. The addView
    // below does the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_privilege_gained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPrivilegeGainedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow days, end time, source name, start time. For example, with only the start
    // time TextView missing, three lookups pass and id ends at tv_privilege_gained_start_time.
    missingId: {
      id = R.id.tv_privilege_gained_days;
      TextView tvPrivilegeGainedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeGainedDays == null) {
        break missingId;
      }

      id = R.id.tv_privilege_gained_end_time;
      TextView tvPrivilegeGainedEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeGainedEndTime == null) {
        break missingId;
      }

      id = R.id.tv_privilege_gained_source_name;
      TextView tvPrivilegeGainedSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeGainedSourceName == null) {
        break missingId;
      }

      id = R.id.tv_privilege_gained_start_time;
      TextView tvPrivilegeGainedStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeGainedStartTime == null) {
        break missingId;
      }

      return new RecyclerItemPrivilegeGainedBinding((ConstraintLayout) rootView,
          tvPrivilegeGainedDays, tvPrivilegeGainedEndTime, tvPrivilegeGainedSourceName,
          tvPrivilegeGainedStartTime);
    }
    // getResourceName turns the failed id into its package:type/entry name, and the
    // NullPointerException message appends that name to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
