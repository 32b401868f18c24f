/*
 * Wraps the recycler_item_route_introduction_indicator layout, a FrameLayout root with two child
 * Views exposed as fields. Both inflate overloads end in bind, which finds the two children by id
 * and throws, naming the first one that cannot be found. Callers get the root through getRoot,
 * typed as FrameLayout.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class RecyclerItemRouteIntroductionIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vRouteIntroductionIndicatorNormal;

  @NonNull
  public final View vRouteIntroductionIndicatorSelect;

  private RecyclerItemRouteIntroductionIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull View vRouteIntroductionIndicatorNormal,
      @NonNull View vRouteIntroductionIndicatorSelect) {
    this.rootView = rootView;
    this.vRouteIntroductionIndicatorNormal = vRouteIntroductionIndicatorNormal;
    this.vRouteIntroductionIndicatorSelect = vRouteIntroductionIndicatorSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemRouteIntroductionIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemRouteIntroductionIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the add below calls it
    // directly.
    View root = inflater.inflate(R.layout.recycler_item_route_introduction_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemRouteIntroductionIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early at the first null lookup; the second child is searched only
    // once the first has been found.
    missingId: {
      id = R.id.v_route_introduction_indicator_normal;
      View vRouteIntroductionIndicatorNormal = ViewBindings.findChildViewById(rootView, id);
      if (vRouteIntroductionIndicatorNormal == null) {
        break missingId;
      }

      id = R.id.v_route_introduction_indicator_select;
      View vRouteIntroductionIndicatorSelect = ViewBindings.findChildViewById(rootView, id);
      if (vRouteIntroductionIndicatorSelect == null) {
        break missingId;
      }

      return new RecyclerItemRouteIntroductionIndicatorBinding((FrameLayout) rootView,
          vRouteIntroductionIndicatorNormal, vRouteIntroductionIndicatorSelect);
    }
    // A local String may share the name missingId with the label because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
