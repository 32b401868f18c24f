/*
 * Wraps the recycler_item_subject_list layout and exposes a ConstraintLayout root, two ImageViews
 * and a TextView. Both inflate overloads inflate without attaching, add the root to the parent
 * only when asked, and then call bind. bind can also be handed an already inflated view. It finds
 * the three children in order and throws, naming the first id not found.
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

public final class RecyclerItemSubjectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubjectListImage;

  @NonNull
  public final ImageView ivSubjectListNew;

  @NonNull
  public final TextView tvSubjectListText;

  private RecyclerItemSubjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubjectListImage, @NonNull ImageView ivSubjectListNew,
      @NonNull TextView tvSubjectListText) {
    this.rootView = rootView;
    this.ivSubjectListImage = ivSubjectListImage;
    this.ivSubjectListNew = ivSubjectListNew;
    this.tvSubjectListText = tvSubjectListText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a non-null parent whenever attachToParent is true. With false, parent only shapes the
   * root's layout params and may be null.
   */
  @NonNull
  public static RecyclerItemSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSubjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if iv_subject_list_image is present and
      // iv_subject_list_new is absent, id holds R.id.iv_subject_list_new when the block exits, and
      // tv_subject_list_text is never looked up.
      id = R.id.iv_subject_list_image;
      ImageView ivSubjectListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectListImage == null) {
        break missingId;
      }

      id = R.id.iv_subject_list_new;
      ImageView ivSubjectListNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectListNew == null) {
        break missingId;
      }

      id = R.id.tv_subject_list_text;
      TextView tvSubjectListText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectListText == null) {
        break missingId;
      }

      return new RecyclerItemSubjectListBinding((ConstraintLayout) rootView, ivSubjectListImage,
          ivSubjectListNew, tvSubjectListText);
    }
    // Only a break reaches this point, so id is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
