/*
 * Binds an inflated recycler_item_earth_purchase layout, a ConstraintLayout root holding two
 * required TextViews with ids price and title. inflate creates the views and bind finds both
 * children before building the holder, throwing a NullPointerException with the first absent id's
 * resource name otherwise.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class RecyclerItemEarthPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private RecyclerItemEarthPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemEarthPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemEarthPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params while false keeps it detached; the
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_earth_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemEarthPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // price is looked up before title, so when both are missing the error names price.
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }
      // Example: with price found but no view with id title, id becomes the title id and the
      // exception message ends with a name of the form package:id/title.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // Reached only when both text views were found; the root must be a ConstraintLayout for this
      // cast.
      return new RecyclerItemEarthPurchaseBinding((ConstraintLayout) rootView, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
