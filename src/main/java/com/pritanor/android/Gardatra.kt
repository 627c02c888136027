package com.pritanor.android

import android.app.Application
import android.content.Context
import app.gardatra.AppStateTracker
import app.gardatra.BackgroundCheck
import app.gardatra.GardatraHelper
import app.gardatra.SdkInitTask
import app.gardatra.SessionRefreshTask
import app.gardatra.event.EventNames
import app.gardatra.event.EventRecorder
import app.log.Logger
import app.notification.PushTokenManager
import app.notify.db.EventDatabase
import app.popup.EventDispatcher
import app.prefs.Preferences
import app.push.FetchManager
import app.push.PushProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.pritanor.android.listeners.InAppCustomHtmlListener
import java.lang.ref.WeakReference

/**
 * Entry point of the Gardatra notification / inbox SDK: started once from the Application, it
 * holds the SDK preferences, device info and helper, keeps the push token and the user identity,
 * records the app's events and profile updates, and holds back the events meant for in-app
 * messages until one can be shown.
 */
class Gardatra private constructor(@JvmField val mContext: WeakReference<Context>) {

    @JvmField val TAG: String = Gardatra::class.java.simpleName

    @JvmField var mSmtInfo: FetchManager? = null

    lateinit var mGardatraHelper: GardatraHelper

    /** Events kept back while no in-app message can be shown; replayed once one can. */
    val pendingEventIds: MutableList<Int> = ArrayList()

    /** Event ids that never reach the in-app listener. */
    val inAppExcludedEventIds: MutableSet<Int> = HashSet()

    var inAppCustomHtmlListener: InAppCustomHtmlListener? = null

    var isAbleToShowInApp: Boolean = false
        set(value) {
            field = value
            if (value) replayPendingEvents()
        }

    private var started = false

    /**
     * Starts the SDK: preferences, device info, database, the foreground tracker, then the SDK-init
     * request (once) or a session refresh (on later starts).
     */
    fun initialize(context: Context) {
        mPreferences = Preferences.getInstance(context, null)
        mSmtInfo = FetchManager.companion.getInstance(mContext)
        mGardatraHelper = GardatraHelper(mContext)
        EventDatabase.factory.getInstance(mContext)
        val app = context.applicationContext as? Application
        if (!started) {
            app?.registerActivityLifecycleCallbacks(AppStateTracker.getInstance())
        }
        if (BackgroundCheck.INSTANCE.invoke()) {
            Thread(SdkInitTask(this)).start()
        } else if (started) {
            Thread(SessionRefreshTask(this)).start()
        }
        started = true
    }

    /** Asks Firebase for the current push token and stores it. */
    fun fetchPushToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) updatePushToken(token)
        }
    }

    fun updatePushToken(token: String) {
        val context = mContext.get() ?: return
        PushTokenManager.companion.getInstance().updateToken(context, token, PushProvider.FCM)
    }

    /** Records the app's profile attributes (event 40 carries them as its payload). */
    fun updateUserProfile(profile: HashMap<String, Any>) {
        val context = mContext.get() ?: return
        EventRecorder.getInstance(context).recordEvent(40, EventNames.getName(40), profile, "system")
    }

    /** Records one of the app's own events with its properties. */
    fun trackEvent(eventName: String, properties: HashMap<String, Any>) {
        val context = mContext.get() ?: return
        EventRecorder.getInstance(context).recordEvent(0, eventName, properties, "custom")
    }

    /** Sets the user identity (the previous one is kept as the old identity) and records the login. */
    fun login(identity: String) {
        val context = mContext.get() ?: return
        mPreferences.putString("smt_user_old_identity", mPreferences.getString("smt_user_identity"))
        mPreferences.putString("smt_user_identity", identity)
        EventRecorder.getInstance(context).recordEvent(22, EventNames.getName(22), null, "system")
    }

    /** After the app cleared the identity: starts a new session without it. */
    fun logout() {
        Thread(SessionRefreshTask(this)).start()
    }

    private fun replayPendingEvents() {
        val ids = synchronized(pendingEventIds) { ArrayList(pendingEventIds).also { pendingEventIds.clear() } }
        for (id in ids) {
            val event = HashMap<String, Any>()
            event["eventId"] = id
            event["eventName"] = EventNames.getName(id)
            EventDispatcher.getInstance().dispatch(event)
        }
    }

    companion object {
        @JvmField var isInitInProgress: Boolean = false

        @JvmField var isInitialized: Boolean = false

        lateinit var mPreferences: Preferences

        @Volatile
        private var instance: Gardatra? = null

        /** The first caller's context is kept. */
        @JvmStatic
        fun getInstance(context: WeakReference<Context>): Gardatra {
            return instance ?: synchronized(Gardatra::class.java) {
                instance ?: Gardatra(WeakReference(context.get()?.applicationContext ?: context.get())).also { instance = it }
            }
        }

        /** (Re)creates the device info, helper and event recorder once the SDK may start. */
        @JvmStatic
        fun initializeComponents(gardatra: Gardatra) {
            val context = gardatra.mContext.get() ?: return
            gardatra.mSmtInfo = FetchManager.companion.getInstance(gardatra.mContext)
            gardatra.mGardatraHelper = GardatraHelper(gardatra.mContext)
            EventRecorder.getInstance(context)
            isInitialized = true
            Logger.instance.info(gardatra.TAG, "SDK components initialized")
        }
    }
}
