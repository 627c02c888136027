/*
 * Linear layout manager that sizes each child so the next item peeks into view. Every path that
 * creates child layout params passes through applyPeekSize. That method makes the child's
 * main-axis dimension 70% of the recycler's inner size, leaving the rest of the viewport for the
 * neighbouring item.
 */
package com.selriro.stepapp.ui.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PeekingLinearLayoutManager extends LinearLayoutManager {

    //The ratio of the peeked item
    public final float peekRatio = (float) 0.7;

    public PeekingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public PeekingLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * All three generate overrides share applyPeekSize, so children get the peek size whether
     * their params are built by default, converted from another type or inflated from XML.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();
        return applyPeekSize(params);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(lp);
        return applyPeekSize(params);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(c, attrs);
        return applyPeekSize(params);
    }

    /**
     * The size is read from the recycler's current width or height when the params are generated,
     * and only the main-axis dimension is overwritten; the other one keeps the value the
     * superclass produced.
     */
    public final RecyclerView.LayoutParams applyPeekSize(RecyclerView.LayoutParams params) {
        int i = getOrientation();
        // Orientation 0 is horizontal and 1 is vertical; any other value leaves the params
        // untouched.
        if (i != 0) {
            if (i == 1) {
                // Vertical peeking
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // Example: height 1000 with 50 top and 50 bottom padding gives 900 * 0.7 = 630;
                // the int cast truncates any fraction.
                params.height = (int) (height * peekRatio);
            }
        } else {
            // Horizontal peeking
            int width = getWidth() - getPaddingStart() - getPaddingEnd();
            params.width = (int) (width * peekRatio);
        }
        return params;
    }
}
