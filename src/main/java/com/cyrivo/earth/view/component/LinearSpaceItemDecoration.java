/*
 * Puts space before every item along the scroll axis and also after the last one, so the list ends
 * and the gaps between items are all the same size.
 */
package com.cyrivo.earth.view.component;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration{

    private int space;

    public LinearSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A LinearLayoutManager must already be set, since its orientation is read immediately.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // Example with 3 vertical items: top space on positions 0, 1 and 2 plus bottom space
            // on position 2 gives one space above, between and below the items.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = space;
            }
            outRect.top = space;
        } else {
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.right = space;
            }
            outRect.left = space;
        }
    }
}
