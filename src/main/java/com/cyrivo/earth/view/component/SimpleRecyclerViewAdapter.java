/*
 * Base adapter that only creates holders: the final onCreateViewHolder wraps the binding from
 * createItemViewBinding in a SimpleViewHolder, while item data, count and binding stay with
 * subclasses.
 */
package com.cyrivo.earth.view.component;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * @desc SimpleRecyclerViewAdapter 不做列表数据管理，只做viewbinding项绑定
 */
public abstract class SimpleRecyclerViewAdapter<VB extends ViewBinding> extends RecyclerView.Adapter<SimpleViewHolder<VB>> {

    @NonNull
    @Override
    public final SimpleViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed through so subclasses can inflate a different binding per type.
        return new SimpleViewHolder<>(createItemViewBinding(parent, viewType));
    }

    public abstract VB createItemViewBinding(@NonNull ViewGroup parent, int viewType);

}
