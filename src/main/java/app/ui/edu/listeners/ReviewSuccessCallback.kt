/*
 * Records in AppPreferences that the review was taken once the in-app review flow succeeds, then
 * tracks and logs the event.
 */
package app.ui.edu.listeners

import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.AppPreferences
import com.google.android.play.core.tasks.OnSuccessListener

object ReviewSuccessCallback : OnSuccessListener<Void?> {
    override fun onSuccess(result: Void?) {
        AppPreferences.setReviewTaken(true)
        Utils.trackEvent("App Review Successful")
        MLog.e("inAppReview", "Success")
    }
}
