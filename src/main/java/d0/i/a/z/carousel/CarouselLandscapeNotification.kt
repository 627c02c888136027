/*
 * Builds and posts a landscape carousel notification from a NotificationModel, keeping the
 * carousel's state in carouselData, currentIndex and hasImages between calls. showCarousel resets
 * the index and passes the first one or two items to buildCarouselNotification. That method turns
 * the model into a ScheduledNotification parcel, or updates the existing one, then fills a
 * RemoteViews layout, wires click intents and posts the result under the parcel's width. Arrow,
 * body and balloon taps broadcast the parcel to the action receiver with an action code. sendEvent
 * opens the deeplink and records a click, then clearCarousel drops cached images, cancels the
 * notification and resets the state.
 */
package d0.i.a.z.carousel

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.pritanor.android.notification.SMTPNActionReceiver
import app.gardatra.IdRes
import app.gardatra.NotificationLayoutRes
import app.gardatra.event.EventRecorder
import app.log.Logger
import app.notification.BaseNotificationBuilder
import app.notification.NotificationType
import app.notification.SimpleNotification
import app.notification.model.CarouselItem
import app.notification.model.NotificationModel
import app.push.AppUtils
import java.lang.ref.WeakReference

/**
 * The context is held weakly and re-read with contextReference.get() at each use, so null-guarded
 * steps are skipped once it has been collected.
 */
class CarouselLandscapeNotification constructor(val contextReference: WeakReference<Context>) :
    BaseNotificationBuilder() {
    val tag: String = CarouselLandscapeNotification::class.java.simpleName
    /**
     * Current carousel parcel; it is null until the first build and null again after
     * clearCarousel. It is both the rendered state and the extra put into every click intent.
     */
    var carouselData: ScheduledNotification? = null
    /**
     * Copied into the parcel's height on each build; showCarousel and clearCarousel reset it to 0.
     */
    var currentIndex: Int = 0
    /**
     * Decides whether the middle image view is shown; it starts true and clearCarousel sets it
     * back to true.
     */
    var hasImages = true

    /**
     * Get Pending Intent used for clicking carousel including left arrow, right arrow and middle text.
     * @param action : 1:left action ,2:right action , 3:middle action, 5:balloon message click action
     */
    private fun createCarouselPendingIntent(action: Int): PendingIntent {
        // Explicit broadcast to the action receiver; the bundle carries the whole parcel so the
        // receiver can rebuild the carousel state.
        val set = Intent(contextReference.get(), SMTPNActionReceiver::class.java)
        val bundle = Bundle()
        // Falls back to the portrait carousel type when there is no parcel or its title is null,
        // since title carries the type.
        bundle.putString("type", this.carouselData?.title ?: NotificationType.CAROUSEL_PORTRAIT.type)
        bundle.putInt("carouselItemClicked", action)
        bundle.putParcelable("com.pritanor.android.CAROUSEL_SET_UP_KEY", this.carouselData)
        set.putExtras(bundle)

        // Each call takes a fresh request code from AppUtils.nextId(), so intents that differ only
        // in extras stay separate PendingIntents instead of replacing one another; FLAG_ONE_SHOT
        // lets each one fire once.
        return PendingIntent.getBroadcast(
           contextReference.get(),
            AppUtils.nextId(),
            set,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Build a Carousel notification
     */
    fun buildCarouselNotification(
        leftImage: CarouselItem?, rightImage: CarouselItem?,
        notificationModel: NotificationModel?, scheduledNotification: ScheduledNotification?
    ) {
        // Without a live context nothing is built or posted.
        val context: Context? = contextReference.get()
        context?.let { currentContext ->
            val notificationStyle = AppUtils.getStyleConfig(currentContext)
            // The lambda is invoked at once to pick the parcel: a model with no existing parcel
            // builds a new one, an existing parcel is updated in place with the new images and
            // index, and with neither the current carouselData is kept. Because showCarousel
            // passes carouselData as scheduledNotification, fields are copied from the model only
            // on the first call after clearCarousel.
            this.carouselData = {
                when {
                    notificationModel != null && scheduledNotification == null -> {

                        val scheduledDate = notificationModel.scheduledDate
                        val ttl = notificationModel.ttl
                        // Parcel roles: title = type, scheduledDate/ttl/actionId = content
                        // title/text/subtitle, deeplink/landingUrl = view title/message, category =
                        // body deeplink, width = notification id, height = current index.
                        ScheduledNotification(
                            notificationModel.trid, notificationModel.type, notificationModel.sourceType,
                            notificationModel.carouselItems, notificationModel.title, notificationModel.message,
                            notificationModel.title, notificationModel.message, notificationModel.subtitle,
                            notificationModel.deeplink, notificationModel.pnMeta, notificationModel.notificationId,
                            currentIndex, 0, 0, 0, leftImage, rightImage, hasImages,
                            notificationModel.customPayload, notificationModel.attrParams, notificationModel.soundEnabled,
                            notificationModel.soundFile, notificationModel.channelId, notificationModel.pnTestFlag
                        )
                    }
                    scheduledNotification != null -> {

                        scheduledNotification.leftImage = leftImage
                        scheduledNotification.rightImage = rightImage
                        // height carries the current index inside the parcel.
                        scheduledNotification.height = currentIndex
                        scheduledNotification
                    }
                    else -> carouselData
                }
            }.invoke()

            // An empty item list falls back to a plain notification built from the model. A null
            // list matches none of the branches, so nothing is shown.
            if (carouselData?.carouselItems?.size == 0) {
                contextReference.get()?.let {
                    notificationModel?.let { notificationModel ->
                        SimpleNotification().showNotification(it, notificationModel)
                    }

                }
            } else if (carouselData?.carouselItems?.isNotEmpty() == true) {
                // An empty or null scheduledDate, which serves as the content title, is replaced
                // with the app's default title.
                if (TextUtils.isEmpty(carouselData?.scheduledDate)) {
                    contextReference.get()?.let { currentContext ->
                        carouselData?.scheduledDate = AppUtils.getDefaultTitle(currentContext)
                    }
                }

                // Makes scheduledDate and ttl non-null strings before they reach
                // createNotification.
                if (carouselData?.scheduledDate == null) {
                    carouselData?.scheduledDate = ""
                }

                if (carouselData?.ttl == null) {
                    carouselData?.ttl = ""
                }
                val remoteViews = RemoteViews(
                    contextReference.get()?.packageName,
                    NotificationLayoutRes.notification_carousel_landscape_layout
                )

                // Arrows depend on there being another item to page to. With 1 item both arrows
                // are GONE; with 2 or more both are VISIBLE.
                carouselData?.let {
                    val size = it.carouselItems?.size
                    if (size == null) {
                        throw NullPointerException()
                    } else {
                        when {
                            size < 2 -> {
                                remoteViews.setViewVisibility(IdRes.carousel_arrow_left, View.GONE)
                                remoteViews.setViewVisibility(IdRes.carousel_arrow_right, View.GONE)
                            }
                            else -> {
                                remoteViews.setViewVisibility(IdRes.carousel_arrow_left, View.VISIBLE)
                                remoteViews.setViewVisibility(IdRes.carousel_arrow_right, View.VISIBLE)
                            }
                        }
                    }
                }

                carouselData?.apply {
                    // The message view is switched on only when landingUrl is non-empty; otherwise
                    // it keeps the layout's default visibility.
                    landingUrl.also {
                        if (it?.isNotEmpty() == true) remoteViews.setViewVisibility(
                            IdRes.carousel_message,
                            View.VISIBLE
                        )
                    }
                    // The title view's visibility follows scheduledDate, while its text is set
                    // from deeplink further down.
                    scheduledDate.also {
                        if (TextUtils.isEmpty(it)) {
                            remoteViews.setViewVisibility(IdRes.carousel_title, View.GONE)
                        } else {
                            remoteViews.setViewVisibility(IdRes.carousel_title, View.VISIBLE)
                        }
                    }
                    // The image title and message views follow the left item's texts, because the
                    // left item is the one displayed.
                    this.leftImage?.imgTitle.also {
                        if (TextUtils.isEmpty(it)) {
                            remoteViews.setViewVisibility(IdRes.carousel_image_title, View.GONE)
                        } else {
                            remoteViews.setViewVisibility(IdRes.carousel_image_title, View.VISIBLE)
                        }
                    }

                    this.leftImage?.imgMsg.also {
                        if (TextUtils.isEmpty(it)) {
                            remoteViews.setViewVisibility(IdRes.carousel_image_message, View.GONE)
                        } else {
                            remoteViews.setViewVisibility(IdRes.carousel_image_message, View.VISIBLE)
                        }
                    }
                }

                // Hide middle image if its absent
                if (!hasImages) {
                    remoteViews.setViewVisibility(IdRes.carousel_image, View.GONE)
                } else {
                    remoteViews.setViewVisibility(IdRes.carousel_image, View.VISIBLE)
                }

                // Loads image
                carouselData?.leftImage?.let {
                    var carouselImage: Bitmap? = null
                    it.imgUrl?.takeIf {
                        it.isNotEmpty()
                    }?.also {
                        carouselImage = AppUtils.loadImage(it)
                    }
                    if (carouselImage == null) {
                        contextReference.get()?.let {
                            carouselImage = AppUtils.getBitmap(it, notificationStyle.textColor)
                        }
                    }
                    remoteViews.setImageViewBitmap(IdRes.carousel_image, carouselImage)
                }

                // The in-layout large icon is a bitmap made from the style's primaryColor.
                contextReference.get()?.let {
                    remoteViews.setImageViewBitmap(
                        IdRes.carousel_large_icon,
                        AppUtils.getBitmap(it, notificationStyle.primaryColor)
                    )
                }
                // Texts come from the parcel fields whose roles are mapped above: deeplink as the
                // title, landingUrl as the message, and the left item's title and message.
                remoteViews.setTextViewText(IdRes.carousel_title, carouselData?.deeplink)
                remoteViews.setTextViewText(IdRes.carousel_message, carouselData?.landingUrl)
                remoteViews.setTextViewText(IdRes.carousel_image_title, carouselData?.leftImage?.imgTitle)
                remoteViews.setTextViewText(IdRes.carousel_image_message, carouselData?.leftImage?.imgMsg)
                // Action codes 2, 1 and 3 tell the receiver whether the right arrow, the left
                // arrow or the item body was tapped.
                remoteViews.setOnClickPendingIntent(
                    IdRes.carousel_arrow_right,
                    createCarouselPendingIntent(2)
                )
                remoteViews.setOnClickPendingIntent(
                    IdRes.carousel_arrow_left,
                    createCarouselPendingIntent(1)
                )
                remoteViews.setOnClickPendingIntent(
                    IdRes.carousel_layout_item,
                    createCarouselPendingIntent(3)
                )
                // The balloon intent for the notification as a whole repeats the parcel extras
                // with action code 5 and also adds trid, which the arrow intents leave out. The
                // builder is null when the context is gone or carouselData is null, and then
                // nothing is posted.
                val notificationBuilder = contextReference.get()?.let carousel@{ notificationContext ->
                    val scheduledDate = carouselData?.scheduledDate ?: ""
                    val ttl = carouselData?.ttl ?: ""
                    val actionId = carouselData?.actionId ?: ""
                    val intent = Intent(contextReference.get(), SMTPNActionReceiver::class.java)
                    val bundle = Bundle()
                    bundle.putString("trid", carouselData?.trid)
                    bundle.putString("type", carouselData?.title)
                    bundle.putInt("carouselItemClicked", 5)
                    bundle.putParcelable("com.pritanor.android.CAROUSEL_SET_UP_KEY", carouselData)
                    intent.putExtras(bundle)
                    val intentBalloon = PendingIntent.getBroadcast(
                        contextReference.get(),
                        AppUtils.nextId(),
                        intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                    return@carousel carouselData?.let {
                        createNotification(
                            notificationContext,
                            scheduledDate,
                            ttl,
                            actionId,
                            intentBalloon,
                            it
                        )
                    }
                }
                notificationBuilder?.let {
                    // From Android N, DecoratedCustomViewStyle has the system draw the header and
                    // app icon, so the layout's own large icon is hidden and the builder's large
                    // icon is cleared.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        remoteViews.setViewVisibility(IdRes.carousel_large_icon, View.GONE)
                        it.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        it.setLargeIcon(null)
                    }
                    val notification = it.build()
                    // The custom layout is attached as the expanded view after build(). The
                    // notification is posted under the parcel's width, the same key that
                    // clearCarousel cancels.
                    notification.bigContentView = remoteViews
                    (contextReference.get()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .notify(carouselData?.width!!, notification)
                }

            } else if (carouselData?.carouselItems != null) {
                Logger.e(tag, "Empty item array or of length less than 2")
            }
        }
    }

    /**
     * Request to show a Carousel notification
     */
    fun showCarousel(notificationHelper: NotificationModel) {
        // Every new request starts from the first item.
        currentIndex = 0

        notificationHelper.carouselItems?.let {
            if (it.isNotEmpty()) {
                when {
                    // With one item the right slot is null; otherwise items 0 and 1 fill the left
                    // and right slots.
                    it.size == 1 -> buildCarouselNotification(
                        it[currentIndex], null,
                        notificationHelper, carouselData
                    )
                    else -> buildCarouselNotification(
                        it[currentIndex], it[currentIndex + 1],
                        notificationHelper, carouselData
                    )
                }
            } else {
                // An empty list still goes through buildCarouselNotification, which shows a plain
                // notification; a null list builds nothing.
                buildCarouselNotification(null, null, notificationHelper, carouselData)
            }
        }

    }

    /**
     * Send Push Events
     * @param contextReference to send stats
     * @param pushEvent to send stats
     * @param carouselData to send stats
     */
    fun sendEvent(
        contextReference: WeakReference<Context>,
        pushEvent: String,
        carouselData: ScheduledNotification
    ) {
        // The parameters shadow the fields, so the deeplink and click event use the passed parcel,
        // while clearCarousel afterwards acts on this instance's carouselData. A missing trid is
        // sent as "" and missing extraStrings as an empty map.
        contextReference.get()?.let {
            AppUtils.openDeeplink(it, pushEvent, carouselData.extras)
            EventRecorder.getInstance(it).recordNotificationClicked(
                carouselData.trid ?: "", carouselData.metadata, pushEvent, carouselData.sourceType, carouselData.extraStrings
                    ?: HashMap(), carouselData.position
            )
        }
        // The notification is cancelled only after the click has been recorded.
        clearCarousel()
    }

    /**
     * Returns this so calls can be chained; with no parcel it only keeps carouselData null.
     */
    fun clearCarousel(): CarouselLandscapeNotification {
        carouselData?.let { currentCarouselData ->
            currentCarouselData.carouselItems?.let { currentCarouselItems ->
                for (currentCarouselItem in currentCarouselItems) {
                    // Removes the cached image for each item URL that is not null.
                    currentCarouselItem.imgUrl?.let { imageUrl ->
                        AppUtils.clearCachedImage(imageUrl)
                    }
                }
            }
            hasImages = true
            currentIndex = 0
            val notificationManager =
                contextReference.get()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Cancels by width, the key that buildCarouselNotification posted under.
            notificationManager.cancel(currentCarouselData.width!!)
        }
        this.carouselData = null
        return this
    }


}
