/*
 * Holds typed references to the seven child views of the home loading layout, among them a
 * progress bar, an error text and an entrance image with its label texts. The inflate methods
 * create the layout and pass its root to bind; bind finds each child by id in declaration order
 * and builds the instance only if all are present. A missing child stops binding with an exception
 * naming its resource id. After construction the references never change.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineImageView;

/**
 * Only bind creates instances; each field is non-null afterwards, so callers need no null checks
 * before showing or hiding these views.
 */
public final class ViewEarthHomeLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivEarthHomeLoadingEntrance;

  @NonNull
  public final LinearLayout llEarthHomeLoadingEntranceContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEarthHomeLoadingEntranceText;

  @NonNull
  public final TextView tvEarthHomeLoadingEntranceTextHolder;

  @NonNull
  public final TextView tvEarthLoadingError;

  @NonNull
  public final View vEarthLoadingBg;

  /**
   * Parameter order must match the call in bind; three TextView parameters are adjacent, so a
   * mix-up compiles but binds the wrong views.
   */
  private ViewEarthHomeLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivEarthHomeLoadingEntrance,
      @NonNull LinearLayout llEarthHomeLoadingEntranceContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvEarthHomeLoadingEntranceText,
      @NonNull TextView tvEarthHomeLoadingEntranceTextHolder,
      @NonNull TextView tvEarthLoadingError, @NonNull View vEarthLoadingBg) {
    this.rootView = rootView;
    this.ivEarthHomeLoadingEntrance = ivEarthHomeLoadingEntrance;
    this.llEarthHomeLoadingEntranceContainer = llEarthHomeLoadingEntranceContainer;
    this.progressBar = progressBar;
    this.tvEarthHomeLoadingEntranceText = tvEarthHomeLoadingEntranceText;
    this.tvEarthHomeLoadingEntranceTextHolder = tvEarthHomeLoadingEntranceTextHolder;
    this.tvEarthLoadingError = tvEarthLoadingError;
    this.vEarthLoadingBg = vEarthLoadingBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root
    // and still resolves its layout attributes; attaching happens below only on request.
    View root = inflater.inflate(R.layout.view_earth_home_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthHomeLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first, so a break leaves id at the first missing view; for
    // example, if only the error text is absent, the message names tv_earth_loading_error.
    missingId: {
      id = R.id.iv_earth_home_loading_entrance;
      OutLineImageView ivEarthHomeLoadingEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeLoadingEntrance == null) {
        break missingId;
      }

      id = R.id.ll_earth_home_loading_entrance_container;
      LinearLayout llEarthHomeLoadingEntranceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEarthHomeLoadingEntranceContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_earth_home_loading_entrance_text;
      TextView tvEarthHomeLoadingEntranceText = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthHomeLoadingEntranceText == null) {
        break missingId;
      }

      id = R.id.tv_earth_home_loading_entrance_text_holder;
      TextView tvEarthHomeLoadingEntranceTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthHomeLoadingEntranceTextHolder == null) {
        break missingId;
      }

      id = R.id.tv_earth_loading_error;
      TextView tvEarthLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthLoadingError == null) {
        break missingId;
      }

      id = R.id.v_earth_loading_bg;
      View vEarthLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (vEarthLoadingBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ViewEarthHomeLoadingBinding((ConstraintLayout) rootView, ivEarthHomeLoadingEntrance,
          llEarthHomeLoadingEntranceContainer, progressBar, tvEarthHomeLoadingEntranceText,
          tvEarthHomeLoadingEntranceTextHolder, tvEarthLoadingError, vEarthLoadingBg);
    }
    // Resolves the id to its resource name for the message; the exception reports a layout without
    // a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
