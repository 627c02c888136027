/*
 * Sets the given view to GONE once the animation it listens to ends, after the base callback has
 * run.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.animation.Animator
import android.view.View
import app.dialog.AnimatorCallbacks

class HideOnAnimationEndListener(private val view: View) : AnimatorCallbacks() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
