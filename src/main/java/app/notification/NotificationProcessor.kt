/*
 * Takes a raw push payload and decides whether, when and how to show it. processNotification first
 * writes default tracking settings if no base URL is stored. It then stops on an inactive SDK, an
 * opt-out or system-disabled notifications, and parses the payload into cachedModel. Some source-1
 * payloads that carry a schedule go to SchedulePNManager, and non-matching or duplicate payloads
 * are dropped. A first receipt is stored and recorded. The model's type then picks a generator
 * from the injected NotificationFactory, and carousel, GIF, audio and big-image types may download
 * media first and finish display in a callback.
 */
package app.notification

import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.text.TextUtils
import com.pritanor.android.Gardatra
import app.notify.db.EventDatabase
import app.gardatra.event.EventNames
import app.gardatra.event.EventRecorder
import app.log.Logger
import app.media.download.MediaDownloadController
import app.notify.audio.NoMusicListener
import app.notify.audio.AudioNotification
import d0.i.a.z.carousel.CarouselLandscapeNotification
import d0.i.a.z.carousel.CarouselPortraitGenerator
import d0.i.a.z.carousel.DisplayCallback
import d0.i.a.z.carousel.ReportCallback
import app.notification.model.NotificationModel
import app.prefs.Preferences
import app.push.worker.SmtWorkerScheduler
import app.push.AppUtils
import app.push.PushProvider
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * It is responsible for processing and showing a Push Notification to the user. This class contains methods that gets invoked when the notification
 * arrives and takes care of displaying it to the user properly according to its type.
 */
class NotificationProcessor(val generatorProvider: NotificationFactory) {
    val logTag: String = NotificationProcessor::class.java.simpleName
    /**
     * Parsed model shared by every step of processNotification; it is filled only while null, so
     * later calls on the same instance reuse the first parsed model.
     */
    var cachedModel: NotificationModel? = null

    /**
     * Returns false when the push is stopped by state, opt-out, origin, a missing trid or a
     * duplicate, and true when it is scheduled or dispatched, even if no notification ends up
     * posted.
     */
    fun processNotification(
        context: Context,
        messagePayload: String,
        source: Int,
        inAppTestPn: Boolean
    ): Boolean {
        // When no tracking base URL is stored, default settings with retry enabled are written
        // before any other check; the server address comes from the stepapp.server system property
        // with a built-in fallback.
        if (Preferences.getInstance(
                context,
                null,
            ).getString("SMT_BASE_URL_TRACKAPPACT", "")
                .isEmpty()
        ) {
            Logger.instance.forceInfo("b", "trackApt url is empty ")
            val pushSettings = PushSettings()
            pushSettings.enabled = true
            pushSettings.flag = true
            pushSettings.baseUrl = System.getProperty("stepapp.server", "https://fpn.example/")
            val urls = PushSettings.Urls()
            urls.baseUrl = System.getProperty("stepapp.server", "https://fpn.example/")
            val retry = PushSettings.Retry()
            retry.enabled = true
            retry.count = 9
            pushSettings.urls = urls
            pushSettings.retry = retry
            AppUtils.updateSettings(context, pushSettings)
            Logger.instance.forceInfo("b", "Before app update settings: $pushSettings")
        } else
            Logger.instance.forceInfo("b", "trackApt url is not empty ")
        // This stop comes after the default settings above, so they are written even when
        // processing ends here.
        if (!AppUtils.isSdkActive(context)) {
            Logger.instance.info(logTag, "SDK / Panel is not active")
            return false
        }

        // Opt-in defaults to true when the preference was never set; either an opt-out or
        // notifications disabled at system level ends processing.
        val isEnabled = Preferences.getInstance(
            context,
            null,
        ).getBoolean("opt_in_out_pn", true)
        val pushNotificationEnabled = AppUtils.areNotificationsEnabled(context)
        if (!isEnabled || !pushNotificationEnabled) {
            Logger.instance
                .info(logTag, "Either PN notification settings disabled or PN is opt out.")
            return false
        }

        AppUtils.syncNotificationState(context)

        Logger.instance.verbose(logTag, "Notification source check: $source")

        if (cachedModel == null) {
            val notificationParser = NotificationParser()
            cachedModel = notificationParser.parseNotification(messagePayload, source)
        }

        // A source-1 push that has a non-empty scheduled date and ttl, is not a test (flag 0) and
        // is not a fired schedule (isSchedulePn 1) is handed to SchedulePNManager instead of being
        // shown now.
        if (source == 1 &&
            cachedModel?.scheduledDate != null &&
            cachedModel?.ttl != null &&
            cachedModel!!.pnTestFlag!! == 0 &&
            cachedModel!!.isSchedulePn != 1 &&
            cachedModel!!.scheduledDate!!.isNotEmpty() &&
            cachedModel!!.ttl!!.isNotEmpty()
        ) {

            val schedulePNManager = SchedulePNManager()
            val payloads = ArrayList<String>()
            payloads.add(messagePayload)
            schedulePNManager.scheduleNotifications(context, payloads, source, false)
            return true
        }

        // A null model passes this check and is then stopped by the trid check, which is true for
        // a null model.
        if (cachedModel != null && !cachedModel!!.isGardatra) {
            Logger.instance.info(logTag, "Notification source is not ExamplePush.")
            return false
        }

        if (cachedModel?.trid == null) {
            Logger.instance.warn(logTag, "Notification transaction id is null")
            return false
        }

        if (cachedModel != null && cachedModel!!.trid != null) {
            val trId = cachedModel!!.trid
            val eventDb = EventDatabase.factory.getInstance(WeakReference(context))
            // A scheduled push that now fires was stored when it was scheduled; it is shown, not
            // taken for a duplicate.
            val isEventDisplayed = cachedModel!!.isSchedulePn != 1 && eventDb.hasEvent(cachedModel!!.trid, source)
            // For a non-test push, a trid already stored for this source counts as a repeat
            // delivery and ends processing with false, so nothing is shown twice.
            if (cachedModel!!.pnTestFlag == 0 && isEventDisplayed) {
                Logger.instance
                    .info(logTag, "Notification already displayed to user for trId : $trId")
                return false
            }

            // Non-test pushes that are not in-app tests are stored and recorded as received before
            // display; test pushes skip both steps.
            if (!inAppTestPn && cachedModel!!.pnTestFlag == 0) {
                if (isEventDisplayed) {
                    Logger.instance
                        .info(logTag, "Notification already displayed to user for trId : $trId")
                    return true
                } else {
                    // The row is written only when the database and its notification table exist;
                    // schedule fields are stored empty and the row is marked as on the tray.
                    val db = EventDatabase.database
                    if (db != null) {
                        val table = db.getNotificationTable()
                        if (table != null) {
                            val values = ContentValues()
                            values.put(table.trIdColumn, trId)
                            values.put(table.payloadColumn, messagePayload)
                            values.put(table.sourceColumn, source)
                            values.put(table.timeColumn, System.currentTimeMillis())
                            values.put(table.isDisplayedOnTrayColumn, 1)
                            values.put(table.scheduledDateColumn, "")
                            values.put(table.scheduleStatusColumn, "")
                            values.put(table.ttlColumn, "")

                            // The insert result is only logged; a failed write does not stop the
                            // receipt event or the display.
                            val v = table.wrapper.insert(table.tableName, null, values)
                            Logger.instance
                                .forceInfo("SMTNotificationTable", "Value: $v")
                        }
                    }
                    // Receipt is recorded even when the row could not be written.
                    val eventRecorder = EventRecorder.getInstance(context)
                    eventRecorder.recordNotificationReceived(
                        trId!!,
                        messagePayload,
                        source,
                        cachedModel!!,
                    )
                }
            }
        }

        NotificationTracker.reset()

        // When this preference is 1, only the library singleton is obtained with a weak context
        // reference and nothing is built here; any other value, including the default 0, goes on
        // to type dispatch.
        val isListenerEnabled = Preferences.getInstance(
            context,
            null,
        )
            .getInt("is_notification_listener_enabled", 0)
        Logger.instance
            .verbose(logTag, "value of isNotificationEnabled $isListenerEnabled")
        if (isListenerEnabled == 1) {
            Gardatra.getInstance(WeakReference(context))
        } else {
            val model = cachedModel
            if (model != null) {
                // A missing notificationType falls back to the simple type. The generator is picked from the raw
                // value, while the when below compares its lowercase form under the default
                // locale.
                val builder = generatorProvider.getGenerator(model.type ?: NotificationType.SIMPLE.type, context)
                val type = model.type?.lowercase(Locale.getDefault())
                    ?: NotificationType.SIMPLE.type
                // Every typed branch below, but not the simple fallback, takes a new id from
                // AppUtils.nextId before display.
                when (type) {
                    NotificationType.CAROUSEL_LANDSCAPE.type -> {
                        // The cast throws ClassCastException if the factory returns a different
                        // generator for this type string.
                        val generator = builder as CarouselLandscapeNotification
                        generator.carouselData = null
                        model.notificationId = AppUtils.nextId()
                        // The context is held weakly; if it has been collected, this cast and the
                        // !! on set-up throw.
                        generator.notificationManager =
                            generator.contextReference.get()
                                ?.getSystemService(Context.NOTIFICATION_SERVICE) as
                                    NotificationManager
                        generator.setUp(generator.contextReference.get()!!, model)

                        // A null or empty item list ends the branch without showing anything.
                        if (model.carouselItems != null && !model.carouselItems!!.isEmpty()) {
                            var isDownloadRequired = false
                            // One item with an image URL is enough to require a download.
                            for (item in model.carouselItems!!) {
                                if (!TextUtils.isEmpty(item.imgUrl)) {
                                    isDownloadRequired = true
                                    break
                                }
                            }

                            // Non-test pushes with images are shown by DisplayCallback once
                            // MediaDownloadController finishes; without image URLs hasImages is
                            // cleared and the carousel shows at once; test pushes (flag 1) skip
                            // the download.
                            if (model.pnTestFlag != 1) {
                                if (isDownloadRequired) {
                                    val ctx = generator.contextReference.get()
                                    // If the context has been collected by now, nothing is
                                    // downloaded or shown.
                                    if (ctx != null) {
                                        val mediaDownloadController = MediaDownloadController()
                                        mediaDownloadController.download(
                                            ctx,
                                            model,
                                            DisplayCallback(
                                                generator,
                                            ),
                                        )
                                    }
                                } else {
                                    generator.hasImages = false
                                    generator.showCarousel(model)
                                }
                            } else {
                                generator.showCarousel(model)
                            }
                        }
                    }

                    // Same flow as the landscape branch, with payload, contextRef, imagesEnabled
                    // and ReportCallback in place of their landscape counterparts.
                    NotificationType.CAROUSEL_PORTRAIT.type -> {
                        val generator = builder as CarouselPortraitGenerator
                        generator.payload = null
                        model.notificationId = AppUtils.nextId()
                        generator.notificationManager =
                            generator.contextRef.get()
                                ?.getSystemService(Context.NOTIFICATION_SERVICE) as
                                    NotificationManager
                        generator.setUp(generator.contextRef.get()!!, model)

                        if (model.carouselItems != null && !model.carouselItems!!.isEmpty()) {
                            var isDownloadRequired = false
                            for (item in model.carouselItems!!) {
                                if (!TextUtils.isEmpty(item.imgUrl)) {
                                    isDownloadRequired = true
                                    break
                                }
                            }
                            if (model.pnTestFlag != 1) {
                                if (isDownloadRequired) {
                                    val ctx = generator.contextRef.get()
                                    if (ctx != null) {
                                        val mediaDownloadController = MediaDownloadController()
                                        mediaDownloadController.download(
                                            ctx,
                                            model,
                                            ReportCallback(generator),
                                        )
                                    }
                                } else {
                                    generator.imagesEnabled = false
                                    generator.showCarousel(model)
                                }
                            } else {
                                generator.showCarousel(model)
                            }
                        }
                    }

                    NotificationType.GIF.type -> {
                        val generator = builder as GifGenerator

                        // Under the generator's lock, any animation still running for the previous
                        // model is cancelled before currentModel is replaced.
                        synchronized(generator.lock) {
                            val current = generator.currentModel
                            if (current != null) generator.cancelAnimation(current)
                        }

                        model.notificationId = AppUtils.nextId()
                        generator.setUp(context, model)
                        generator.currentModel = model

                        val config = AppUtils.getStyleConfig(context)

                        // currentModel has just been set to model, so this tests the new push: a
                        // test push prepares frames and layout and posts at once, anything else
                        // finishes in GifDownloadCallback after the download.
                        if (generator.currentModel?.pnTestFlag == 1) {
                            generator.currentModel = model
                            generator.prepareFrames(model, context, config)
                            generator.applyGifLayout(context, model)
                            generator.displayNotification(generator.builder?.build()!!, model.notificationId)
                        } else {
                            val mediaDownloadController = MediaDownloadController()
                            mediaDownloadController.download(
                                context,
                                model,
                                GifDownloadCallback(
                                    generator,
                                    context,
                                    config,
                                ),
                            )
                        }
                    }

                    NotificationType.AUDIO.type -> {
                        val generator = builder as AudioNotification
                        model.notificationId = AppUtils.nextId()
                        generator.setUp(context, model)

                        // Every non-test push downloads first; a test push downloads only when its
                        // local path is an empty string, while a null or non-empty path goes
                        // straight to initialize.
                        if (model.mediaLocalPath?.isEmpty() == true ||
                            model.pnTestFlag != 1
                        ) {
                            val mediaDownloadController = MediaDownloadController()
                            mediaDownloadController.download(
                                context,
                                model,
                                NoMusicListener(generator, context, model),
                            )
                        } else {
                            generator.initialize(context, model)
                        }
                    }

                    // With no media URL, test and non-test pushes alike are shown at once, using
                    // the text style if no local image loads; any push with a media URL downloads
                    // first and NotificationListener shows it afterwards.
                    NotificationType.BIG_IMAGE.type -> {
                        val generator = builder as BigImageGenerator
                        val config = AppUtils.getStyleConfig(context)
                        // notifModel must be assigned before setUp and the show calls that read
                        // it.
                        generator.notifModel = model
                        model.notificationId = AppUtils.nextId()
                        generator.setUp(context, generator.notifModel)
                        if ((
                                    generator.notifModel.mediaUrl == null ||
                                            generator.notifModel.mediaUrl!!.isEmpty()
                                    ) &&
                            generator.notifModel.pnTestFlag == 1
                        ) {
                            generator.showBigImageNotification(context, generator.notifModel, config)
                        } else if (generator.notifModel.mediaUrl != null && generator.notifModel.mediaUrl!!.isNotEmpty()) {
                            val mediaDownloadController = MediaDownloadController()
                            mediaDownloadController.download(
                                context,
                                generator.notifModel,
                                NotificationListener(generator, context, config),
                            )
                        } else {
                            generator.showBigImageNotification(context, generator.notifModel, config)
                        }
                    }

                    else -> {
                        // Any type string not matched above, including the simple type and unknown
                        // values, goes to SimpleNotification; the cast throws if the factory
                        // returns something else.
                        with(builder as SimpleNotification) {
                            showNotification(context, model)
                        }
                    }
                }

                // Only test pushes (flag 1) record event 18 with its registered name, right after
                // dispatch, which can be before an asynchronous download has shown anything.
                if (cachedModel != null &&
                    cachedModel!!.pnTestFlag == 1
                ) {
                    val _ntrId = model.trid
                    val eventRecorder = EventRecorder.getInstance(context)
                    val params: HashMap<String, Any> = HashMap()
                    // trid cannot be null here, because model is cachedModel and a null trid
                    // returned earlier.
                    params["trid"] = _ntrId!!
                    params["pnMeta"] =
                        if (model.pnMeta == null || model.pnMeta!!.isEmpty()) {
                            JSONObject().toString()
                        } else {
                            model.pnMeta!!
                        }
                    // Mode 3 is reported as amplified (1), every other mode as 0.
                    params["isAmplified"] =
                        if (model.mode == 3) 1 else 0
                    // Source 3 reports the PUSH_AMP gateway value, every other source the FCM
                    // value.
                    params["gwSource"] =
                        if (source ==
                            3
                        ) {
                            PushProvider.PUSH_AMP.value
                        } else {
                            PushProvider.FCM.value
                        }
                    // Always 1 here, because this block runs only when the flag is 1.
                    params["ct"] =
                        if (model.pnTestFlag == 1) 1 else 0
                    eventRecorder.recordEvent(
                        18,
                        EventNames.getName(18),
                        params,
                        "system",
                    )
                }
            }
        }
        // Every path that gets past the early returns, the listener branch included, schedules a
        // sync, whether or not a notification has been posted yet.
        SmtWorkerScheduler.companion.getInstance().scheduleSync(context)
        return true
    }
}
