/*
 * Binds the video progress dialog layout: an image tip, a progress bar and two text views under a
 * LinearLayout root. Both inflate overloads create the tree from dialog_video_player_progress and
 * delegate to bind. bind resolves the four children in declaration order and builds the binding
 * only when all four exist. Otherwise it throws a NullPointerException carrying the resource name
 * of the first id it could not find.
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

public final class DialogVideoPlayerProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be an ImageView or a subclass; a view of another type under this id
   * makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final ImageView ivVideoPlayerProgressDurationImageTip;

  @NonNull
  public final ProgressBar pbVideoPlayerProgressDurationProgressbar;

  @NonNull
  public final TextView tvVideoPlayerProgressCurrent;

  @NonNull
  public final TextView tvVideoPlayerProgressDuration;

  /**
   * Private, so instances come only from bind, which supplies all four children already checked
   * for null along with the LinearLayout root.
   */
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
    // Inflating with attach false means inflate returns the layout's root; when attachToParent is
    // true, the code below attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_player_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayerProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The four lookups run top to bottom, and the first null skips the rest; with the image tip
      // and one text view both missing, only the image tip's id is reported.
      id = R.id.iv_video_player_progress_duration_image_tip;
      ImageView ivVideoPlayerProgressDurationImageTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerProgressDurationImageTip == null) {
        break missingId;
      }

      id = R.id.pb_video_player_progress_duration_progressbar;
      // findChildViewById only searches inside the root, so this id must be on a descendant of the
      // LinearLayout.
      ProgressBar pbVideoPlayerProgressDurationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoPlayerProgressDurationProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_video_player_progress_current;
      TextView tvVideoPlayerProgressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayerProgressCurrent == null) {
        break missingId;
      }

      id = R.id.tv_video_player_progress_duration;
      TextView tvVideoPlayerProgressDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayerProgressDuration == null) {
        break missingId;
      }

      // Runs only after all four lookups returned views; the cast requires the inflated root to be
      // a LinearLayout.
      return new DialogVideoPlayerProgressBinding((LinearLayout) rootView,
          ivVideoPlayerProgressDurationImageTip, pbVideoPlayerProgressDurationProgressbar,
          tvVideoPlayerProgressCurrent, tvVideoPlayerProgressDuration);
    }
    // id holds the value assigned just before the failed lookup, and getResourceName turns it into
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
