/*
 * Animates the topics screen's ScrollView over 700 ms so its scrollY reaches the Y offset of one
 * ZigZagLayout child. The fragment and the one-based position come from a
 * TopicsStatusScrollObserver.
 */
package app.ui.edu.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ScrollView;

import app.startup.ViewIds;
import com.selriro.stepapp.ui.utils.ZigZagLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToChildRunnable implements Runnable {
    public final TopicsStatusScrollObserver outer;
    public final int position;

    public ScrollToChildRunnable(TopicsStatusScrollObserver observer, int position) {
        this.outer = observer;
        this.position = position;
    }

    @Override
    public final void run() {
        ScrollView scrollView = (ScrollView)this.outer.fragment.findViewById(ViewIds.scroll_view);
        String propertyName = "scrollY";
        int[] values = new int[1];
        // The position is one-based, so position 3 reads child index 2. A position of 0 or one
        // past the child count gives null, and the check below throws.
        View child = ((ZigZagLayout)this.outer.fragment.findViewById(ViewIds.zigZagLayout)).getChildAt(this.position - 1);
        Intrinsics.checkNotNullExpressionValue(child, "zigZagLayout.getChildAt(pos - 1)");
        // getY returns a float in pixels, which is truncated to int for the animator.
        values[0] = (int)child.getY();
        ObjectAnimator.ofInt(scrollView, propertyName, values).setDuration(700L).start();
    }

}
