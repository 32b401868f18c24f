/*
 * Gives typed, ready-made references to the views of the search screen layout, so callers do not
 * have to look each one up by id. The inflate overloads build the view tree from
 * R.layout.fragment_search and pass its root to bind. bind can also be called on a root inflated
 * elsewhere; it finds thirteen child views by id and hands them to the private constructor. Every
 * reference is final and set once, so a binding describes exactly one view tree and must be
 * rebuilt when that tree is inflated again. If a required child is missing, bind throws rather
 * than returning a partly filled binding.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and each public field
 * points into the tree under rootView.
 */
public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearchInput;

    @NonNull
    public final ImageView ivSearchBack;

    @NonNull
    public final ImageView ivSearchClear;

    @NonNull
    public final ImageView ivSearchSubmit;

    @NonNull
    public final LinearLayout llSearchHistoryContainer;

    /**
     * Typed as the project widget OutLineLinearLayout, so bind needs that class, or a subclass, at
     * this id.
     */
    @NonNull
    public final OutLineLinearLayout llSearchInputContainer;

    @NonNull
    public final LinearLayout llSearchNoResultContainer;

    /**
     * Declared as ConstraintLayout, so bind needs a ConstraintLayout at this id whatever its id
     * prefix suggests.
     */
    @NonNull
    public final ConstraintLayout llSearchVideoResultLocationContainer;

    @NonNull
    public final NestedScrollView nsvSearchVideoResultContainer;

    @NonNull
    public final RecyclerView rvSearchHistory;

    @NonNull
    public final RecyclerView rvSearchVideoResult;

    @NonNull
    public final TextView tvSearchVideoResultLocationName;

    @NonNull
    public final TextView tvSearchVideoResultSuperiorName;

    /**
     * Only stores references; no null checks are needed because bind calls this only after every
     * lookup has returned a view.
     */
    private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchInput,
            @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchClear,
            @NonNull ImageView ivSearchSubmit, @NonNull LinearLayout llSearchHistoryContainer,
            @NonNull OutLineLinearLayout llSearchInputContainer,
            @NonNull LinearLayout llSearchNoResultContainer,
            @NonNull ConstraintLayout llSearchVideoResultLocationContainer,
            @NonNull NestedScrollView nsvSearchVideoResultContainer,
            @NonNull RecyclerView rvSearchHistory, @NonNull RecyclerView rvSearchVideoResult,
            @NonNull TextView tvSearchVideoResultLocationName,
            @NonNull TextView tvSearchVideoResultSuperiorName) {
        this.rootView = rootView;
        this.etSearchInput = etSearchInput;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchClear = ivSearchClear;
        this.ivSearchSubmit = ivSearchSubmit;
        this.llSearchHistoryContainer = llSearchHistoryContainer;
        this.llSearchInputContainer = llSearchInputContainer;
        this.llSearchNoResultContainer = llSearchNoResultContainer;
        this.llSearchVideoResultLocationContainer = llSearchVideoResultLocationContainer;
        this.nsvSearchVideoResultContainer = nsvSearchVideoResultContainer;
        this.rvSearchHistory = rvSearchHistory;
        this.rvSearchVideoResult = rvSearchVideoResult;
        this.tvSearchVideoResultLocationName = tvSearchVideoResultLocationName;
        this.tvSearchVideoResultSuperiorName = tvSearchVideoResultSuperiorName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the root's layout_
     * attributes from the XML are not turned into layout params, so whoever adds the root to a
     * container later must supply them.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root itself rather than the
        // parent, while a non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so if bind throws, the root stays added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id names the view in the exception.
        int id;
        // Each break skips the return and reaches the throw with id still holding the id just
        // tried. For example, if et_search_input is found but iv_search_back is not, id equals
        // R.id.iv_search_back and the message names that view.
        missingId: {
            // Lookups follow the field names alphabetically, so when several views are missing
            // only the first one in this order is reported.
            id = R.id.et_search_input;
            EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (etSearchInput == null) {
                break missingId;
            }

            id = R.id.iv_search_back;
            ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchBack == null) {
                break missingId;
            }

            id = R.id.iv_search_clear;
            ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClear == null) {
                break missingId;
            }

            id = R.id.iv_search_submit;
            ImageView ivSearchSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchSubmit == null) {
                break missingId;
            }

            id = R.id.ll_search_history_container;
            LinearLayout llSearchHistoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSearchHistoryContainer == null) {
                break missingId;
            }

            id = R.id.ll_search_input_container;
            // The lookup result is cast to the declared type on assignment, so a view of another
            // class at this id fails with ClassCastException, not with the missing-view exception.
            OutLineLinearLayout llSearchInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSearchInputContainer == null) {
                break missingId;
            }

            id = R.id.ll_search_no_result_container;
            LinearLayout llSearchNoResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSearchNoResultContainer == null) {
                break missingId;
            }

            id = R.id.ll_search_video_result_location_container;
            ConstraintLayout llSearchVideoResultLocationContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSearchVideoResultLocationContainer == null) {
                break missingId;
            }

            id = R.id.nsv_search_video_result_container;
            NestedScrollView nsvSearchVideoResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (nsvSearchVideoResultContainer == null) {
                break missingId;
            }

            id = R.id.rv_search_history;
            RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchHistory == null) {
                break missingId;
            }

            id = R.id.rv_search_video_result;
            RecyclerView rvSearchVideoResult = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchVideoResult == null) {
                break missingId;
            }

            id = R.id.tv_search_video_result_location_name;
            TextView tvSearchVideoResultLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchVideoResultLocationName == null) {
                break missingId;
            }

            id = R.id.tv_search_video_result_superior_name;
            TextView tvSearchVideoResultSuperiorName = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchVideoResultSuperiorName == null) {
                break missingId;
            }

            // rootView is cast only after all thirteen lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentSearchBinding((ConstraintLayout) rootView, etSearchInput,
                    ivSearchBack, ivSearchClear, ivSearchSubmit, llSearchHistoryContainer,
                    llSearchInputContainer, llSearchNoResultContainer,
                    llSearchVideoResultLocationContainer, nsvSearchVideoResultContainer,
                    rvSearchHistory, rvSearchVideoResult, tvSearchVideoResultLocationName,
                    tvSearchVideoResultSuperiorName);
        }
        // Turns the numeric id into its full package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
