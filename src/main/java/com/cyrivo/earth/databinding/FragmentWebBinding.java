/*
 * Wraps an inflated fragment_web tree: a RelativeLayout root holding a ProgressBar, a plain View
 * used as an error cover, and the app's EarthWebView. inflate builds the tree and passes it to
 * bind. bind takes the root itself as dataContainer, then looks up the three children, returning
 * an instance only when all are present.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthWebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewWebErrorCover;

  @NonNull
  public final EarthWebView webView;

  private FragmentWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull ProgressBar progressBar,
      @NonNull View viewWebErrorCover, @NonNull EarthWebView webView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.progressBar = progressBar;
    this.viewWebErrorCover = viewWebErrorCover;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false. attachToParent true adds the root
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as dataContainer. findChildViewById searches only below rootView and so
      // could not return the root, which is why it is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      // Since dataContainer needs no lookup, the first possible break is here, so a failure
      // message never names data_container.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_web_error_cover;
      View viewWebErrorCover = ViewBindings.findChildViewById(rootView, id);
      if (viewWebErrorCover == null) {
        break missingId;
      }

      id = R.id.web_view;
      EarthWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebBinding((RelativeLayout) rootView, dataContainer, progressBar,
          viewWebErrorCover, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
