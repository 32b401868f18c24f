/*
 * Wraps the image-selector folder list row, a LinearLayout root with two ImageViews and two
 * TextViews. inflate inflates the row layout and passes it to bind, which looks up the four
 * children in a fixed order. The binding is constructed only when all four are present; otherwise
 * bind throws, naming the first absent view.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class RecyclerItemImageSelectorFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImageNum;

  /**
   * Private; bind is the single path that creates instances, so every field holds a view already
   * checked against null.
   */
  private RecyclerItemImageSelectorFolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicator, @NonNull ImageView ivFolder, @NonNull TextView tvFolderName,
      @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivFolder = ivFolder;
    this.tvFolderName = tvFolderName;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImageSelectorFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImageSelectorFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent shape the root's layout parameters without
    // attaching it. The manual addView that follows requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_image_selector_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImageSelectorFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run indicator, ivFolder, tvFolderName, tvImageNum, and the first null breaks out
    // with id left on that view. For example, if indicator and ivFolder are found but tvFolderName
    // is missing, id stays at tvFolderName and tvImageNum is never looked up.
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFolder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvImageNum;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new RecyclerItemImageSelectorFolderBinding((LinearLayout) rootView, indicator, ivFolder,
          tvFolderName, tvImageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
