/*
 * Binds the R.layout.dialog_establish_homestead_guide layout, which holds a WebView, a close image
 * and two project outline containers, to typed fields. The inflate overloads create the tree and
 * pass its root to bind. bind resolves each child id below a ConstraintLayout root and either
 * builds the binding or throws with the first missing id's resource name.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

/**
 * Constructed only through bind, so the four child fields and the root are non-null in any
 * instance a caller receives.
 */
public final class DialogEstablishHomesteadGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineFrameLayout flEstablishHomesteadSubmit;

  @NonNull
  public final ImageView ivEstablishHomesteadClose;

  @NonNull
  public final OutLineLinearLayout llEstablishHomesteadDataContainer;

  /**
   * Found under R.id.web_view; this binding only holds the reference and configures nothing on the
   * WebView.
   */
  @NonNull
  public final WebView webView;

  private DialogEstablishHomesteadGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineFrameLayout flEstablishHomesteadSubmit,
      @NonNull ImageView ivEstablishHomesteadClose,
      @NonNull OutLineLinearLayout llEstablishHomesteadDataContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flEstablishHomesteadSubmit = flEstablishHomesteadSubmit;
    this.ivEstablishHomesteadClose = ivEstablishHomesteadClose;
    this.llEstablishHomesteadDataContainer = llEstablishHomesteadDataContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEstablishHomesteadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent when attachToParent is true, so
   * bind always receives the layout's own root. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static DialogEstablishHomesteadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_establish_homestead_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEstablishHomesteadGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id a failure reports: the submit container is checked first and
    // the WebView last. The first null exits the block with id still set to that view's id.
    missingId: {
      id = R.id.fl_establish_homestead_submit;
      OutLineFrameLayout flEstablishHomesteadSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flEstablishHomesteadSubmit == null) {
        break missingId;
      }

      id = R.id.iv_establish_homestead_close;
      ImageView ivEstablishHomesteadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEstablishHomesteadClose == null) {
        break missingId;
      }

      id = R.id.ll_establish_homestead_data_container;
      OutLineLinearLayout llEstablishHomesteadDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEstablishHomesteadDataContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogEstablishHomesteadGuideBinding((ConstraintLayout) rootView,
          flEstablishHomesteadSubmit, ivEstablishHomesteadClose, llEstablishHomesteadDataContainer,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
