/*
 * Animates the topics fragment's ScrollView over 700 ms to the Y offset of one ZigZagLayout child.
 * It takes the fragment and a one-based position directly.
 */
package app.ui.edu.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ScrollView;

import app.startup.ViewIds;
import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;
import com.selriro.stepapp.ui.utils.ZigZagLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsScrollRunnable implements Runnable {
    public final TopicsFragment fragment;
    public final int position;

    public TopicsScrollRunnable(TopicsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        ScrollView scrollView = (ScrollView)this.fragment.findViewById(ViewIds.scroll_view);
        String propertyName = "scrollY";
        int[] values = new int[1];
        // The position is one-based, so position 1 reads child 0. A value of 0 or beyond the child
        // count yields null, and the check below throws.
        View child = ((ZigZagLayout)this.fragment.findViewById(ViewIds.zigZagLayout)).getChildAt(this.position - 1);
        Intrinsics.checkNotNullExpressionValue(child, "zigZagLayout.getChildAt(pos - 1)");
        // The float Y offset in pixels is truncated to int. With a single value, ObjectAnimator
        // animates scrollY from its current value to this one.
        values[0] = (int)child.getY();
        ObjectAnimator.ofInt(scrollView,
                propertyName, values).setDuration(700L).start();
    }

}
