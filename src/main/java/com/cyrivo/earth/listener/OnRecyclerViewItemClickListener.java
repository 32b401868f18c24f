package com.cyrivo.earth.listener;

/**
 * T is the item type, and position is the index of the clicked row.
 */
public interface OnRecyclerViewItemClickListener<T> {

    /**
     * 条目点击事件
     *
     * @param item     当前条目信息
     * @param position 条目下标
     */
    void onRecyclerViewClick(T item, int position);
}
