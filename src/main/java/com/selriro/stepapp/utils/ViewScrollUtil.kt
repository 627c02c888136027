package com.selriro.stepapp.utils

import android.text.method.ScrollingMovementMethod
import android.widget.TextView

/** Lets a long TextView inside a list scroll on its own. */
class ViewScrollUtil {
    fun enableScroll(textView: TextView) {
        textView.movementMethod = ScrollingMovementMethod()
        textView.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    companion object {
        private val instance = ViewScrollUtil()

        fun getInstance(): ViewScrollUtil = instance
    }
}
