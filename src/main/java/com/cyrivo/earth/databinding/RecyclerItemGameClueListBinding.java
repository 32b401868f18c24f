/*
 * Gives typed access to the views in the recycler_item_game_clue_list layout. inflate builds the
 * view tree and passes it to bind. bind looks up ten required descendants by id, in a fixed order,
 * and hands them with the ConstraintLayout root to the private constructor. bind stops at the
 * first id it cannot find and throws a NullPointerException naming that resource, so a layout
 * lacking a view fails when the binding is created, not when a field is first used.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

/**
 * Instances come only from bind, the sole caller of the private constructor, so each public view
 * field refers to a view that was found under the root when the binding was made.
 */
public final class RecyclerItemGameClueListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGameClueBackContainer;

  @NonNull
  public final FrameLayout flGameClueFrontContainer;

  @NonNull
  public final FrameLayout flGameClueFrontLockContainer;

  @NonNull
  public final FrameLayout flGameClueFrontUnlockContainer;

  @NonNull
  public final ImageView ivGameClueFrontCategory;

  @NonNull
  public final ImageView ivGameClueFrontCategoryUnlock;

  @NonNull
  public final ImageView ivGameClueFrontLock;

  @NonNull
  public final ImageView ivGameClueFrontLockAnimation;

  @NonNull
  public final TextView tvGameClueFrontCategoryText;

  @NonNull
  public final TextView tvGameClueFrontCategoryUnlockText;

  /**
   * Stores the views as given and checks nothing itself; bind has already rejected any missing
   * child before calling it.
   */
  private RecyclerItemGameClueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGameClueBackContainer,
      @NonNull FrameLayout flGameClueFrontContainer,
      @NonNull FrameLayout flGameClueFrontLockContainer,
      @NonNull FrameLayout flGameClueFrontUnlockContainer,
      @NonNull ImageView ivGameClueFrontCategory,
      @NonNull ImageView ivGameClueFrontCategoryUnlock, @NonNull ImageView ivGameClueFrontLock,
      @NonNull ImageView ivGameClueFrontLockAnimation,
      @NonNull TextView tvGameClueFrontCategoryText,
      @NonNull TextView tvGameClueFrontCategoryUnlockText) {
    this.rootView = rootView;
    this.flGameClueBackContainer = flGameClueBackContainer;
    this.flGameClueFrontContainer = flGameClueFrontContainer;
    this.flGameClueFrontLockContainer = flGameClueFrontLockContainer;
    this.flGameClueFrontUnlockContainer = flGameClueFrontUnlockContainer;
    this.ivGameClueFrontCategory = ivGameClueFrontCategory;
    this.ivGameClueFrontCategoryUnlock = ivGameClueFrontCategoryUnlock;
    this.ivGameClueFrontLock = ivGameClueFrontLock;
    this.ivGameClueFrontLockAnimation = ivGameClueFrontLockAnimation;
    this.tvGameClueFrontCategoryText = tvGameClueFrontCategoryText;
    this.tvGameClueFrontCategoryUnlockText = tvGameClueFrontCategoryUnlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGameClueListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, and the
    // item is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGameClueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. The parent still supplies
    // layout params, and LayoutInflater then returns the item root instead of the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.recycler_item_game_clue_list, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; the one-argument inflate passes false, so it skips
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGameClueListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere in this labeled block skips the return and drops to the error path below,
    // with id still holding the id whose lookup failed.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has the id. For example, if both front and back containers resolve but the lock
      // container does not, id is left at R.id.fl_game_clue_front_lock_container and the message
      // names that resource.
      id = R.id.fl_game_clue_back_container;
      FrameLayout flGameClueBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameClueBackContainer == null) {
        break missingId;
      }

      id = R.id.fl_game_clue_front_container;
      FrameLayout flGameClueFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameClueFrontContainer == null) {
        break missingId;
      }

      id = R.id.fl_game_clue_front_lock_container;
      FrameLayout flGameClueFrontLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameClueFrontLockContainer == null) {
        break missingId;
      }

      id = R.id.fl_game_clue_front_unlock_container;
      FrameLayout flGameClueFrontUnlockContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameClueFrontUnlockContainer == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_front_category;
      ImageView ivGameClueFrontCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueFrontCategory == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_front_category_unlock;
      ImageView ivGameClueFrontCategoryUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueFrontCategoryUnlock == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_front_lock;
      ImageView ivGameClueFrontLock = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueFrontLock == null) {
        break missingId;
      }

      id = R.id.iv_game_clue_front_lock_animation;
      ImageView ivGameClueFrontLockAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClueFrontLockAnimation == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_front_category_text;
      TextView tvGameClueFrontCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueFrontCategoryText == null) {
        break missingId;
      }

      id = R.id.tv_game_clue_front_category_unlock_text;
      TextView tvGameClueFrontCategoryUnlockText = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClueFrontCategoryUnlockText == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; any other root class throws ClassCastException
      // here, after all ten lookups have passed.
      return new RecyclerItemGameClueListBinding((ConstraintLayout) rootView,
          flGameClueBackContainer, flGameClueFrontContainer, flGameClueFrontLockContainer,
          flGameClueFrontUnlockContainer, ivGameClueFrontCategory, ivGameClueFrontCategoryUnlock,
          ivGameClueFrontLock, ivGameClueFrontLockAnimation, tvGameClueFrontCategoryText,
          tvGameClueFrontCategoryUnlockText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
