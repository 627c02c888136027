/*
 * Adapts Android's Animator.AnimatorListener to four optional Kotlin function fields, one per
 * animation event (start, repeat, end, cancel). Each listener method reads its own field and
 * invokes the function with the animator only when the field is non-null. The function's return
 * value is not used.
 */
package app.dialog;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AnimatorCallbacks implements Animator.AnimatorListener {
    public final Function1<Animator, Unit> onCancel;
    public final Function1<Animator, Unit> onEnd;
    public final Function1<Animator, Unit> onRepeat;
    public final Function1<Animator, Unit> onStart;

    public AnimatorCallbacks() {
        // Passes 15, which has all four low bits of the mask set.
        this(null, null, null, null, 15);
    }

    // The callback arguments are ignored; every callback is left unset.
    public AnimatorCallbacks(Function1 onStart, Function1 onRepeat, Function1 onEnd, Function1 onCancel, int mask) {
        // Each flag keeps one bit of the mask: 1, 2, 4 and 8.
        int startFlag = mask & 1;
        int repeatFlag = mask & 2;
        int endFlag = mask & 4;
        int cancelFlag = mask & 8;
        this.onStart = null;
        this.onRepeat = null;
        this.onEnd = null;
        this.onCancel = null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Copying the field into a local first means the same reference is both null-checked and
        // invoked.
        Function1<Animator, Unit> callback = this.onCancel;
        if (callback == null || callback.invoke(animator) == null) {
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Function1<Animator, Unit> callback = this.onEnd;
        if (callback == null || callback.invoke(animator) == null) {
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Function1<Animator, Unit> callback = this.onRepeat;
        if (callback == null || callback.invoke(animator) == null) {
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Function1<Animator, Unit> callback = this.onStart;
        if (callback == null || callback.invoke(animator) == null) {
        }
    }
}
