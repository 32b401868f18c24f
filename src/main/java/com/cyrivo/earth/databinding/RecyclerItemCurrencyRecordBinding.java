/*
 * Binds an inflated recycler_item_currency_record layout: a LinearLayout root with three required
 * TextViews. Both inflate overloads pass the inflated root to bind, which looks up the children by
 * id in field order and returns a holder only when all three exist, otherwise throwing with the
 * resource name of the first one absent.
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

public final class RecyclerItemCurrencyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrencyRecordAec;

  @NonNull
  public final TextView tvCurrencyRecordDate;

  @NonNull
  public final TextView tvCurrencyRecordDes;

  private RecyclerItemCurrencyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrencyRecordAec, @NonNull TextView tvCurrencyRecordDate,
      @NonNull TextView tvCurrencyRecordDes) {
    this.rootView = rootView;
    this.tvCurrencyRecordAec = tvCurrencyRecordAec;
    this.tvCurrencyRecordDate = tvCurrencyRecordDate;
    this.tvCurrencyRecordDes = tvCurrencyRecordDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCurrencyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCurrencyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so it happens only when attachToParent is true; a
    // null parent with true would fail there.
    View root = inflater.inflate(R.layout.recycler_item_currency_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCurrencyRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each found view stays a local until the final return, so no holder is built when any lookup
    // fails.
    missingId: {
      TextView tvCurrencyRecordAec = ViewBindings.findChildViewById(rootView, R.id.tv_currency_record_aec);
      if (tvCurrencyRecordAec == null) {
        id = R.id.tv_currency_record_aec;
        break missingId;
      }
      TextView tvCurrencyRecordDate = ViewBindings.findChildViewById(rootView, R.id.tv_currency_record_date);
      if (tvCurrencyRecordDate == null) {
        id = R.id.tv_currency_record_date;
        break missingId;
      }
      // Example: with the aec and date views present but tv_currency_record_des absent, id becomes
      // that id and the exception message ends with a name of the form
      // package:id/tv_currency_record_des.
      TextView tvCurrencyRecordDes = ViewBindings.findChildViewById(rootView, R.id.tv_currency_record_des);
      if (tvCurrencyRecordDes == null) {
        id = R.id.tv_currency_record_des;
        break missingId;
      }
      // The root is cast to LinearLayout only here, after all lookups; a root of another class
      // throws a ClassCastException.
      return new RecyclerItemCurrencyRecordBinding((LinearLayout) rootView, tvCurrencyRecordAec,
          tvCurrencyRecordDate, tvCurrencyRecordDes);
    }
    // Shared error path: id always holds the id of the lookup that returned null, because every
    // break sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
