/*
 * Handles broadcasts fired by Gardatra notifications when they are dismissed or tapped. A delete
 * action goes to handleDismiss, which records the dismissal and then calls dispatchByType for
 * per-type cleanup. Typed taps on carousels go to handleCarouselClick, which moves through the
 * carousel or tracks image taps. Audio, big image, simple and GIF taps send a local click event
 * and hand the payload to that type's handler. Remaining intents that carry smatechAction go to
 * handleClick, which records the click, cancels the notification, runs the same cleanup and opens
 * the deeplink. Failures thrown below onReceive are caught and logged there.
 */
package com.pritanor.android.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.gardatra.event.EventRecorder
import app.log.Logger
import app.notification.BigImageGenerator
import app.notification.NotificationType
import app.notification.SimpleNotification
import app.notify.audio.AudioNotification
import d0.i.a.z.carousel.CarouselLandscapeNotification
import d0.i.a.z.carousel.CarouselPortraitGenerator
import d0.i.a.z.carousel.ScheduledNotification
import app.notification.GifGenerator
import app.notification.model.NotificationModel
import app.push.AppUtils
import java.lang.ref.WeakReference

/**
 * Handles dismiss and click intents from Gardatra notifications, routing by notification type.
 */
class SMTPNActionReceiver : BroadcastReceiver() {
    /**
     * Tag used for this receiver's log lines.
     */
    val tag = SMTPNActionReceiver::class.java.simpleName
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (intent != null) {
                val action = intent.action
                // Dismissal is checked first and ends processing even when the intent has no
                // extras, so a delete intent never reaches the click routing.
                if (action != null && action == "com.pritanor.android.notif_action_delete") {
                    val payload = intent.extras
                    if (payload != null) {
                        handleDismiss(context, payload)
                    }
                    return
                }
            }
            if (intent != null) {
                val payload = intent.extras
                if (payload != null) {
                    // Typed clicks are routed by type unless the action is
                    // "gardatraNotificationListener". Those intents and unmatched types fall
                    // through to the smatechAction check.
                    if ((payload.containsKey("type") && intent.action != "gardatraNotificationListener")) {
                        // Read untyped from the Bundle, so each comparison below succeeds only
                        // when the stored value equals that NotificationType's type value.
                        val type = payload["type"]
                        // Both carousel layouts share handleCarouselClick, and no local click
                        // event is sent on this path.
                        if(type == NotificationType.CAROUSEL_PORTRAIT.type ||type ==NotificationType.CAROUSEL_LANDSCAPE.type ){
                            if (context != null) {
                                handleCarouselClick(context, payload)
                            }
                            return
                        }else if (type == NotificationType.AUDIO.type) {
                            if (context != null) {
                                // Listeners get the click event before the audio handler acts and
                                // before the notification is cancelled.
                                broadcastEvent(context, payload, "com.gardatra.EVENT_PN_CLICKED")
                                val audioNotification = AudioNotification.getInstance()
                                audioNotification.handleIntent(context, payload)
                                cancelNotification(context, payload)
                            }
                            return
                        } else if (type == NotificationType.BIG_IMAGE.type) {
                            if (context != null) {
                                broadcastEvent(context, payload, "com.gardatra.EVENT_PN_CLICKED")
                                BigImageGenerator().handleRegionClick(context, payload)
                                cancelNotification(context, payload)
                            }
                            return
                        } else if (type == NotificationType.SIMPLE.type) {
                            if (context != null) {
                                broadcastEvent(context, payload, "com.gardatra.EVENT_PN_CLICKED")
                                SimpleNotification().handleClick(context, payload)
                                cancelNotification(context, payload)
                            }
                            return
                        } else if (type == NotificationType.GIF.type) {
                            if (context != null) {
                                broadcastEvent(context, payload, "com.gardatra.EVENT_PN_CLICKED")
                                // Unlike the three types above, a GIF tap does not call
                                // cancelNotification here.
                                GifGenerator.getInstance(WeakReference(context)).handleClick(context, payload)
                            }
                            return
                        }
                    }
                    if (!payload.containsKey("smatechAction")) {
                        //not a gardatra intent, pay no heed
                        return
                    }
                    // Reached for typed payloads that matched none of the branches, and for
                    // untyped ones, as long as smatechAction is present.
                    handleClick(context, payload)
                    Logger.instance.debug(tag, "handled notification: $payload")
                }
            }
        } catch (t: Throwable) {
            // Throwable is caught, so errors as well as exceptions stay inside the receiver.
            t.printStackTrace()
            Logger.instance.error(tag, ": error handling notification $t")
        }
    }

    /**
     * Sends the named event first and then does type-specific teardown, and a null context skips
     * both. Types not listed get only the broadcast. Most teardown steps depend on the
     * notificationParcel extra being present.
     */
    fun dispatchByType(context: Context?, payload: Bundle, eventPnClicked: String) {
        if (context == null) return
        broadcastEvent(context, payload, eventPnClicked)
        val type = payload["type"]
        if (type == NotificationType.AUDIO.type) {
            val audioNotification = AudioNotification.getInstance()
            if (payload.containsKey("notificationParcel")) {
                audioNotification.closeNotification(payload, context, false)

            }
        } else if (type == NotificationType.BIG_IMAGE.type) {
            BigImageGenerator()
            if (payload.containsKey("notificationParcel")) {
                val model =
                    payload.getParcelable<NotificationModel>("notificationParcel")
                val url = model!!.mediaUrl
                // Only a non-empty media URL has its cached image cleared.
                if (url != null && url.isNotEmpty()) {
                    AppUtils.clearCachedImage(url)
                }
            }
        } else if (type == NotificationType.SIMPLE.type) {
            SimpleNotification()
        } else if (type ==  NotificationType.CAROUSEL_LANDSCAPE.type) {
            val builder = CarouselLandscapeNotification(WeakReference(context))
            if (payload.containsKey("notificationParcel")) {
                // A parcel that is not a ScheduledNotification leaves carouselData null before
                // clearCarousel runs.
                builder.carouselData = payload.getParcelable<Parcelable>("notificationParcel") as? ScheduledNotification
            }
            builder.clearCarousel()
        } else if (type ==  NotificationType.CAROUSEL_PORTRAIT.type) {
            val builder = CarouselPortraitGenerator(WeakReference(context))
            if (payload.containsKey("notificationParcel")) {
                builder.payload = payload.getParcelable<Parcelable>("notificationParcel") as? ScheduledNotification
            }
            builder.dismiss()
        } else if (type == NotificationType.GIF.type) {
            val generator = GifGenerator.getInstance(WeakReference(context))
            if (payload.containsKey("notificationParcel")) {
                val model =
                    payload.getParcelable<NotificationModel>("notificationParcel")
                // Stops the GIF animation tied to this model.
                generator.cancelAnimation(model!!)
            }
        }
    }

    /**
     * The event name becomes the intent action and all payload extras are copied. Only receivers
     * registered with LocalBroadcastManager in this process see it.
     */
    fun broadcastEvent(context: Context, payload: Bundle, eventPnClicked: String) {
        val broadCastIntent = Intent(eventPnClicked)
        broadCastIntent.putExtras(payload)
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadCastIntent)
    }

    /**
     * Finds the id to cancel from whichever parcel the payload carries and prefers the
     * NotificationModel. A value of -1 marks that none was found, and then nothing is cancelled.
     * For example, with no notificationParcel and a carousel setup parcel whose width is 7,
     * notification 7 is cancelled.
     */
    fun cancelNotification(context: Context, payload: Bundle) {
        val model = payload.getParcelable<NotificationModel>("notificationParcel")
        var notificationId = -1
        if (model != null) {
            notificationId = model.notificationId
        } else {
            val scheduledPayload =
                payload.getParcelable<ScheduledNotification>("com.pritanor.android.CAROUSEL_SET_UP_KEY")
            if (scheduledPayload != null) {
                // For carousel payloads the id is read from the width field.
                notificationId = scheduledPayload.width
            }
        }
        if (notificationId != -1) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.cancel(notificationId)
        }
    }

    /**
     * The notificationParcel extra is either a NotificationModel or a ScheduledNotification, and
     * each field is taken from whichever it is. Any other value fails the cast and is caught in
     * onReceive. The dismissal is recorded only when a context exists, and dispatchByType runs
     * whether or not the extra is present.
     */
    fun handleDismiss(context: Context?, payload: Bundle) {
        if (payload.containsKey("notificationParcel")) {
            val notification = payload["notificationParcel"]
            val isNotificationModel = notification is NotificationModel
            // For a NotificationModel the recorded position is its pnTestFlag.
            val position =
                if (isNotificationModel) (notification as NotificationModel).pnTestFlag else (notification as ScheduledNotification).position
            val trid =
                if (isNotificationModel) (notification as NotificationModel?)!!.trid else (notification as ScheduledNotification?)!!.trid
            val sourceType =
                if (isNotificationModel) (notification as NotificationModel).sourceType else (notification as ScheduledNotification).sourceType
            val metaData =
                if (isNotificationModel) (notification as NotificationModel).pnMeta else (notification as ScheduledNotification).metadata
            if (context != null) EventRecorder.getInstance(context).recordNotificationDismissed(
                (trid)!!, metaData, sourceType, position
            )
        }
        dispatchByType(context, payload, "com.gardatra.EVENT_PN_DISMISSED")
    }

    fun handleClick(context: Context?, payload: Bundle) {
        // A missing actionDeeplink becomes an empty string, which is still passed to openDeeplink
        // at the end.
        val deeplink =
            if (payload.containsKey("actionDeeplink")) payload["actionDeeplink"] as String else ""
        val model = if (payload.containsKey("notificationParcel")) payload["notificationParcel"] as NotificationModel? else null
        // Without a model nothing is recorded or cancelled, but the deeplink is still opened with
        // a null custom payload.
        if (model != null) {
            //record event
            if (context != null) EventRecorder.getInstance(context).recordNotificationClicked(
                model.trid,
                model.pnMeta,
                deeplink,
                model.sourceType,
                model.attrParams ?: HashMap(),
                model.pnTestFlag
            )

            //delete notification
            val notificationId = model.notificationId
            val notificationManager: NotificationManager? =
                context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager!!.cancel(notificationId)
            // dispatchByType routes on payload["type"], so the model's type is copied in before
            // the dispatch.
            payload.putString("type",model.type)
            dispatchByType(context, payload, "com.gardatra.EVENT_PN_CLICKED")
        }


        //perform deep link
        if (context != null) AppUtils.openDeeplink(context, deeplink, model?.customPayload)
    }

    /**
     * carouselItemClicked picks the action, and getInt yields 0 when it is absent, so an index of
     * 0 or below does nothing. The carousel's current position travels in the setup parcel's
     * height field. The setup parcel must be present, because its cast does not allow null. Any
     * type other than portrait is handled as landscape.
     */
    fun handleCarouselClick(context: Context, payload: Bundle) {
        val index = payload.getInt("carouselItemClicked")
        val carouselData = payload.getParcelable<Parcelable>("com.pritanor.android.CAROUSEL_SET_UP_KEY") as ScheduledNotification
        val type = payload.getString("type")
        if (index > 0) {
            if (type == NotificationType.CAROUSEL_PORTRAIT.type) {
                val builder = CarouselPortraitGenerator(WeakReference(context))
                builder.payload = null
                builder.imagesEnabled = carouselData.clickable
                builder.currentIndex = carouselData.height
                builder.payload = carouselData
                // Portrait shows two items at once. Indexes 1 and 2 step back or forward by two
                // with wraparound, 3 and 4 track the left and right image deeplinks, and anything
                // else tracks the category. For example, with five items at position 1, pressing 1
                // gives 1 + 5 - 2 = 4 and shows items 4 and 0. Pressing 2 from 4 gives 4 + 2 - 5 =
                // 1 and shows items 1 and 2.
                when (index) {
                    1 -> if (carouselData.carouselItems != null) {
                        if (builder.currentIndex - 2 < 0) {
                            builder.currentIndex = builder.currentIndex + carouselData.carouselItems.size - 2
                        } else {
                            builder.currentIndex -= 2
                        }
                        // The second item shown is the next one, or item 0 when the first is the
                        // last.
                        builder.postCarouselNotification(
                            carouselData.carouselItems.get(builder.currentIndex),
                            if (builder.currentIndex + 1 < carouselData.carouselItems.size) carouselData.carouselItems.get(builder.currentIndex + 1) else carouselData.carouselItems.get(
                                0
                            ),
                            null,
                            carouselData
                        )
                    }
                    2 -> if (carouselData.carouselItems != null) {
                        builder.currentIndex = if (builder.currentIndex + 2 >= carouselData.carouselItems.size) {
                            builder.currentIndex + 2 - carouselData.carouselItems.size
                        } else {
                            builder.currentIndex + 2
                        }
                        builder.postCarouselNotification(
                            carouselData.carouselItems.get(builder.currentIndex),
                            if (builder.currentIndex + 1 < carouselData.carouselItems.size) carouselData.carouselItems.get(builder.currentIndex + 1) else carouselData.carouselItems.get(
                                0
                            ),
                            null,
                            carouselData
                        )
                    }
                    3 -> {
                        builder.trackClick(
                            builder.contextRef,
                            carouselData.leftImage?.imgDeeplink ?: "",
                            carouselData
                        )
                    }
                    4 -> {
                        builder.trackClick(
                            builder.contextRef,
                            carouselData.rightImage?.imgDeeplink ?: "",
                            carouselData
                        )
                    }
                    else -> try {
                        builder.trackClick(builder.contextRef, carouselData.category ?: "", carouselData)
                    } catch (e: Exception) {
                        // Only the category fallback logs its failure here. Exceptions from the
                        // other branches reach the catch in onReceive.
                        Logger.instance.error(builder.logTag, """Unable to send notification's pendingIntent""")
                    }
                }
            } else {
                // Landscape shows one item at a time.
                val builder = CarouselLandscapeNotification(WeakReference(context))
                builder.carouselData = null
                builder.hasImages = carouselData.clickable
                builder.currentIndex = carouselData.height
                builder.carouselData = carouselData
                // Index 1 steps back one and wraps from 0 to the last item, and 2 steps forward
                // one and wraps from the last item to 0. Index 3 tracks the left image deeplink,
                // and any other index, including 4, tracks the category. For example, with four
                // items at position 0, pressing 1 sets the position to 4 and then 3, and shows
                // item 3.
                when (index) {
                    1 -> if (carouselData.carouselItems != null) {
                        if (builder.currentIndex == 0) {
                            builder.currentIndex = carouselData.carouselItems.size
                        }
                        builder.currentIndex = builder.currentIndex - 1
                        builder.buildCarouselNotification(carouselData.carouselItems[builder.currentIndex], null, null, carouselData)
                    }
                    2 -> if (carouselData.carouselItems != null) {
                        // A stored position past the end of the list leaves the notification
                        // unchanged.
                        if (carouselData.carouselItems.size > builder.currentIndex) {
                            if (builder.currentIndex != carouselData.carouselItems.size - 1) {
                                builder.currentIndex = builder.currentIndex + 1
                            } else {
                                builder.currentIndex = 0
                            }
                            builder.buildCarouselNotification(
                                carouselData.carouselItems.get(
                                    builder.currentIndex),
                                null,
                                null,
                                carouselData
                            )
                        }
                    }
                    3 -> {
                        builder.sendEvent(
                            builder.contextReference,
                            carouselData.leftImage?.imgDeeplink ?: "",
                            carouselData
                        )
                    }
                    else -> try {
                        builder.sendEvent(
                            builder.contextReference,
                            carouselData.category ?: "",
                            carouselData
                        )
                    } catch (e: Exception) {
                        Logger.instance.error(builder.tag, """Unable to send notification's pendingIntent""")
                    }
                }
            }
        }
    }

}
