/*
 * Measures each child at its own width and stacks the children top to bottom in child order,
 * switching sides at each step. The layout's height is the sum of the children's heights plus the
 * vertical padding. Lines between the centres of neighbouring children are drawn only after
 * setLineVisibility is given VISIBLE.
 */
package com.selriro.stepapp.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The topic path: children stand one under the other, turn by turn on the left and on the right,
 * joined by a line through their centres (drawn under them while the line is visible).
 */
public class ZigZagLayout extends ViewGroup {

    /**
     * Stroke paint for the connecting lines; its colour comes only from setLineColor, so until
     * that is called it draws in Paint's default black.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as GONE, and INVISIBLE hides the line too, because onDraw draws only when this is
     * VISIBLE.
     */
    private int lineVisibility = View.GONE;

    public ZigZagLayout(Context context) {
        this(context, null);
    }

    public ZigZagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 6 dp to pixels; for example, density 2 gives a 12 px stroke.
        linePaint.setStrokeWidth(6f * context.getResources().getDisplayMetrics().density);
        linePaint.setStyle(Paint.Style.STROKE);
        // A ViewGroup skips onDraw by default, so without this the line would never be drawn.
        setWillNotDraw(false);
    }

    public void setLineVisibility(int visibility) {
        lineVisibility = visibility;
        // Only a redraw is needed, since neither setter changes any size or position.
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the spec's size whatever its mode, so an UNSPECIFIED spec gives a width of 0.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child gets the same height spec, not the height left over after the earlier
            // children.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height += child.getMeasuredHeight();
        }
        // resolveSize keeps an EXACTLY height as given and caps the summed height at an AT_MOST
        // limit.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // Even children sit on the left, odd ones on the right.
            int left = i % 2 == 0 ? getPaddingLeft() : width - getPaddingRight() - childWidth;
            // Example: with width 1000, padding 20 and children 300 wide, child 0 spans x 20 to
            // 320 and child 1 spans 680 to 980.
            child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
            // Each child starts where the previous one ended, so rows never overlap.
            top += child.getMeasuredHeight();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lineVisibility != View.VISIBLE) {
            return;
        }
        // Each line joins one child's centre to the next child's centre. With the example above
        // and children 200 px tall, the first line runs from (170, 100) to (830, 300).
        for (int i = 1; i < getChildCount(); i++) {
            View from = getChildAt(i - 1);
            View to = getChildAt(i);
            canvas.drawLine((from.getLeft() + from.getRight()) / 2f, (from.getTop() + from.getBottom()) / 2f,
                    (to.getLeft() + to.getRight()) / 2f, (to.getTop() + to.getBottom()) / 2f, linePaint);
        }
    }
}
