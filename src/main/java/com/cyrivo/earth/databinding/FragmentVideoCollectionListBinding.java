/*
 * Holds references for the video collection list layout, R.layout.fragment_video_collection_list,
 * built from a RelativeLayout root and one RecyclerView. Either inflate overload inflates the tree
 * and passes it to bind. bind casts the root, finds the list by id and builds the binding, so
 * dataContainer and getRoot always refer to the same view.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class FragmentVideoCollectionListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a separate child: bind assigns the root view itself to this field.
     */
    @NonNull
    public final RelativeLayout dataContainer;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentVideoCollectionListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dataContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dataContainer = dataContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the root's layout_ attributes from the XML are
     * not applied until the caller adds it with its own params.
     */
    @NonNull
    public static FragmentVideoCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoCollectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_collection_list, parent, false);
        // parent must be non-null when attaching, and the root is added before bind runs, so a
        // bind failure leaves it in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoCollectionListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root of another class fails with ClassCastException before the
            // list lookup happens.
            RelativeLayout dataContainer = (RelativeLayout) rootView;

            id = R.id.recycler_view;
            // If the list is missing, the break leaves id as R.id.recycler_view, and the throw
            // below reports that name.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentVideoCollectionListBinding((RelativeLayout) rootView, dataContainer,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
