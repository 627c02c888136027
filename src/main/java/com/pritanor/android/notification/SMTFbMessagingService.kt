/*
 * Routes Firebase Cloud Messaging callbacks either to Gardatra rendering or to the app's own
 * messaging services. An incoming data payload is turned into a JSONObject and checked by
 * PushTokenManager. Matching messages go to NotificationProcessor, and the rest go to each
 * SMTFirebaseMessagingService that getServices finds. Deleted-message, sent, send-error and
 * new-token callbacks are forwarded the same way, and a new token is first passed to
 * PushTokenManager under the FCM provider. getServices reads the app's manifest entries for the
 * messaging action and builds fresh instances by reflection on each call, so forwarded handlers
 * get applicationContext passed in rather than running as started services.
 */
package com.pritanor.android.notification

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pritanor.android.SMTFirebaseMessagingService
import app.log.Logger
import app.notification.NotificationFactory
import app.notification.NotificationProcessor
import app.notification.PushTokenManager
import app.push.PushProvider
import org.json.JSONObject

/**
 * Receives FCM callbacks for the app; messages judged to be from Gardatra are rendered here and
 * everything else is forwarded to the app's own SMTFirebaseMessagingService subclasses.
 */
class SMTFbMessagingService : FirebaseMessagingService() {

    /**
     * Tag attached to every log line this service writes.
     */
    val logTag = SMTFbMessagingService::class.java.simpleName

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            Logger.instance.verbose(logTag, "New Push Notification received")
            Logger.instance.info(logTag, "Notification payload  ${remoteMessage.data}")
            val jsonObject: JSONObject = try {
                // If the payload text cannot be parsed, an empty object is used, so the Gardatra
                // check sees no keys and the message is forwarded instead of rendered.
                JSONObject(remoteMessage.data as Map<*, *>)
            } catch (e: Exception) {
                Logger.instance.forceInfo(logTag, e.localizedMessage)
                JSONObject()
            }
            // The parsed payload alone decides the route, and exactly one of the two branches
            // below runs for each message.
            val isNotificationFromGardatra=PushTokenManager.companion.getInstance().isNotificationFromGardatra(jsonObject)
            Logger.instance.info(logTag, "Is Notification From Gardatra: $isNotificationFromGardatra")
            if (isNotificationFromGardatra) {
                val notificationProcessor = NotificationProcessor(NotificationFactory())
                // The raw data map is passed in its toString form, not as the parsed JSONObject.
                notificationProcessor.processNotification(
                    applicationContext,
                    remoteMessage.data.toString(),
                    1,
                    false
                )
            }
            if (!isNotificationFromGardatra) {
                // The cast holds because getServices builds an ArrayList. An empty list means the
                // message is dropped after logging.
                val firebaseMessagingServices = getServices() as ArrayList<SMTFirebaseMessagingService>

                if (firebaseMessagingServices.isNotEmpty()) {
                    for (firebaseMessagingService in firebaseMessagingServices) {
                        // Handlers are called in the order the package manager returned them. An
                        // exception from one skips the rest and lands in the outer catch.
                        firebaseMessagingService.handleMessage(applicationContext, remoteMessage)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures in parsing, checking, rendering or forwarding are logged here and not
            // rethrown, so nothing propagates out of onMessageReceived.
            Logger.instance.error(logTag,e.message.toString())
        }

    }

    override fun onDeletedMessages() {
        // The forwarding callbacks below have no try/catch, so an exception from a handler leaves
        // the callback.
        val firebaseMessagingServices = getServices() as ArrayList<SMTFirebaseMessagingService>

        if (firebaseMessagingServices.isNotEmpty()) {
            for (firebaseMessagingService in firebaseMessagingServices) {
                firebaseMessagingService.onDeletedMessages(applicationContext)
            }
        }
    }

    override fun onMessageSent(messageId: String) {
        val firebaseMessagingServices = getServices() as ArrayList<SMTFirebaseMessagingService>

        if (firebaseMessagingServices.isNotEmpty()) {
            for (firebaseMessagingService in firebaseMessagingServices) {
                firebaseMessagingService.onMessageSent(messageId)
            }
        }
    }

    override fun onSendError(messageId: String, exception: Exception) {
        val firebaseMessagingServices = getServices() as ArrayList<SMTFirebaseMessagingService>

        if (firebaseMessagingServices.isNotEmpty()) {
            for (firebaseMessagingService in firebaseMessagingServices) {
                firebaseMessagingService.onSendError(messageId, exception)
            }
        }
    }

    override fun onNewToken(token: String) {
        Logger.instance.forceInfo(logTag, "onNewToken called and new token is : $token")
        Logger.instance.info(logTag, "FCM TOKEN: $token")
        val additionalCallbackData: MutableMap<String, String> = HashMap()
        additionalCallbackData["gwSource"] = PushProvider.FCM.value.toString()
        // The token is registered under the FCM provider before any app handler sees it.
        PushTokenManager.companion.getInstance().updateToken(this, token, PushProvider.FCM)
        val firebaseMessagingServices = getServices() as ArrayList<SMTFirebaseMessagingService>
        if (firebaseMessagingServices.isNotEmpty()) {
            for (firebaseMessagingService in firebaseMessagingServices) {
                firebaseMessagingService.onNewToken(applicationContext, token)
            }
        }
    }



    // Instantiates the app's other messaging services that extend SMTFirebaseMessagingService
    fun getServices(): List<SMTFirebaseMessagingService> {
        // Action under which Firebase messaging services are declared in the manifest.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        val resolveInfo = applicationContext.packageManager.queryIntentServices(intent, 0)
        val firebaseMessagingServices = ArrayList<SMTFirebaseMessagingService>()
        for (info in resolveInfo) {
            // Only services from this app's own package are considered, so listeners in other apps
            // are excluded.
            if (info.serviceInfo?.packageName.equals(applicationContext.packageName)) {
                // Skips this class's own manifest entry.
                if (this::class.java.name != info.serviceInfo.name) {
                    // Needs a loadable class with a no-argument constructor. Otherwise the
                    // exception leaves getServices.
                    val listenerClass = Class.forName(info.serviceInfo.name)
                    val listener = listenerClass.newInstance()
                    // Declared services that do not extend SMTFirebaseMessagingService are built
                    // but not kept.
                    if (listener is SMTFirebaseMessagingService) {
                        firebaseMessagingServices.add(listener)
                    }
                }
            }
        }
        return firebaseMessagingServices
    }


}
