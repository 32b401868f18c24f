/*
 * Binds dialog_video_player_progress: a LinearLayout root with a tip image, a progress bar and two
 * text views whose ids name the current position and the duration. inflate creates the views and
 * passes the root to bind. bind needs all four children and otherwise throws with the first
 * missing id's name. Callers then update these fields directly.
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

public final class DialogVideoPlayerProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPlayerProgressDurationImageTip;

  @NonNull
  public final ProgressBar pbVideoPlayerProgressDurationProgressbar;

  @NonNull
  public final TextView tvVideoPlayerProgressCurrent;

  @NonNull
  public final TextView tvVideoPlayerProgressDuration;

  private DialogVideoPlayerProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoPlayerProgressDurationImageTip,
      @NonNull ProgressBar pbVideoPlayerProgressDurationProgressbar,
      @NonNull TextView tvVideoPlayerProgressCurrent,
      @NonNull TextView tvVideoPlayerProgressDuration) {
    this.rootView = rootView;
    this.ivVideoPlayerProgressDurationImageTip = ivVideoPlayerProgressDurationImageTip;
    this.pbVideoPlayerProgressDurationProgressbar = pbVideoPlayerProgressDurationProgressbar;
    this.tvVideoPlayerProgressCurrent = tvVideoPlayerProgressCurrent;
    this.tvVideoPlayerProgressDuration = tvVideoPlayerProgressDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand only when attachToParent is
    // true, so parent must be non-null in that case or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_player_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is tip image, progress bar, current text, duration text. The break leaves id
    // pointing at the first view not found, and only that one is named even if others are also
    // missing.
    missingId: {
      id = R.id.iv_video_player_progress_duration_image_tip;
      ImageView ivVideoPlayerProgressDurationImageTip = rootView.findViewById(id);
      if (ivVideoPlayerProgressDurationImageTip == null) {
        break missingId;
      }

      id = R.id.pb_video_player_progress_duration_progressbar;
      ProgressBar pbVideoPlayerProgressDurationProgressbar = rootView.findViewById(id);
      if (pbVideoPlayerProgressDurationProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_video_player_progress_current;
      TextView tvVideoPlayerProgressCurrent = rootView.findViewById(id);
      if (tvVideoPlayerProgressCurrent == null) {
        break missingId;
      }

      id = R.id.tv_video_player_progress_duration;
      TextView tvVideoPlayerProgressDuration = rootView.findViewById(id);
      if (tvVideoPlayerProgressDuration == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new DialogVideoPlayerProgressBinding((LinearLayout) rootView,
          ivVideoPlayerProgressDurationImageTip, pbVideoPlayerProgressDurationProgressbar,
          tvVideoPlayerProgressCurrent, tvVideoPlayerProgressDuration);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
