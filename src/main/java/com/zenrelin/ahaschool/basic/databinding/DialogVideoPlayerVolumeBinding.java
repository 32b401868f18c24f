/*
 * Binds dialog_video_player_volume: a LinearLayout root with a tip image, a progress bar and a
 * text view. inflate builds the tree and passes the root to bind, which needs all three children
 * by id and throws naming the first one missing.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class DialogVideoPlayerVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPlayerVolumeImageTip;

  @NonNull
  public final ProgressBar pbVideoPlayerVolumeProgressbar;

  @NonNull
  public final TextView tvVideoPlayerVolume;

  private DialogVideoPlayerVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoPlayerVolumeImageTip,
      @NonNull ProgressBar pbVideoPlayerVolumeProgressbar, @NonNull TextView tvVideoPlayerVolume) {
    this.rootView = rootView;
    this.ivVideoPlayerVolumeImageTip = ivVideoPlayerVolumeImageTip;
    this.pbVideoPlayerVolumeProgressbar = pbVideoPlayerVolumeProgressbar;
    this.tvVideoPlayerVolume = tvVideoPlayerVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayerVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayerVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent is allowed only when
    // attachToParent is false; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_player_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerVolumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of checks is tip image, then progress bar, then text. A failed check breaks out
    // with id holding that view's id, skipping the return, so only the first missing view is
    // named.
    missingId: {
      id = R.id.iv_video_player_volume_image_tip;
      ImageView ivVideoPlayerVolumeImageTip = rootView.findViewById(id);
      if (ivVideoPlayerVolumeImageTip == null) {
        break missingId;
      }

      id = R.id.pb_video_player_volume_progressbar;
      ProgressBar pbVideoPlayerVolumeProgressbar = rootView.findViewById(id);
      if (pbVideoPlayerVolumeProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_video_player_volume;
      TextView tvVideoPlayerVolume = rootView.findViewById(id);
      if (tvVideoPlayerVolume == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new DialogVideoPlayerVolumeBinding((LinearLayout) rootView,
          ivVideoPlayerVolumeImageTip, pbVideoPlayerVolumeProgressbar, tvVideoPlayerVolume);
    }
    // The numeric id is turned back into its resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
