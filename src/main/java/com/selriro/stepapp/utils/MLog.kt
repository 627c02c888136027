/*
 * Writes error-level Logcat lines, tagged "MLog" unless a tag is passed in.
 */
package com.selriro.stepapp.utils

import android.util.Log

object MLog {
    fun e(msg: String) {
        Log.e("MLog", msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
