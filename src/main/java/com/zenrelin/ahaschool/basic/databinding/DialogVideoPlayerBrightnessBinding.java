/*
 * Binds the dialog_video_player_brightness layout, whose LinearLayout root holds a progress bar
 * and a text view. inflate creates the tree and passes it to bind, which requires both children by
 * id and otherwise throws with the missing id's resource name.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class DialogVideoPlayerBrightnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbVideoPlayerBrightnessProgressbar;

  @NonNull
  public final TextView tvVideoPlayerBrightness;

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
    // The root is attached by hand afterwards, so parent may be null only when attachToParent is
    // false; with true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_player_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerBrightnessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id set to the missing child, which skips the return. The
    // progress bar is checked first, so if both views are absent only its name appears in the
    // message.
    missingId: {
      id = R.id.pb_video_player_brightness_progressbar;
      ProgressBar pbVideoPlayerBrightnessProgressbar = rootView.findViewById(id);
      if (pbVideoPlayerBrightnessProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_video_player_brightness;
      TextView tvVideoPlayerBrightness = rootView.findViewById(id);
      if (tvVideoPlayerBrightness == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the layout's root is a
      // different type.
      return new DialogVideoPlayerBrightnessBinding((LinearLayout) rootView,
          pbVideoPlayerBrightnessProgressbar, tvVideoPlayerBrightness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
