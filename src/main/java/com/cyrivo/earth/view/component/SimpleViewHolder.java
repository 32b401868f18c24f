/*
 * Wraps a view binding in a RecyclerView view holder, using the binding's root as the item view
 * and exposing the binding publicly.
 */
package com.cyrivo.earth.view.component;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class SimpleViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB viewBinding;

    public SimpleViewHolder(VB viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
