/*
 * Wraps an inflated fragment_video_tags tree: a ConstraintLayout root holding a required
 * ConstraintLayout container and a required RecyclerView. inflate builds the tree and passes it to
 * bind. bind looks up both by id and returns an instance only when both exist; otherwise it throws
 * with the missing id.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class FragmentVideoTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoTagFullscreenContainer;

  @NonNull
  public final RecyclerView rvVideoTagsFullscreenTags;

  private FragmentVideoTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoTagFullscreenContainer,
      @NonNull RecyclerView rvVideoTagsFullscreenTags) {
    this.rootView = rootView;
    this.clVideoTagFullscreenContainer = clVideoTagFullscreenContainer;
    this.rvVideoTagsFullscreenTags = rvVideoTagsFullscreenTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so it can supply the root's layout params.
    // Attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTagsBinding bind(@NonNull View rootView) {
    int id;
    // If the container is found but the RecyclerView is not, id is left at
    // R.id.rv_video_tags_fullscreen_tags and the break sends it to the throw.
    missingId: {
      id = R.id.cl_video_tag_fullscreen_container;
      ConstraintLayout clVideoTagFullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoTagFullscreenContainer == null) {
        break missingId;
      }

      id = R.id.rv_video_tags_fullscreen_tags;
      RecyclerView rvVideoTagsFullscreenTags = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoTagsFullscreenTags == null) {
        break missingId;
      }

      return new FragmentVideoTagsBinding((ConstraintLayout) rootView,
          clVideoTagFullscreenContainer, rvVideoTagsFullscreenTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
