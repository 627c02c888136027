/*
 * Sets the given view to VISIBLE once the animation it listens to ends, after the base callback
 * has run.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.animation.Animator
import android.view.View
import app.dialog.AnimatorCallbacks

class ShowOnAnimationEndListener(private val view: View) : AnimatorCallbacks() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.VISIBLE
    }
}
