/*
 * Wraps the subject list layout, R.layout.fragment_subject_list, whose root is a RelativeLayout
 * holding a RecyclerView. The inflate overloads create the tree and call bind, which looks up only
 * the list by id and reuses the root itself as dataContainer. The same root and list references
 * are then fixed for the binding's life.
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

public final class FragmentSubjectListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns the root here instead of looking
     * up a child.
     */
    @NonNull
    public final RelativeLayout dataContainer;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSubjectListBinding(@NonNull RelativeLayout rootView,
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

    @NonNull
    public static FragmentSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subject_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubjectListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException, not the missing-view exception.
            RelativeLayout dataContainer = (RelativeLayout) rootView;

            id = R.id.recycler_view;
            // The only required child; if it is absent, id still holds R.id.recycler_view and the
            // message names it.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView and dataContainer both receive the same root, so getRoot and dataContainer
            // return one view.
            return new FragmentSubjectListBinding((RelativeLayout) rootView, dataContainer,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
