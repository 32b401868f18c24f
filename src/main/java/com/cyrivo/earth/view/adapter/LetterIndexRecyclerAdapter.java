/*
 * Shows an array of strings as a letter index, one string per row. A null array gives zero rows.
 * Each bound row shows the string at its position, and String.valueOf turns a null element into
 * the text "null" instead of failing.
 */
package com.cyrivo.earth.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyrivo.earth.databinding.ListLetterIndexItemBinding;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

public class LetterIndexRecyclerAdapter extends SimpleRecyclerViewAdapter<ListLetterIndexItemBinding> {

    private final String[] dataSet;

    public LetterIndexRecyclerAdapter(String[] dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.length : 0;
    }

    @Override
    public ListLetterIndexItemBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return ListLetterIndexItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<ListLetterIndexItemBinding> holder, int position) {
        holder.viewBinding.tvListLetterIndexText.setText(String.valueOf(dataSet[position]));
    }

}
