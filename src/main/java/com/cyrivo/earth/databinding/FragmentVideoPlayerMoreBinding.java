/*
 * Wraps an inflated fragment_video_player_more tree, a ConstraintLayout root with two LinearLayout
 * children, in typed fields. The inflate overloads build the tree and pass it to bind. bind looks
 * up each child by id and either returns a complete instance or throws, so a returned binding
 * never holds a missing view.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class FragmentVideoPlayerMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVideoPlayerMoreReport;

  @NonNull
  public final LinearLayout llVideoPlayerMoreSpeed;

  private FragmentVideoPlayerMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVideoPlayerMoreReport,
      @NonNull LinearLayout llVideoPlayerMoreSpeed) {
    this.rootView = rootView;
    this.llVideoPlayerMoreReport = llVideoPlayerMoreReport;
    this.llVideoPlayerMoreSpeed = llVideoPlayerMoreSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is still passed, with attach forced to false, so the inflater can build the root's
    // layout params from it. Attaching is done below, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_video_player_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerMoreBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id at the failed lookup. For example, a missing speed
    // row gives a message naming ll_video_player_more_speed.
    missingId: {
      id = R.id.ll_video_player_more_report;
      LinearLayout llVideoPlayerMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPlayerMoreReport == null) {
        break missingId;
      }

      id = R.id.ll_video_player_more_speed;
      LinearLayout llVideoPlayerMoreSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPlayerMoreSpeed == null) {
        break missingId;
      }

      return new FragmentVideoPlayerMoreBinding((ConstraintLayout) rootView,
          llVideoPlayerMoreReport, llVideoPlayerMoreSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
