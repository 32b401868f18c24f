/*
 * Binds the subject detail layout, R.layout.fragment_subject_detail, to typed references to its
 * views. Control runs from either inflate overload into bind, which finds eight child views by id,
 * and then into the private constructor, which stores them. bind can also wrap a root inflated
 * elsewhere. A missing view stops bind with an exception that names the view, so a returned
 * binding always has every field set.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

/**
 * Instances come only from bind; all fields are final and refer to views inside the one tree
 * rooted at rootView.
 */
public final class FragmentSubjectDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSubjectDetailClose;

    @NonNull
    public final ImageView ivSubjectDetailImage;

    @NonNull
    public final LinearLayout llSubjectDetailContentContainer;

    /**
     * The id recycler_view is also used by other layouts, but the lookup searches only under this
     * binding's root, so it never picks up a list from another screen.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSubjectDetailDescription;

    @NonNull
    public final TextView tvSubjectDetailSubtitle;

    @NonNull
    public final TextView tvSubjectDetailTitle;

    @NonNull
    public final TextView tvSubjectDetailVideoCount;

    /**
     * Stores the references bind has already checked for null, keeping the root first and the
     * children in lookup order.
     */
    private FragmentSubjectDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSubjectDetailClose, @NonNull ImageView ivSubjectDetailImage,
            @NonNull LinearLayout llSubjectDetailContentContainer,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvSubjectDetailDescription,
            @NonNull TextView tvSubjectDetailSubtitle, @NonNull TextView tvSubjectDetailTitle,
            @NonNull TextView tvSubjectDetailVideoCount) {
        this.rootView = rootView;
        this.ivSubjectDetailClose = ivSubjectDetailClose;
        this.ivSubjectDetailImage = ivSubjectDetailImage;
        this.llSubjectDetailContentContainer = llSubjectDetailContentContainer;
        this.recyclerView = recyclerView;
        this.tvSubjectDetailDescription = tvSubjectDetailDescription;
        this.tvSubjectDetailSubtitle = tvSubjectDetailSubtitle;
        this.tvSubjectDetailTitle = tvSubjectDetailTitle;
        this.tvSubjectDetailVideoCount = tvSubjectDetailVideoCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are ignored, so the caller must give it layout
     * params when adding it to a container.
     */
    @NonNull
    public static FragmentSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root; a non-null parent
        // only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_subject_detail, parent, false);
        // Attaching is done by hand, so parent must not be null when attachToParent is true; the
        // view is added before bind, so a failing bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubjectDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id names the view in the exception.
        int id;
        // A break jumps past the return to the throw, with id set to the view that was not found;
        // for example, a missing iv_subject_detail_image leaves id equal to
        // R.id.iv_subject_detail_image.
        missingId: {
            // Views are checked alphabetically by field name, and only the first missing one is
            // reported.
            id = R.id.iv_subject_detail_close;
            ImageView ivSubjectDetailClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSubjectDetailClose == null) {
                break missingId;
            }

            id = R.id.iv_subject_detail_image;
            ImageView ivSubjectDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSubjectDetailImage == null) {
                break missingId;
            }

            id = R.id.ll_subject_detail_content_container;
            LinearLayout llSubjectDetailContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSubjectDetailContentContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_subject_detail_description;
            TextView tvSubjectDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectDetailDescription == null) {
                break missingId;
            }

            id = R.id.tv_subject_detail_subtitle;
            TextView tvSubjectDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectDetailSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_subject_detail_title;
            TextView tvSubjectDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_subject_detail_video_count;
            TextView tvSubjectDetailVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectDetailVideoCount == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a root of another class passes
            // every lookup and then fails with ClassCastException.
            return new FragmentSubjectDetailBinding((ConstraintLayout) rootView,
                    ivSubjectDetailClose, ivSubjectDetailImage, llSubjectDetailContentContainer,
                    recyclerView, tvSubjectDetailDescription, tvSubjectDetailSubtitle,
                    tvSubjectDetailTitle, tvSubjectDetailVideoCount);
        }
        // The resource name gives the full package:type/entry form of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
