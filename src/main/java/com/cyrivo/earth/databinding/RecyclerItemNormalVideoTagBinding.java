/*
 * Wraps a video tag chip: a FrameLayout root holding one TextView. inflate inflates the chip
 * layout and hands it to bind, which finds the TextView by id and returns a binding. If the
 * TextView is absent, bind throws a NullPointerException naming tv_normal_video_tag.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class RecyclerItemNormalVideoTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNormalVideoTag;

  /**
   * Private, so a binding exists only after bind has found tvNormalVideoTag.
   */
  private RecyclerItemNormalVideoTagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNormalVideoTag) {
    this.rootView = rootView;
    this.tvNormalVideoTag = tvNormalVideoTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemNormalVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent and no attach, so addView is never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNormalVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout parameters. addView then attaches, which
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_normal_video_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNormalVideoTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_normal_video_tag;
      TextView tvNormalVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalVideoTag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new RecyclerItemNormalVideoTagBinding((FrameLayout) rootView, tvNormalVideoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
