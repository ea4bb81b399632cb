/*
 * An item decoration that, when includeEdge is false, gives grid items a right-hand gap and no
 * vertical offset.
 */
package com.melridor.pos_cat.app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This is NO_POSITION for a view that is being removed, and that case falls into the else
        // branch below.
        int position = parent.getChildAdapterPosition(view); // item position

        //手动控制间距
        if (!includeEdge) {
            // Offsets are set only when includeEdge is false; otherwise the rect stays as passed
            // in. With spacing 16, items 0, 1 and 2 get 16 on the right, item 3 gets none, and
            // every later item gets 16 again.
            outRect.top = 0;
            outRect.bottom = 0;
            if (position == 3) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                outRect.left = 0;
                outRect.right = spacing;
            }
        }
    }
}
