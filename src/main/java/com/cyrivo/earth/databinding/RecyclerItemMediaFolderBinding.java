/*
 * Wraps a media folder list row: a ConstraintLayout root holding arrow and cover ImageViews plus
 * quantity and title TextViews. Rows come from inflate, which always routes through bind. bind
 * resolves the four children by id and either returns a binding whose public fields are all
 * non-null or throws, naming the first child it could not find.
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

public final class RecyclerItemMediaFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMediaFolderArrow;

  @NonNull
  public final ImageView ivMediaFolderImage;

  @NonNull
  public final TextView tvMediaFolderQuantity;

  @NonNull
  public final TextView tvMediaFolderTitle;

  /**
   * Private so that construction always passes through the null checks in bind.
   */
  private RecyclerItemMediaFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMediaFolderArrow, @NonNull ImageView ivMediaFolderImage,
      @NonNull TextView tvMediaFolderQuantity, @NonNull TextView tvMediaFolderTitle) {
    this.rootView = rootView;
    this.ivMediaFolderArrow = ivMediaFolderArrow;
    this.ivMediaFolderImage = ivMediaFolderImage;
    this.tvMediaFolderQuantity = tvMediaFolderQuantity;
    this.tvMediaFolderTitle = tvMediaFolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMediaFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached row: with no parent and no attach, the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMediaFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false means parent only contributes layout parameters. If attachToParent
    // is true the root is added with addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.recycler_item_media_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMediaFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view that failed. For example, a missing tv_media_folder_quantity skips the title
    // lookup entirely.
    missingId: {
      id = R.id.iv_media_folder_arrow;
      ImageView ivMediaFolderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaFolderArrow == null) {
        break missingId;
      }

      id = R.id.iv_media_folder_image;
      ImageView ivMediaFolderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaFolderImage == null) {
        break missingId;
      }

      id = R.id.tv_media_folder_quantity;
      TextView tvMediaFolderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaFolderQuantity == null) {
        break missingId;
      }

      id = R.id.tv_media_folder_title;
      TextView tvMediaFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaFolderTitle == null) {
        break missingId;
      }

      return new RecyclerItemMediaFolderBinding((ConstraintLayout) rootView, ivMediaFolderArrow,
          ivMediaFolderImage, tvMediaFolderQuantity, tvMediaFolderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
