/*
 * Wraps the view_tips layout: a ConstraintLayout root holding a LottieAnimationView, an ImageView,
 * a LinearLayout and a TextView. inflate builds the layout and then calls bind. bind resolves all
 * four children in order and throws with the first missing id. The fields are final, so the
 * binding holds the same views for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ViewTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind's lookup infers this type, so the view under iv_tips_bg must be a LottieAnimationView or
   * a subclass. Otherwise binding fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivTipsBg;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final LinearLayout llTipsContentContainer;

  @NonNull
  public final TextView tvTipsContent;

  private ViewTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivTipsBg, @NonNull ImageView ivTipsClose,
      @NonNull LinearLayout llTipsContentContainer, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.ivTipsBg = ivTipsBg;
    this.ivTipsClose = ivTipsClose;
    this.llTipsContentContainer = llTipsContentContainer;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the ConstraintLayout root, which bind casts.
    // Attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.view_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is bg, close, content container, content. For example, with both
    // iv_tips_close and tv_tips_content absent, only iv_tips_close is reported.
    missingId: {
      id = R.id.iv_tips_bg;
      LottieAnimationView ivTipsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsBg == null) {
        break missingId;
      }

      id = R.id.iv_tips_close;
      ImageView ivTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.ll_tips_content_container;
      LinearLayout llTipsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTipsContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast. Another root type throws ClassCastException
      // after all four children are found.
      return new ViewTipsBinding((ConstraintLayout) rootView, ivTipsBg, ivTipsClose,
          llTipsContentContainer, tvTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
