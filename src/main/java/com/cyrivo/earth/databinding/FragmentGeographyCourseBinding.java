/*
 * Binds the fragment_geography_course layout to its ConstraintLayout root and three required child
 * views. Both inflate overloads lead to bind, which looks up data_container,
 * iv_geography_course_close and recycler_view in that order. It builds the binding only if all
 * three are found, and the first missing one ends bind with a NullPointerException naming it.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

/** @noinspection ALL*/
public final class FragmentGeographyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivGeographyCourseClose;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGeographyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivGeographyCourseClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.ivGeographyCourseClose = ivGeographyCourseClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeographyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeographyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root rather than parent.
    // Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_geography_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeographyCourseBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      // If data_container is present but iv_geography_course_close is not, id holds
      // R.id.iv_geography_course_close at the break, and the message names that entry.
      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_geography_course_close;
      ImageView ivGeographyCourseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGeographyCourseClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout: any other root type throws ClassCastException
      // here even after every lookup has succeeded.
      return new FragmentGeographyCourseBinding((ConstraintLayout) rootView, dataContainer,
          ivGeographyCourseClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
