/*
 * Holds the single TextView of the recycler_item_search_history layout together with its
 * LinearLayout root. Either inflate overload runs bind, which also serves views inflated
 * elsewhere. bind fails with a NullPointerException naming tv_search_history_text if that child is
 * missing.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class RecyclerItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchHistoryText;

  private RecyclerItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchHistoryText) {
    this.rootView = rootView;
    this.tvSearchHistoryText = tvSearchHistoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.recycler_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing child throws after the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search_history_text;
      TextView tvSearchHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryText == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout root has that type; otherwise it throws a
      // ClassCastException.
      return new RecyclerItemSearchHistoryBinding((LinearLayout) rootView, tvSearchHistoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
