/*
 * Builds and posts a two-slot portrait carousel notification from a NotificationModel or a
 * previously parceled ScheduledNotification, and tears it down again. showCarousel picks the first
 * one or two carousel items and hands them to postCarouselNotification. That method builds or
 * refreshes the shared payload, fills a RemoteViews layout, attaches one-shot broadcast intents
 * that carry the payload to SMTPNActionReceiver, and posts the result under the payload's width as
 * notification id. The payload, currentIndex and imagesEnabled fields are shared by these methods,
 * so createItemClickIntent only sees the right data once postCarouselNotification has assigned the
 * payload. trackClick and dismiss end the cycle by clearing cached images, cancelling that id and
 * resetting the state.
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
import app.notification.StyleConfig
import app.notification.model.CarouselItem
import app.notification.model.NotificationModel
import app.push.AppUtils
import java.lang.ref.WeakReference

/**
 * Holds only a weak reference to the context, so most steps check contextRef.get() and quietly
 * skip their work once the context has been collected.
 */
class CarouselPortraitGenerator(val contextRef: WeakReference<Context>) :
    BaseNotificationBuilder() {
    /**
     * Tag for logging
     **/
    val logTag: String = CarouselPortraitGenerator::class.java.simpleName
    /**
     * Index of the first visible item; this class only ever sets it to 0, and
     * postCarouselNotification stores it in the payload's height so it travels inside the parceled
     * intents.
     */
    var currentIndex = 0
    /**
     * State shared by posting, the click intents and dismiss. showCarousel passes it back into
     * postCarouselNotification, so a payload left over from an earlier carousel is reused and
     * updated rather than rebuilt from the model; dismiss sets it back to null.
     */
    var payload: ScheduledNotification? = null
    /**
     * Decides whether both image views are shown and is copied into a newly built payload; dismiss
     * resets it to true.
     */
    var imagesEnabled = true

    /**
     * Values sent to the action receiver as "carouselItemClicked"
     */
    interface Template {
        /**
         * Read by the action receiver to tell which control fired. In postCarouselNotification the
         * right arrow sends JUMP, the left arrow NEXT, the right item MAIN and the left item BACK,
         * while DISMISS goes with the intent handed to createNotification.
         */
        companion object {
            const val NEXT = 1
            const val JUMP = 2
            const val BACK = 3
            const val MAIN = 4
            const val DISMISS = 5
        }
    }

    /**
     * To be called when carousel notification has to be shown
     * @param notificationModel data object to hold attributes for the notification
     */

    fun showCarousel(notificationModel: NotificationModel) {
        // Always starts from the first item. Example: with items [A, B, C] the left slot gets A
        // and the right slot gets B; with only [A] the right slot is null; with a null list
        // nothing is posted at all.
        currentIndex = 0
        if (notificationModel.carouselItems != null) {
            if (!notificationModel.carouselItems.isNullOrEmpty()) {
                if (notificationModel.carouselItems!!.size == 1) {
                    postCarouselNotification(
                        notificationModel.carouselItems!![currentIndex],
                        null,
                        notificationModel,
                        payload
                    )
                } else {
                    postCarouselNotification(
                        notificationModel.carouselItems!![currentIndex],
                        notificationModel.carouselItems!![currentIndex + 1],
                        notificationModel,
                        payload
                    )
                }
            } else {
                // An empty list still goes through postCarouselNotification, which, for a payload
                // built from this model, falls back to SimpleNotification when it sees zero items.
                postCarouselNotification(
                    null,
                    null,
                    notificationModel,
                    payload
                )
            }
        }
    }

    /**
     * Track a click on the notification and dismiss it
     * @param context Weak reference to the context
     * @param format Value passed on as the deeplink of the click
     * @param scheduledNotification
     */
    fun trackClick(context: WeakReference<Context>, format: String, scheduledNotification: ScheduledNotification) {
        // Without a live context the deeplink and click event are skipped. A missing trid is
        // recorded as an empty string and missing extraStrings as an empty map.
        context.get()?.let { context ->
            AppUtils.openDeeplink(context, format, scheduledNotification.extras)
            EventRecorder.getInstance(context)
                .recordNotificationClicked(
                    scheduledNotification.trid ?: "",
                    scheduledNotification.metadata,
                    format,
                    scheduledNotification.sourceType,
                    scheduledNotification.extraStrings ?: HashMap(),
                    scheduledNotification.position
                )
        }
        // Runs even when the context is gone, so the shown carousel is cancelled and its state
        // reset in either case.
        dismiss()
    }

    /**
     * To load image from url/drawable
     * @param carouselItem CarouselItem object that holds the attributes of the image
     * @param notificationStyleConfig Attributes to color the drawable based on
     * @return Bitmap or null
     */

    private fun loadImage(
        carouselItem: CarouselItem,
        notificationStyleConfig: StyleConfig
    ): Bitmap? {
        var bitmap: Bitmap? = null
        // Prefers the remote image when imgUrl is non-empty. If there is no URL or
        // AppUtils.loadImage returns null, it falls back to AppUtils.getBitmap with the style's
        // text color. The result is null when neither source yields a bitmap or the context has
        // been collected.
        if (!TextUtils.isEmpty(carouselItem.imgUrl)) {
            bitmap = AppUtils.loadImage(carouselItem.imgUrl!!)
        }
        if (bitmap == null) {
            contextRef.get()?.let {
                bitmap = AppUtils.getBitmap(it, notificationStyleConfig.textColor)
            }
        }
        return bitmap
    }

    /**
     * Build the carousel view and post the notification
     * @param leftCarouselData left carousel item data object
     * @param rightCarouselData right carousel item data object
     * @param notificationModel data object to hold attributes of common notification
     * @param payload data object for incoming notification
     */

    fun postCarouselNotification(
        leftCarouselData: CarouselItem?,
        rightCarouselData: CarouselItem?,
        notificationModel: NotificationModel?,
        payload: ScheduledNotification?
    ) {
        // Nothing is built or posted without a live context; the style config fetched here
        // supplies the colors for fallback images and the large icon.
        contextRef.get()?.let { context ->
            val notificationStyleConfig =
                AppUtils.getStyleConfig(context)
            var isContinue = true
            // A payload is built only when a model is given and no payload is passed in. If both
            // are null, this.payload keeps its previous value. currentIndex is stored in
            // height.
            if (notificationModel != null && payload == null) {
                // Parcel roles: title = type, scheduledDate/ttl/actionId = content
                // title/text/subtitle, deeplink/landingUrl = view title/message, category = body
                // deeplink, width = notification id, height = current index.
                this.payload = ScheduledNotification(
                    notificationModel.trid,
                    notificationModel.type,
                    notificationModel.sourceType,
                    notificationModel.carouselItems,
                    notificationModel.title,
                    notificationModel.message,
                    notificationModel.title,
                    notificationModel.message,
                    notificationModel.subtitle,
                    notificationModel.deeplink,
                    notificationModel.pnMeta,
                    notificationModel.notificationId,
                    currentIndex,
                    0,
                    0,
                    0,
                    leftCarouselData,
                    rightCarouselData,
                    imagesEnabled,
                    notificationModel.customPayload,
                    notificationModel.attrParams,
                    notificationModel.soundEnabled,
                    notificationModel.soundFile,
                    notificationModel.channelId,
                    notificationModel.pnTestFlag
                )
            } else if (payload != null) {
                // Mutates the caller's payload in place with the new slot items and index before
                // adopting it, so the intents created below carry the updated state.
                payload.leftImage = leftCarouselData
                payload.rightImage = rightCarouselData
                payload.height = currentIndex
                this.payload = payload
            }
            // If neither branch assigned a payload and none was left from before, the method ends
            // here without posting anything.
            this.payload?.let { currentPayload ->
                val carouselItems = currentPayload.carouselItems
                when {
                    // A null item list stops here with nothing shown.
                    carouselItems == null -> {
                        isContinue = false
                    }
                    // Zero items fall back to SimpleNotification, but only when a model was passed
                    // in; with a reused payload and no model, nothing is shown.
                    carouselItems.size == 0 -> {
                        // Nothing to slide through, show a plain notification instead
                        contextRef.get()?.let { context1 ->
                            if (notificationModel != null) {
                                SimpleNotification().showNotification(context1, notificationModel)
                            }
                        }
                        isContinue = false
                    }
                    carouselItems.isEmpty() -> {
                        Logger.instance.error(
                            logTag, "Empty item array or of length less than 2")
                        isContinue = false
                    }
                }
                if (isContinue) {
                    // An empty scheduledDate, which serves as the content title, is replaced with
                    // AppUtils.getDefaultTitle. The null checks after it guarantee that
                    // scheduledDate and ttl are non-null before they are handed to
                    // createNotification.
                    if (TextUtils.isEmpty(this.payload?.scheduledDate))
                        contextRef.get()?.let { context1 ->
                            if (this.payload != null) {
                                this.payload?.scheduledDate =
                                        AppUtils.getDefaultTitle(context1)
                            }
                        }
                    if (this.payload != null) {
                        if (this.payload?.scheduledDate == null) {
                            this.payload?.scheduledDate = ""
                        }
                        if (this.payload?.ttl == null) {
                            this.payload?.ttl = ""
                        }
                    }
                    val packageName = contextRef.get()?.packageName
                    val notificationView =
                        RemoteViews(packageName, NotificationLayoutRes.notification_carousel_portrait_layout)
                    when {
                        // The arrows appear only with three or more items, since two items already
                        // fill both slots. Example: 2 items hide both arrows, while 5 items show
                        // them. The !! relies on the item list being non-null, which the null
                        // check above ensures for this payload.
                        this.payload?.carouselItems?.size!! < 3 ->{
                            notificationView.setViewVisibility(
                            IdRes.carousel_arrow_left, View.GONE
                            )
                            notificationView.setViewVisibility(
                                IdRes.carousel_arrow_right, View.GONE
                            )
                        }
                        else ->{
                            notificationView.setViewVisibility(
                                IdRes.carousel_arrow_left, View.VISIBLE
                            )
                            notificationView.setViewVisibility(
                                IdRes.carousel_arrow_right, View.VISIBLE
                            )
                        }
                    }
                    when {
                        // With a single item the right slot is hidden, matching the null right
                        // item that showCarousel passes in that case.
                        this.payload?.carouselItems?.size!! < 2 -> notificationView.setViewVisibility(
                            IdRes.carousel_layout_item_right, View.GONE
                        )
                        else -> notificationView.setViewVisibility(
                            IdRes.carousel_layout_item_right, View.VISIBLE
                        )
                    }
                    when {
                        // The message view is only ever made visible here and never hidden, so
                        // with an empty landingUrl its visibility is left as the layout defines
                        // it.
                        !TextUtils.isEmpty((this.payload?.landingUrl)) -> notificationView.setViewVisibility(
                            IdRes.carousel_message,
                            View.VISIBLE
                        )
                    }
                    when {
                        // Title visibility follows scheduledDate, while the text placed in
                        // carousel_title below comes from deeplink.
                        TextUtils.isEmpty(this.payload?.scheduledDate) -> notificationView.setViewVisibility(
                            IdRes.carousel_title,
                            View.GONE
                        )
                        else -> notificationView.setViewVisibility(
                            IdRes.carousel_title,
                            View.VISIBLE
                        )
                    }
                    when {
                        // Each per-item title is hidden when its slot has no item or the item's
                        // imgTitle is empty.
                        TextUtils.isEmpty((this.payload?.leftImage)?.imgTitle) -> notificationView.setViewVisibility(
                            IdRes.carousel_image_title_left,
                            View.GONE
                        )
                        else -> notificationView.setViewVisibility(
                            IdRes.carousel_image_title_left,
                            View.VISIBLE
                        )
                    }
                    when {
                        TextUtils.isEmpty((this.payload?.rightImage)?.imgTitle) -> notificationView.setViewVisibility(
                            IdRes.carousel_image_title_right,
                            View.GONE
                        )
                        else -> notificationView.setViewVisibility(
                            IdRes.carousel_image_title_right,
                            View.VISIBLE
                        )
                    }
                    when {
                        // imagesEnabled only hides the image views; the bitmaps below are still
                        // loaded and set.
                        !imagesEnabled -> {
                            notificationView.setViewVisibility(
                                IdRes.carousel_image_left,
                                View.GONE
                            )
                            notificationView.setViewVisibility(
                                IdRes.carousel_image_right,
                                View.GONE
                            )
                        }
                        else -> {
                            notificationView.setViewVisibility(
                                IdRes.carousel_image_left,
                                View.VISIBLE
                            )
                            notificationView.setViewVisibility(
                                IdRes.carousel_image_right,
                                View.VISIBLE
                            )
                        }
                    }

                    // Each slot's bitmap comes from loadImage, so a failed download shows the
                    // color-based fallback instead of an empty view.
                    if (this.payload?.leftImage != null) {
                        this.payload?.leftImage?.let {
                            notificationView.setImageViewBitmap(
                                IdRes.carousel_image_left,
                                loadImage(it, notificationStyleConfig)
                            )
                        }
                    }

                    if (this.payload?.rightImage != null) {
                        this.payload?.rightImage?.let {
                            notificationView.setImageViewBitmap(
                                IdRes.carousel_image_right, loadImage(
                                    it,
                                    notificationStyleConfig
                                )
                            )
                        }
                    }

                    // The large icon inside the custom layout is a bitmap made from the style's
                    // primary color; on Android N and later it is hidden again below.
                    contextRef.get()?.let {
                        notificationView.setImageViewBitmap(
                            IdRes.carousel_large_icon,
                            AppUtils.getBitmap(it, notificationStyleConfig.primaryColor)
                        )
                    }
                    // Text follows the parcel roles: deeplink and landingUrl fill the header, and
                    // each slot's imgTitle and imgMsg fill its captions. Null values are passed
                    // straight to RemoteViews.
                    notificationView.setTextViewText(
                        IdRes.carousel_title,
                        this.payload?.deeplink
                    )
                    notificationView.setTextViewText(
                        IdRes.carousel_message,
                        this.payload?.landingUrl
                    )
                    notificationView.setTextViewText(
                        IdRes.carousel_image_title_right, this.payload?.rightImage?.imgTitle
                    )
                    notificationView.setTextViewText(
                        IdRes.carousel_image_message_right,
                        this.payload?.rightImage?.imgMsg
                    )
                    notificationView.setTextViewText(
                        IdRes.carousel_image_title_left, this.payload?.leftImage?.imgTitle
                    )
                    notificationView.setTextViewText(
                        IdRes.carousel_image_message_left,
                        this.payload?.leftImage?.imgMsg
                    )
                    // Each control gets its own broadcast intent carrying its Template code and
                    // the current payload, so the receiver can act on the carousel without needing
                    // this instance.
                    notificationView.setOnClickPendingIntent(
                        IdRes.carousel_arrow_right, createItemClickIntent(Template.JUMP))
                    notificationView.setOnClickPendingIntent(
                        IdRes.carousel_arrow_left, createItemClickIntent(Template.NEXT))
                    notificationView.setOnClickPendingIntent(
                        IdRes.carousel_layout_item_right, createItemClickIntent(Template.MAIN))
                    notificationView.setOnClickPendingIntent(
                        IdRes.carousel_layout_item_left, createItemClickIntent(Template.BACK))
                    // The notification is posted only if the context is still alive and
                    // createNotification returns a builder. Unlike the item intents, the DISMISS
                    // intent also sends trid and uses the payload title as type with no fallback.
                    contextRef.get()?.let { context ->
                        val scheduledDate = currentPayload.scheduledDate ?: ""
                        val ttl = currentPayload.ttl ?: ""
                        val expandedMessage = currentPayload.actionId ?: ""
                        val intent = Intent(contextRef.get(), SMTPNActionReceiver::class.java)
                        val bundle = Bundle()
                        bundle.putString("trid", currentPayload.trid)
                        bundle.putString("type", currentPayload.title)
                        bundle.putInt("carouselItemClicked", Template.DISMISS)
                        bundle.putParcelable(
                            "com.pritanor.android.CAROUSEL_SET_UP_KEY",
                            this.payload
                        )
                        intent.putExtras(bundle)
                        // A fresh request code from AppUtils.nextId keeps this PendingIntent from
                        // matching and replacing the item intents, and FLAG_ONE_SHOT lets it fire
                        // only once.
                        val pendingIntent = PendingIntent.getBroadcast(
                            this.contextRef.get(),
                            AppUtils.nextId(),
                            intent,
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                        )
                        // createNotification comes from BaseNotificationBuilder and receives the
                        // content title, text and expanded text along with the DISMISS intent.
                        createNotification(
                            context,
                            scheduledDate,
                            ttl,
                            expandedMessage,
                            pendingIntent,
                            currentPayload
                        )
                    }?.let { builder: NotificationCompat.Builder ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // From Android N the builder uses DecoratedCustomViewStyle, and both
                            // the layout's own large icon and the builder's large icon are
                            // cleared.
                            notificationView.setViewVisibility(
                                IdRes.carousel_large_icon,
                                View.GONE
                            )

                            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            builder.setLargeIcon(null)
                        }
                        // The custom layout is attached as the expanded view of the built
                        // notification, which is then posted under payload.width. Posting again
                        // with the same payload id replaces the visible notification instead of
                        // adding a second one.
                        builder.build().also { buildNotification ->
                            buildNotification.bigContentView = notificationView
                            val notificationManagerCompat =
                                contextRef.get()?.getSystemService(Context.NOTIFICATION_SERVICE)
                            val notificationManager = notificationManagerCompat as NotificationManager
                            notificationManager.notify(currentPayload.width, buildNotification)
                        }
                    }
                }
            }
        }
    }

    /**
     * To create pending intent
     * @param id Attributes to hold the type of item clicked
     * @return PendingIntent object
     */
    private fun createItemClickIntent(id: Int): PendingIntent {
        // Reads the shared payload field rather than a parameter, so it must run after
        // postCarouselNotification has assigned it. A missing title falls back to the
        // carousel-portrait type string.
        val intent1 = Intent(contextRef.get(), SMTPNActionReceiver::class.java)
        val bundle = Bundle()
        bundle.putString("type", payload?.title ?: NotificationType.CAROUSEL_PORTRAIT.type)
        bundle.putInt("carouselItemClicked", id)
        bundle.putParcelable(
            "com.pritanor.android.CAROUSEL_SET_UP_KEY", payload
        )
        intent1.putExtras(bundle)
        // Each call draws a new request code from AppUtils.nextId, so the four item intents stay
        // distinct PendingIntents even though they all target the same receiver.
        return PendingIntent.getBroadcast(
            this.contextRef.get(),
            AppUtils.nextId(),
            intent1,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Dismiss notification
     */
    fun dismiss(): CarouselPortraitGenerator {
        // Only when a payload exists are the cached item images cleared, the state reset and the
        // notification cancelled. payload is set to null in every case, and the instance is
        // returned for chaining.
        this.payload?.let {
            // Clears every item URL from the image cache, including items that were never shown in
            // a slot.
            it.carouselItems?.forEach { carouselItem ->
                carouselItem.imgUrl?.let { imageUrl ->
                    AppUtils.clearCachedImage(imageUrl)
                }
            }
            imagesEnabled = true
            currentIndex = 0
            val context1 = contextRef.get()
            val notificationManagerCompat =
                context1?.getSystemService(Context.NOTIFICATION_SERVICE)
            val notificationManager = notificationManagerCompat as? NotificationManager
            // Cancels the same id that postCarouselNotification posted under; a missing context or
            // notification service turns this into a no-op.
            notificationManager?.cancel(it.width)
        }
        payload = null
        return this
    }
}
