/*
 * Gives typed access to the brightness dialog layout: a progress bar and a text view inside a
 * LinearLayout root. inflate creates the tree from dialog_video_player_brightness and passes the
 * root to bind. bind finds both children, or throws naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class DialogVideoPlayerBrightnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbVideoPlayerBrightnessProgressbar;

  @NonNull
  public final TextView tvVideoPlayerBrightness;

  /**
   * Private, and reached only from bind after both children were found, so neither field is ever
   * null.
   */
  private DialogVideoPlayerBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbVideoPlayerBrightnessProgressbar,
      @NonNull TextView tvVideoPlayerBrightness) {
    this.rootView = rootView;
    this.pbVideoPlayerBrightnessProgressbar = pbVideoPlayerBrightnessProgressbar;
    this.tvVideoPlayerBrightness = tvVideoPlayerBrightness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayerBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayerBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the root returned is this layout's LinearLayout; attachment, if asked,
    // is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_player_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerBrightnessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The progress bar is checked first; if both views are absent, the error names this id
      // rather than the text view's.
      id = R.id.pb_video_player_brightness_progressbar;
      ProgressBar pbVideoPlayerBrightnessProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoPlayerBrightnessProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_video_player_brightness;
      TextView tvVideoPlayerBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayerBrightness == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new DialogVideoPlayerBrightnessBinding((LinearLayout) rootView,
          pbVideoPlayerBrightnessProgressbar, tvVideoPlayerBrightness);
    }
    // Reports the id of the lookup that failed as its resource name, for example the text view's
    // name when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
