/*
 * Wraps the recycler_item_search_video layout and exposes its ConstraintLayout root, an
 * OutLineFrameLayout image container, an image, a progress bar and three text views for author,
 * location and title. Both inflate overloads finish in bind, which can also wrap a view inflated
 * elsewhere. bind takes the root as dataContainer, then resolves six children in a fixed order. It
 * throws, naming the first id it cannot find.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;

public final class RecyclerItemSearchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view. The
   * root is therefore reachable through this public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final OutLineFrameLayout flSearchVideoImageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvVideoListAuthor;

  @NonNull
  public final TextView tvVideoListLocation;

  @NonNull
  public final TextView tvVideoListTitle;

  private RecyclerItemSearchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataContainer,
      @NonNull OutLineFrameLayout flSearchVideoImageContainer, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvVideoListAuthor,
      @NonNull TextView tvVideoListLocation, @NonNull TextView tvVideoListTitle) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flSearchVideoImageContainer = flSearchVideoImageContainer;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.tvVideoListAuthor = tvVideoListAuthor;
    this.tvVideoListLocation = tvVideoListLocation;
    this.tvVideoListTitle = tvVideoListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSearchVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dataContainer needs no lookup because it is the root itself. The cast happens before any
      // id is assigned, so a wrong root type throws a ClassCastException instead of reaching the
      // missing-id message.
      ConstraintLayout dataContainer = (ConstraintLayout) rootView;

      // From here on, each id is set just before its lookup. For example, if the first four
      // children are found but tv_video_list_location is not, the break leaves id at that value
      // and the message names it; tv_video_list_title is never searched.
      id = R.id.fl_search_video_image_container;
      OutLineFrameLayout flSearchVideoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchVideoImageContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_video_list_author;
      TextView tvVideoListAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoListAuthor == null) {
        break missingId;
      }

      id = R.id.tv_video_list_location;
      TextView tvVideoListLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoListLocation == null) {
        break missingId;
      }

      id = R.id.tv_video_list_title;
      TextView tvVideoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoListTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same reference as dataContainer, so the two
      // fields hold the same object.
      return new RecyclerItemSearchVideoBinding((ConstraintLayout) rootView, dataContainer,
          flSearchVideoImageContainer, imageView, progressBar, tvVideoListAuthor,
          tvVideoListLocation, tvVideoListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
