/*
 * Tracks whether any of the app's activities is started and which activity is currently resumed,
 * by acting as a single shared set of activity lifecycle callbacks. The start and stop callbacks
 * adjust a counter that isAppInForeground reads, while resume and pause set or clear the
 * current-activity reference and flip the in-app display flag. Only the shared instance from
 * getInstance exists, since the constructor is private.
 */
package app.gardatra

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.pritanor.android.Gardatra
import java.lang.ref.WeakReference

/**
 * Counts the app's started activities to tell foreground from background, and keeps the resumed
 * one (in-app messages are shown on it). A resumed activity lets held in-app events go.
 */
class AppStateTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Started activities minus stopped ones, so a switch between two activities stays above zero.
     */
    private var startedCount = 0

    /**
     * Weak, so a finished activity can be collected even while it is still the last one resumed.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    fun isAppInForeground(): Boolean = startedCount > 0

    fun getCurrentActivity(): Activity? = currentActivityRef?.get()

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going below zero when a stop arrives without a counted
        // start.
        if (startedCount > 0) startedCount--
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
        Gardatra.getInstance(WeakReference(activity.applicationContext)).isAbleToShowInApp = true
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the tracked activity clears the reference, so a late pause from an older activity
        // cannot undo a newer activity's resume.
        if (currentActivityRef?.get() === activity) {
            currentActivityRef = null
            Gardatra.getInstance(WeakReference(activity.applicationContext)).isAbleToShowInApp = false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = AppStateTracker()

        @JvmStatic
        fun getInstance(): AppStateTracker = instance
    }
}
