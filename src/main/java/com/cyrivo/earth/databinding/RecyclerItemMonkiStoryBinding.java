/*
 * Wraps a story list item: an OutLineLinearLayout root holding a category icon ImageView, a
 * ProgressBar and a title TextView. inflate inflates the item layout and routes it to bind, which
 * resolves the three children by id. A binding is returned only when each child is present;
 * otherwise bind throws with the first missing view's resource name.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

public final class RecyclerItemMonkiStoryBinding implements ViewBinding {
  @NonNull
  private final OutLineLinearLayout rootView;

  @NonNull
  public final ImageView ivMonkiStoryCategoryIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMonkiStoryTitle;

  /**
   * Private so construction goes through the null checks in bind.
   */
  private RecyclerItemMonkiStoryBinding(@NonNull OutLineLinearLayout rootView,
      @NonNull ImageView ivMonkiStoryCategoryIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView tvMonkiStoryTitle) {
    this.rootView = rootView;
    this.ivMonkiStoryCategoryIcon = ivMonkiStoryCategoryIcon;
    this.progressBar = progressBar;
    this.tvMonkiStoryTitle = tvMonkiStoryTitle;
  }

  @Override
  @NonNull
  public OutLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMonkiStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMonkiStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the root the parent's layout parameters without adding it.
    // addView below performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_monki_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMonkiStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon, progress_bar, title, and a null at any step breaks out with id on that
    // view. So a missing progress_bar is reported even if the title is also missing.
    missingId: {
      id = R.id.iv_monki_story_category_icon;
      ImageView ivMonkiStoryCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkiStoryCategoryIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_monki_story_title;
      TextView tvMonkiStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonkiStoryTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an OutLineLinearLayout, otherwise
      // ClassCastException is thrown.
      return new RecyclerItemMonkiStoryBinding((OutLineLinearLayout) rootView,
          ivMonkiStoryCategoryIcon, progressBar, tvMonkiStoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
