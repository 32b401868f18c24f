/*
 * Adds the same space after every item along a linear list's scroll axis, below each item when
 * vertical and to its right when horizontal.
 */
package com.cyrivo.earth.view.component;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearFootTailSpaceItemDecoration extends RecyclerView.ItemDecoration{

    private int space;

    public LinearFootTailSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The layout manager must be a LinearLayoutManager or a subclass, otherwise the cast
        // throws ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        // With no layout manager set yet, the item gets no offset.
        if (null != layoutManager) {
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                outRect.bottom = space;
            } else {
                outRect.right = space;
            }
        }
    }
}
