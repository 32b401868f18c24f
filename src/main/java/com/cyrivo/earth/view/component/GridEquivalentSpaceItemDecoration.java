/*
 * Gives grid items equal spacing by splitting each gap between the two neighbouring items, so
 * every column loses the same width; includeEdge chooses whether the outer edges also get the full
 * gap.
 */
package com.cyrivo.earth.view.component;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridEquivalentSpaceItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * Used as a divisor and to derive the column, so it must be positive.
     */
    private int spanCount;
    private int space;
    private boolean includeEdge;

    public GridEquivalentSpaceItemDecoration(int spanCount, int space, boolean includeEdge) {
        this.spanCount = spanCount;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //item position
        int column = position % spanCount; //item column

        if (includeEdge) {
            // Example with space 30 and spanCount 3: columns get left/right 30/10, 20/20 and
            // 10/30, so each item loses 40 and every gap, edges included, is 30.
            outRect.left = space - column * space / spanCount; //spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * space / spanCount; //(column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets top space; bottom space on every row covers the gaps between
            // rows and below the last row.
            if (position < spanCount) { //top edge
                outRect.top = space;
            }
            outRect.bottom = space; //item bottom
        } else {
            // Example with space 30 and spanCount 3: columns get 0/20, 10/10 and 20/0, so the
            // outer edges are flush while inner gaps stay 30.
            outRect.left = column * space / spanCount; //column * ((1f / spanCount) * spacing)
            outRect.right = space - (column + 1) * space / spanCount; //spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Every row but the first gets top space, leaving none above or below the grid.
            if (position >= spanCount) {
                outRect.top = space; //item top
            }
        }
    }
}
