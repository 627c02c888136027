/*
 * Process-wide holder for a weakly held context that looks up the system NotificationManager on
 * demand and reports whether the device runs Android O or later.
 */
package d0.i.a.z.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.log.Logger
import java.lang.ref.WeakReference

class NotificationHelper private constructor(val contextRef: WeakReference<Context>) {

    val tag = NotificationHelper::class.java.simpleName

    companion object Factory {

        private var instance: NotificationHelper? = null

        /**
         * Double-checked locking creates a single instance; the first caller's context reference
         * is kept and the arguments of later calls are ignored.
         */
        fun getInstance(context: WeakReference<Context>): NotificationHelper {
            if (instance == null) {
                synchronized(NotificationHelper::class.java) {
                    if (instance == null) {
                        instance = NotificationHelper(context)
                    }
                }
            }
            return instance as NotificationHelper
        }
    }

    /**
     * Looked up on every read. If the context is gone, casting null to NotificationManager throws,
     * which is caught and logged, so callers get null.
     */
    val notificationManager: NotificationManager?
        get() {
            var notificationManager: NotificationManager? = null
            try {
                notificationManager =
                    contextRef.get()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            } catch (e: Exception) {
                Logger.e(tag, e.message.toString())
            }

            return notificationManager
        }

    /**
     * Android O (API 26) is the release from which notification channels are required.
     */
    val isOreoOrAbove: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
