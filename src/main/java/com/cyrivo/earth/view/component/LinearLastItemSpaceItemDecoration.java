/*
 * Adds space only after the final adapter item, below it in a vertical list and to its right in a
 * horizontal one, so the end of the list has padding without changing the gaps between items.
 */
package com.cyrivo.earth.view.component;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLastItemSpaceItemDecoration extends RecyclerView.ItemDecoration{

    private int space;

    public LinearLastItemSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The layout manager must be a LinearLayoutManager or a subclass, otherwise the cast
        // throws ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (null != layoutManager) {
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                // Example: with 5 items only position 4 gets the bottom offset; every other item
                // is set to 0.
                outRect.bottom = position == layoutManager.getItemCount() -1 ? space : 0;
            } else {
                outRect.right = position == layoutManager.getItemCount() -1 ? space : 0;
            }
        }
    }
}
