/*
 * RecyclerView item decoration that gives every item the same right-hand offset, which separates
 * items in a horizontal list by that gap.
 */
package garlelia.com.consultancymanageradmin.Decorations;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a space after every item of a horizontal list.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpaceWidth;

    public HorizontalSpaceItemDecoration(int horizontalSpaceWidth) {
        this.horizontalSpaceWidth = horizontalSpaceWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right side is set, so the last item also gets the gap after it.
        outRect.right = horizontalSpaceWidth;
    }
}
