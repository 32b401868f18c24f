/*
 * Binds the country-code selection layout, rooted in a CoordinatorLayout, to typed fields for
 * eight required views. These are a search EditText with cancel and no-result texts, a close icon,
 * two RecyclerViews, a data container and a plain overlay View. inflate builds the view tree and
 * delegates to bind, which checks the views in declaration order and either returns a fully
 * populated instance or throws naming the first missing id. The fields are public final and set
 * once in the private constructor, so callers read them directly without null checks.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class ActivitySelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final EditText etSelectCountryCodeSearchHeaderText;

  @NonNull
  public final ImageView ivSelectCountryCodeClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView, distinct from recyclerView; bind succeeds only if both are present.
   */
  @NonNull
  public final RecyclerView rvLetterIndexList;

  @NonNull
  public final TextView tvSelectCountryCodeSearchHeaderCancel;

  @NonNull
  public final TextView tvSelectCountryCodeSearchNoResult;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewOverlay;

  private ActivitySelectCountryCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull EditText etSelectCountryCodeSearchHeaderText,
      @NonNull ImageView ivSelectCountryCodeClose, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvLetterIndexList,
      @NonNull TextView tvSelectCountryCodeSearchHeaderCancel,
      @NonNull TextView tvSelectCountryCodeSearchNoResult, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.etSelectCountryCodeSearchHeaderText = etSelectCountryCodeSearchHeaderText;
    this.ivSelectCountryCodeClose = ivSelectCountryCodeClose;
    this.recyclerView = recyclerView;
    this.rvLetterIndexList = rvLetterIndexList;
    this.tvSelectCountryCodeSearchHeaderCancel = tvSelectCountryCodeSearchHeaderCancel;
    this.tvSelectCountryCodeSearchNoResult = tvSelectCountryCodeSearchNoResult;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is built without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the root.
    // Attaching happens through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All eight lookups share one exit: a null result breaks here with id set to that view's id,
    // skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.et_select_country_code_search_header_text;
      EditText etSelectCountryCodeSearchHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (etSelectCountryCodeSearchHeaderText == null) {
        break missingId;
      }

      id = R.id.iv_select_country_code_close;
      ImageView ivSelectCountryCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCountryCodeClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_letter_index_list;
      RecyclerView rvLetterIndexList = ViewBindings.findChildViewById(rootView, id);
      if (rvLetterIndexList == null) {
        break missingId;
      }

      id = R.id.tv_select_country_code_search_header_cancel;
      TextView tvSelectCountryCodeSearchHeaderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryCodeSearchHeaderCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_country_code_search_no_result;
      TextView tvSelectCountryCodeSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryCodeSearchNoResult == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a CoordinatorLayout, the type getRoot promises.
      return new ActivitySelectCountryCodeBinding((CoordinatorLayout) rootView, dataContainer,
          etSelectCountryCodeSearchHeaderText, ivSelectCountryCodeClose, recyclerView,
          rvLetterIndexList, tvSelectCountryCodeSearchHeaderCancel,
          tvSelectCountryCodeSearchNoResult, viewOverlay);
    }
    // For example, if view_overlay is the one absent, the seven earlier lookups have passed, id
    // ends as R.id.view_overlay, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
