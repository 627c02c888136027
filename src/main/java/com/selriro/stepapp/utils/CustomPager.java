package com.selriro.stepapp.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of a feed rail (layout_pager's rail_content_view_pager); FeedAdapter sets the tips and spotlight adapters on it. */
public class CustomPager extends ViewPager {

    public CustomPager(Context context) {
        super(context);
    }

    public CustomPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
