/*
 * Binds the choose-video layout, rooted in a LinearLayout, to a FrameLayout fragment container,
 * the title bar and a title text. The inflate overloads build the tree and pass it to bind, which
 * resolves the three children in order and builds the binding only when all are found.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;

public final class ActivityChooseVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChooseVideoFragmentContainer;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvChooseVideoTitle;

  private ActivityChooseVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChooseVideoFragmentContainer, @NonNull EarthTitleBar2 titleBar,
      @NonNull TextView tvChooseVideoTitle) {
    this.rootView = rootView;
    this.flChooseVideoFragmentContainer = flChooseVideoFragmentContainer;
    this.titleBar = titleBar;
    this.tvChooseVideoTitle = tvChooseVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the addView below runs at most once, and bind
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_choose_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // With both title_bar and tv_choose_video_title absent, the error names title_bar, the earlier
    // of the two in the lookup order.
    missingId: {
      id = R.id.fl_choose_video_fragment_container;
      FrameLayout flChooseVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChooseVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_video_title;
      TextView tvChooseVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVideoTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityChooseVideoBinding((LinearLayout) rootView, flChooseVideoFragmentContainer,
          titleBar, tvChooseVideoTitle);
    }
    // getResourceName renders the failed id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
