/*
 * Linear layout manager that asks RecyclerView to lay out extra space beyond the visible area, so
 * off-screen items are created ahead of scrolling. The amount comes from extraSpace when that is
 * positive, or else the 600-pixel default. The companion's factory sets extraSpace to twice the
 * display height for a vertical list.
 */
package com.selriro.stepapp.ui.extension;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PreCachingLinearLayoutManager extends LinearLayoutManager {

    public static final Companion companion = new Companion();

    public final static int defaultExtraSpace = 600;


    /**
     * -1 marks "not set"; any value of 0 or below makes getExtraLayoutSpace fall back to
     * defaultExtraSpace.
     */
    public int extraSpace = -1;

    public PreCachingLinearLayoutManager(Context context) {
        super(context, 1, false);
    }

    public PreCachingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        // Example: extraSpace -1 returns 600, while extraSpace 3840 returns 3840.
        return this.extraSpace > 0 ? this.extraSpace : defaultExtraSpace;
    }

    public static final class Companion {
        public final PreCachingLinearLayoutManager createForActivity(Activity activity) {
            Point point = new Point();
            WindowManager windowManager = activity.getWindowManager();
            windowManager.getDefaultDisplay().getSize(point);
            PreCachingLinearLayoutManager preCachingLinearLayoutManager = new PreCachingLinearLayoutManager(activity);
            // Orientation 1 is vertical, matching the use of the display height below.
            preCachingLinearLayoutManager.setOrientation(1);
            int height = point.y;
            // Example: a display 1920 pixels tall gives extraSpace 3840, two screens of content
            // laid out beyond the viewport.
            preCachingLinearLayoutManager.extraSpace = height * 2;
            return preCachingLinearLayoutManager;
        }

        private Companion() {
        }
    }
}
