/*
 * Tracks a failed in-app review flow and logs the exception message, which is logged as the text
 * null when the message is absent.
 */
package app.ui.edu.listeners

import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.utils.Utils
import com.google.android.play.core.tasks.OnFailureListener

object ReviewFailureCallback : OnFailureListener {
    override fun onFailure(e: Exception) {
        Utils.trackEvent("App Review Failure")
        MLog.e("inAppReview", e.message.toString())
    }

}
