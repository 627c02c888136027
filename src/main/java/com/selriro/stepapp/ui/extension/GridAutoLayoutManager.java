/*
 * Grid layout manager that watches the recycler's width on every layout pass and, when that width
 * changes or spanChanged is set from outside, resets the span count from the padded width
 * (vertical) or padded height (horizontal). It then hands off to the normal grid layout.
 */
package com.selriro.stepapp.ui.extension;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridAutoLayoutManager extends GridLayoutManager {

    protected GridAutoLayoutManager() {
        super(null, 1);
    }

    public boolean spanChanged;

    static {
        new Companion();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        int height = getHeight();
        // Only a width change sets the flag, so in horizontal orientation a height change alone
        // does not trigger recalculation unless a caller sets the public spanChanged itself.
        if (width != lastWidth) {
            spanChanged = true;
            lastWidth = width;
        }
        if (spanChanged) {
            int orientation = getOrientation();
            setSpanCount(Math.max(1, (orientation == RecyclerView.VERTICAL ? width - getPaddingRight() - getPaddingLeft() : height - getPaddingTop() - getPaddingBottom()) / 0));
            spanChanged = false;
        }
        super.onLayoutChildren(recycler, state);
    }

    /**
     * Starts at 0, so the first layout with a nonzero width always marks the span as changed.
     */
    public int lastWidth;

    public static final class Companion {
        private Companion() {
        }
    }
}
