// A stand-in for the PushDownAnim library (com.thekhaeng.pushdownanim), not the real one: shrinks a
// view while it is pressed, grows it back on release, and passes the click on to the listener.
package com.thekhaeng.pushdownanim;

import android.animation.TimeInterpolator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class PushDownAnim implements View.OnTouchListener {
    /** The scale is a factor (0.89f: 89 % of the size while pressed). */
    public static final int MODE_SCALE = 0;
    /** The scale is a distance in dp by which the view shrinks while pressed (mode 1, as SubjectsAdapter passes it). */
    private static final int MODE_STATIC_DP = 1;

    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private final View view;
    private int mode = MODE_SCALE;
    private float scale = 0.97f;
    private long durationPush = 50;
    private long durationRelease = 125;
    private TimeInterpolator interpolatorPush = DEFAULT_INTERPOLATOR;
    private TimeInterpolator interpolatorRelease = DEFAULT_INTERPOLATOR;

    private PushDownAnim(View view) {
        this.view = view;
        view.setClickable(true);
        view.setOnTouchListener(this);
    }

    public static PushDownAnim setPushDownAnimTo(View view) {
        return new PushDownAnim(view);
    }

    public PushDownAnim setScale(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
        return this;
    }

    public PushDownAnim setDurationPush(long duration) {
        this.durationPush = duration;
        return this;
    }

    public PushDownAnim setDurationRelease(long duration) {
        this.durationRelease = duration;
        return this;
    }

    public PushDownAnim setInterpolatorPush(TimeInterpolator interpolator) {
        this.interpolatorPush = interpolator;
        return this;
    }

    public PushDownAnim setInterpolatorRelease(TimeInterpolator interpolator) {
        this.interpolatorRelease = interpolator;
        return this;
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    private float pressedScale() {
        if (mode == MODE_STATIC_DP) {
            int size = Math.max(view.getWidth(), view.getHeight());
            if (size <= 0) return 1f;
            float px = scale * view.getResources().getDisplayMetrics().density;
            return Math.max(0f, (size - 2 * px) / size);
        }
        return scale;
    }

    private void animateTo(float target, long duration, TimeInterpolator interpolator) {
        view.animate().cancel();
        view.animate().scaleX(target).scaleY(target).setDuration(duration).setInterpolator(interpolator).start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animateTo(pressedScale(), durationPush, interpolatorPush);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateTo(1f, durationRelease, interpolatorRelease);
                break;
            default:
                break;
        }
        // not consumed: the view's own click handling still runs
        return false;
    }
}
