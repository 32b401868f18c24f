/*
 * Binds the recycler_item_select_country_code_normal_item layout: a LinearLayout root with one
 * TextView child, tvListSelectCountryCodeNormalText. Both inflate overloads end in bind, and bind
 * may also wrap a view inflated elsewhere. Unlike the index-item binding, the text view here is a
 * child found by id, so bind throws when it is absent.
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

public final class RecyclerItemSelectCountryCodeNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListSelectCountryCodeNormalText;

  private RecyclerItemSelectCountryCodeNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListSelectCountryCodeNormalText) {
    this.rootView = rootView;
    this.tvListSelectCountryCodeNormalText = tvListSelectCountryCodeNormalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeNormalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeNormalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root. When attachToParent is true,
    // the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_select_country_code_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeNormalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the message after the block can name it when the
      // lookup returns null.
      id = R.id.tv_list_select_country_code_normal_text;
      TextView tvListSelectCountryCodeNormalText = ViewBindings.findChildViewById(rootView, id);
      if (tvListSelectCountryCodeNormalText == null) {
        break missingId;
      }

      return new RecyclerItemSelectCountryCodeNormalItemBinding((LinearLayout) rootView,
          tvListSelectCountryCodeNormalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
