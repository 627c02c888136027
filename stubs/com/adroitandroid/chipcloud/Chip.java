// A stand-in for the ChipCloud library (com.adroitandroid.chipcloud), not the real one: one chip, a
// rounded label that shows whether it is selected.
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class Chip extends TextView {
    /**
     * The colours are fixed here, while in the library the chip's selected and deselected colours
     * come from ChipCloud's settings.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#3F51B5");
    private static final int COLOR_UNSELECTED = Color.parseColor("#E0E0E0");

    public Chip(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int h = (int) (16 * density);
        int v = (int) (8 * density);
        setPadding(h, v, h, v);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setClickable(true);
        showSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        showSelected(selected);
    }

    private void showSelected(boolean selected) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100f);
        background.setColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
        setBackground(background);
        setTextColor(selected ? Color.WHITE : Color.BLACK);
    }
}
