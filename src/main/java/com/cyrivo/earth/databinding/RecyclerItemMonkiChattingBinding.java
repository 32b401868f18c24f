/*
 * Wraps a chat row made of a ConstraintLayout root with a skip ImageView and left and right
 * TextViews. The inflate overloads inflate the row and pass it to bind, which looks up the three
 * children by id. bind builds the binding only when all three exist, otherwise throwing with the
 * missing view's resource name.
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

public final class RecyclerItemMonkiChattingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMonkiChattingSkip;

  @NonNull
  public final TextView tvMonkiChattingLeft;

  @NonNull
  public final TextView tvMonkiChattingRight;

  /**
   * Private so every instance carries views that bind has found.
   */
  private RecyclerItemMonkiChattingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMonkiChattingSkip, @NonNull TextView tvMonkiChattingLeft,
      @NonNull TextView tvMonkiChattingRight) {
    this.rootView = rootView;
    this.ivMonkiChattingSkip = ivMonkiChattingSkip;
    this.tvMonkiChattingLeft = tvMonkiChattingLeft;
    this.tvMonkiChattingRight = tvMonkiChattingRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMonkiChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is created standalone, and the null parent is never reached
    // because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMonkiChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by addView instead. Layout parameters come from parent,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_monki_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMonkiChattingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_monki_chatting_skip;
      ImageView ivMonkiChattingSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkiChattingSkip == null) {
        break missingId;
      }

      id = R.id.tv_monki_chatting_left;
      TextView tvMonkiChattingLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMonkiChattingLeft == null) {
        break missingId;
      }

      id = R.id.tv_monki_chatting_right;
      TextView tvMonkiChattingRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMonkiChattingRight == null) {
        break missingId;
      }

      return new RecyclerItemMonkiChattingBinding((ConstraintLayout) rootView, ivMonkiChattingSkip,
          tvMonkiChattingLeft, tvMonkiChattingRight);
    }
    // id holds the last id attempted. If only tv_monki_chatting_right is absent, the first two
    // lookups pass and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
