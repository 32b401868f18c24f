/*
 * Binds the recycler_item_video_selector layout, whose ConstraintLayout root holds a select
 * indicator image, a thumbnail image and a duration text. inflate creates the tree and passes the
 * root to bind. bind finds the three children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class RecyclerItemVideoSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoSelectorListSelect;

  @NonNull
  public final ImageView ivVideoSelectorListThumbnail;

  @NonNull
  public final TextView tvVideoSelectorListDuration;

  /**
   * The constructor sets the fields once, and bind is its only caller, so every argument has
   * already been checked for null.
   */
  private RecyclerItemVideoSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoSelectorListSelect,
      @NonNull ImageView ivVideoSelectorListThumbnail,
      @NonNull TextView tvVideoSelectorListDuration) {
    this.rootView = rootView;
    this.ivVideoSelectorListSelect = ivVideoSelectorListSelect;
    this.ivVideoSelectorListThumbnail = ivVideoSelectorListThumbnail;
    this.tvVideoSelectorListDuration = tvVideoSelectorListDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root rather than the parent. Attaching
    // is done by hand, and when requested it needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_video_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoSelectorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Because the select indicator is checked first, a layout missing several of these views
      // reports iv_video_selector_list_select.
      id = R.id.iv_video_selector_list_select;
      ImageView ivVideoSelectorListSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSelectorListSelect == null) {
        break missingId;
      }

      id = R.id.iv_video_selector_list_thumbnail;
      ImageView ivVideoSelectorListThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSelectorListThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_video_selector_list_duration;
      TextView tvVideoSelectorListDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelectorListDuration == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all the
      // children were found.
      return new RecyclerItemVideoSelectorBinding((ConstraintLayout) rootView,
          ivVideoSelectorListSelect, ivVideoSelectorListThumbnail, tvVideoSelectorListDuration);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
