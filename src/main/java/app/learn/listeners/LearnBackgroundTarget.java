/*
 * Glide target that applies a loaded image as the background of the given ConstraintLayout.
 * onResourceReady casts the result to Drawable, so the request feeding this target must load
 * drawables.
 */
package app.learn.listeners;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selriro.stepapp.ui.edu.learn.LearnFragment;

public class LearnBackgroundTarget extends CustomTarget {
    public final ConstraintLayout layout;

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        showBackground((Drawable) obj);
    }

    public void showBackground(Drawable drawable) {
        this.layout.setBackground(drawable);
    }

    public LearnBackgroundTarget(LearnFragment fragment, ConstraintLayout constraintLayout) {
        this.layout = constraintLayout;
    }

    /**
     * Nothing happens when the load is cleared, so the last background stays on the layout.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
