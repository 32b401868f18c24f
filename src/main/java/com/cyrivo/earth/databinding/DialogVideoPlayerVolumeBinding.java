/*
 * Gives typed access to the volume dialog layout: an image tip, a progress bar and a text view
 * under a LinearLayout root. inflate builds the tree from dialog_video_player_volume and hands the
 * root to bind. bind looks up each child and returns a binding only when all three exist.
 * Otherwise it throws, naming the first missing id.
 */
package com.cyrivo.earth.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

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
      @NonNull ProgressBar pbVideoPlayerVolumeProgressbar,
      @NonNull TextView tvVideoPlayerVolume) {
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
    // The root is inflated unattached so the method gets the layout root back; for a true
    // attachToParent the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_video_player_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerVolumeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order is image tip, then progress bar, then text; the first one that returns null
      // decides the id the exception reports.
      id = R.id.iv_video_player_volume_image_tip;
      ImageView ivVideoPlayerVolumeImageTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerVolumeImageTip == null) {
        break missingId;
      }

      id = R.id.pb_video_player_volume_progressbar;
      ProgressBar pbVideoPlayerVolumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoPlayerVolumeProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_video_player_volume;
      TextView tvVideoPlayerVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayerVolume == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast to LinearLayout fails with
      // ClassCastException if the layout root is a different type.
      return new DialogVideoPlayerVolumeBinding((LinearLayout) rootView,
          ivVideoPlayerVolumeImageTip, pbVideoPlayerVolumeProgressbar, tvVideoPlayerVolume);
    }
    // If only the progress bar is missing, id still equals
    // R.id.pb_video_player_volume_progressbar, so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
