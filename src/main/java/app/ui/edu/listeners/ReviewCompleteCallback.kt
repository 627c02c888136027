/*
 * Tracks and logs the end of the in-app review flow whatever the outcome, recording whether the
 * task succeeded.
 */
package app.ui.edu.listeners

import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.utils.Utils
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

object ReviewCompleteCallback : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        Utils.trackEvent("App Review Complete")
        MLog.e("inAppReview", "Complete-iSuccessful - ${task.isSuccessful}")
    }
}
