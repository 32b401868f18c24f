/*
 * Wraps the recycler_item_select_country_code_index_item layout, whose root is itself a TextView.
 * bind performs no id lookup: it casts the root and uses that one object both as rootView and as
 * tvListSelectCountryCodeIndexText.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrivo.earth.R;

public final class RecyclerItemSelectCountryCodeIndexItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView tvListSelectCountryCodeIndexText;

  private RecyclerItemSelectCountryCodeIndexItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvListSelectCountryCodeIndexText) {
    this.rootView = rootView;
    this.tvListSelectCountryCodeIndexText = tvListSelectCountryCodeIndexText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeIndexItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeIndexItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_select_country_code_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeIndexItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails with a ClassCastException; this class has no
    // missing-id message.
    TextView tvListSelectCountryCodeIndexText = (TextView) rootView;

    return new RecyclerItemSelectCountryCodeIndexItemBinding((TextView) rootView,
        tvListSelectCountryCodeIndexText);
  }
}
