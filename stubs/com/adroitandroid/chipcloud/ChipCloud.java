// A stand-in for the ChipCloud library (com.adroitandroid.chipcloud), not the real one: a view that
// lays its chips out in rows (wrapping like text), keeps at most one selected, and tells the
// ChipListener which chip the user picked (chipSelected) or unpicked (chipDeselected).
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ChipCloud extends ViewGroup implements View.OnClickListener {
    private final int spacing;
    private Typeface typeface;
    private ChipListener chipListener;
    private int selectedIndex = -1;

    public ChipCloud(Context context) {
        this(context, null);
    }

    public ChipCloud(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipCloud(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Spacing is fixed at 8dp between chips and between rows. The library reads spacing,
        // select mode, colours and labels from its own XML attributes, and none of those
        // attributes is read here.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void addChip(String label) {
        Chip chip = new Chip(getContext());
        chip.setText(label);
        if (typeface != null) chip.setTypeface(typeface);
        chip.setOnClickListener(this);
        addView(chip);
    }

    /** Selects the chip at index without telling the listener (-1 or out of range selects none). */
    public void setSelectedChip(int index) {
        if (selectedIndex >= 0 && selectedIndex < getChildCount()) getChildAt(selectedIndex).setSelected(false);
        selectedIndex = (index >= 0 && index < getChildCount()) ? index : -1;
        if (selectedIndex >= 0) getChildAt(selectedIndex).setSelected(true);
    }

    public void setChipListener(ChipListener listener) {
        this.chipListener = listener;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        for (int i = 0; i < getChildCount(); i++) {
            ((Chip) getChildAt(i)).setTypeface(typeface);
        }
    }

    /** A tap on the selected chip unpicks it; a tap on another chip unpicks the old one, then picks it. */
    @Override
    public void onClick(View view) {
        int index = indexOfChild(view);
        if (index < 0) return;
        int previous = selectedIndex;
        setSelectedChip(index == previous ? -1 : index);
        if (previous >= 0 && chipListener != null) chipListener.chipDeselected(previous);
        if (index != previous && chipListener != null) chipListener.chipSelected(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
