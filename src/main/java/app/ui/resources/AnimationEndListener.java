/*
 * Android animation listener that ignores start and repeat and acts only when an animation ends.
 */
package app.ui.resources;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {

    public final AnimationHost.AnimationStep owner;

    public AnimationEndListener(AnimationHost.AnimationStep owner) {
        this.owner = owner;
    }

    @Override public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reports completion through the step's outer object, passing null rather than the
        // finished animation.
        owner.outer.onAnimationDone(null);
    }

    @Override public void onAnimationRepeat(Animation animation) {

    }
}
