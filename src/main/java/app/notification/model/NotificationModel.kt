/*
 * Carries one push or inbox message between the parser, the download code and the notification
 * code. Fields from the payload come in through Builder. The rest, such as notificationId,
 * downloadStatus, isForInbox, pnTestFlag, payload, audioAction and the loading and playing flags,
 * start at their defaults and are written directly later. The Parcel constructor and writeToParcel
 * mirror each other field by field, and identity rests on trid alone.
 */
package app.notification.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One push / inbox message of the Gardatra SDK, as NotificationParser builds it. Travels in Bundles
 * (keys notificationParcel, notif_data, Notification), so it is Parcelable; Java callers read and
 * write the fields directly.
 */
class NotificationModel() : Parcelable {
    /**
     * Non-null so that equals and hashCode can use it directly. Models left with the default trid
     * are all equal to one another.
     */
    @JvmField var trid: String = ""
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var message: String? = null
    @JvmField var mediaUrl: String? = null
    /**
     * Set once the media file is saved; GifGenerator reads the GIF from this path and deletes the
     * file on click.
     */
    @JvmField var mediaLocalPath: String? = null
    /**
     * Compared with NotificationType values. For example, carousel_portrait sends
     * MediaDownloadController down the per-image path.
     */
    @JvmField var type: String? = null
    @JvmField var deeplink: String? = null
    @JvmField var status: String? = null
    @JvmField var publishedDate: String? = null
    @JvmField var scheduledDate: String? = null
    @JvmField var ttl: String? = null
    @JvmField var soundEnabled: Boolean = false
    @JvmField var soundFile: String? = null
    @JvmField var channelId: String? = null
    @JvmField var actionButtons: ArrayList<ActionButton>? = null
    @JvmField var attrParams: HashMap<String, String>? = null
    @JvmField var customPayload: HashMap<String, Any>? = null
    /**
     * MediaDownloadController fills each item's downloadStatus and mediaLocalPath in place.
     */
    @JvmField var carouselItems: ArrayList<CarouselItem>? = null
    /**
     * Defaults to an empty JSON object rather than null, and the Parcel constructor restores that
     * default when it reads null.
     */
    @JvmField var pnMeta: String = "{}"
    /**
     * Like trid, pnMeta, sourceType and attrParams, this goes to EventRecorder when a GIF push is
     * clicked. Unlike them, Builder never sets it.
     */
    @JvmField var pnTestFlag: Int = 0
    @JvmField var sourceType: Int = 0
    @JvmField var mode: Int = 0
    @JvmField var isGardatra: Boolean = false
    @JvmField var isSchedulePn: Int = 0
    /**
     * Used as the id when posting, when re-posting each GIF frame and when cancelling.
     */
    @JvmField var notificationId: Int = 0
    @JvmField var payload: String? = null
    /**
     * Holds MediaDownloadController.Completed values: 1 when at least one download worked, 2 when
     * none did, 0 before any result.
     */
    @JvmField var downloadStatus: Int = 0
    /**
     * Makes media be saved in the inbox directory instead of the push one.
     */
    @JvmField var isForInbox: Boolean = false
    @JvmField var mediaLoading: Boolean = false
    @JvmField var downloadRequested: Boolean = false
    @JvmField var isPlaying: Boolean = false
    @JvmField var audioAction: String? = null

    /**
     * Lists and maps are taken by reference, so later changes to the builder's collections show up
     * in this model too.
     */
    constructor(builder: Builder) : this() {
        trid = builder.trid
        title = builder.title
        subtitle = builder.subtitle
        message = builder.message
        mediaUrl = builder.mediaUrl
        mediaLocalPath = builder.mediaLocalPath
        type = builder.type
        deeplink = builder.deeplink
        status = builder.status
        publishedDate = builder.publishedDate
        scheduledDate = builder.scheduledDate
        ttl = builder.ttl
        soundEnabled = builder.soundEnabled
        soundFile = builder.soundFile
        channelId = builder.channelId
        actionButtons = builder.actionButtons
        attrParams = builder.attrParams
        customPayload = builder.customPayload
        carouselItems = builder.carouselItems
        pnMeta = builder.pnMeta
        sourceType = builder.sourceType
        mode = builder.mode
        isGardatra = builder.isGardatra
        isSchedulePn = builder.isSchedulePn
    }

    /**
     * The casts are unchecked because readHashMap returns a raw map. The order below must match
     * writeToParcel exactly: Parcel is read by position, so one moved line shifts every later
     * field.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        trid = parcel.readString() ?: ""
        title = parcel.readString()
        subtitle = parcel.readString()
        message = parcel.readString()
        mediaUrl = parcel.readString()
        mediaLocalPath = parcel.readString()
        type = parcel.readString()
        deeplink = parcel.readString()
        status = parcel.readString()
        publishedDate = parcel.readString()
        scheduledDate = parcel.readString()
        ttl = parcel.readString()
        // Booleans travel as 1 or 0, and any value other than 1 reads as false.
        soundEnabled = parcel.readInt() == 1
        soundFile = parcel.readString()
        channelId = parcel.readString()
        // Returns null when a null list was written, so absent buttons stay null rather than
        // becoming empty.
        actionButtons = parcel.createTypedArrayList(ActionButton.CREATOR)
        // The class loader lets readHashMap rebuild Parcelable or Serializable values stored in
        // the map.
        attrParams = parcel.readHashMap(javaClass.classLoader) as HashMap<String, String>?
        customPayload = parcel.readHashMap(javaClass.classLoader) as HashMap<String, Any>?
        carouselItems = parcel.createTypedArrayList(CarouselItem.CREATOR)
        pnMeta = parcel.readString() ?: "{}"
        pnTestFlag = parcel.readInt()
        sourceType = parcel.readInt()
        mode = parcel.readInt()
        isGardatra = parcel.readInt() == 1
        isSchedulePn = parcel.readInt()
        notificationId = parcel.readInt()
        payload = parcel.readString()
        downloadStatus = parcel.readInt()
        isForInbox = parcel.readInt() == 1
        mediaLoading = parcel.readInt() == 1
        downloadRequested = parcel.readInt() == 1
        isPlaying = parcel.readInt() == 1
        audioAction = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trid)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(message)
        parcel.writeString(mediaUrl)
        parcel.writeString(mediaLocalPath)
        parcel.writeString(type)
        parcel.writeString(deeplink)
        parcel.writeString(status)
        parcel.writeString(publishedDate)
        parcel.writeString(scheduledDate)
        parcel.writeString(ttl)
        parcel.writeInt(if (soundEnabled) 1 else 0)
        parcel.writeString(soundFile)
        parcel.writeString(channelId)
        parcel.writeTypedList(actionButtons)
        parcel.writeMap(attrParams)
        // writeMap can only store types Parcel knows, and a customPayload value of any other type
        // makes it throw.
        parcel.writeMap(customPayload)
        parcel.writeTypedList(carouselItems)
        parcel.writeString(pnMeta)
        parcel.writeInt(pnTestFlag)
        parcel.writeInt(sourceType)
        parcel.writeInt(mode)
        parcel.writeInt(if (isGardatra) 1 else 0)
        parcel.writeInt(isSchedulePn)
        parcel.writeInt(notificationId)
        parcel.writeString(payload)
        parcel.writeInt(downloadStatus)
        parcel.writeInt(if (isForInbox) 1 else 0)
        parcel.writeInt(if (mediaLoading) 1 else 0)
        parcel.writeInt(if (downloadRequested) 1 else 0)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeString(audioAction)
    }

    override fun describeContents(): Int = 0

    // A message is the same message when its trid is (ScheduleNotifData compares models).
    override fun equals(other: Any?): Boolean = other is NotificationModel && other.trid == trid

    /**
     * The hash comes from trid alone to agree with equals, so a HashSet or HashMap treats two
     * copies of a message as one.
     */
    override fun hashCode(): Int = trid.hashCode()

    class Builder {
        @JvmField var trid: String = ""
        @JvmField var title: String? = null
        @JvmField var subtitle: String? = null
        @JvmField var message: String? = null
        @JvmField var mediaUrl: String? = null
        @JvmField var mediaLocalPath: String? = null
        @JvmField var type: String? = null
        @JvmField var deeplink: String? = null
        @JvmField var status: String? = null
        @JvmField var publishedDate: String? = null
        @JvmField var scheduledDate: String? = null
        @JvmField var ttl: String? = null
        @JvmField var soundEnabled: Boolean = false
        @JvmField var soundFile: String? = null
        @JvmField var channelId: String? = null
        @JvmField var actionButtons: ArrayList<ActionButton>? = null
        @JvmField var attrParams: HashMap<String, String>? = null
        @JvmField var customPayload: HashMap<String, Any>? = null
        @JvmField var carouselItems: ArrayList<CarouselItem>? = null
        @JvmField var pnMeta: String = "{}"
        @JvmField var sourceType: Int = 0
        @JvmField var mode: Int = 0
        @JvmField var isGardatra: Boolean = false
        @JvmField var isSchedulePn: Int = 0

        // Each setter returns the builder itself through apply, so calls chain. Note that setImage
        // fills mediaUrl and setCarousel fills carouselItems.
        fun setTrid(value: String) = apply { trid = value }
        fun setTitle(value: String?) = apply { title = value }
        fun setSubtitle(value: String?) = apply { subtitle = value }
        fun setMessage(value: String?) = apply { message = value }
        fun setImage(value: String?) = apply { mediaUrl = value }
        fun setMediaLocalPath(value: String?) = apply { mediaLocalPath = value }
        fun setType(value: String?) = apply { type = value }
        fun setDeeplink(value: String?) = apply { deeplink = value }
        fun setStatus(value: String?) = apply { status = value }
        fun setPublishedDate(value: String?) = apply { publishedDate = value }
        fun setScheduledDate(value: String?) = apply { scheduledDate = value }
        fun setTtl(value: String?) = apply { ttl = value }
        fun setSound(value: Boolean) = apply { soundEnabled = value }
        fun setSoundFile(value: String?) = apply { soundFile = value }
        fun setChannelId(value: String?) = apply { channelId = value }
        fun setActionButtons(value: ArrayList<ActionButton>?) = apply { actionButtons = value }
        fun setAttrParams(value: HashMap<String, String>?) = apply { attrParams = value }
        fun setCustomPayload(value: HashMap<String, Any>?) = apply { customPayload = value }
        fun setCarousel(value: ArrayList<CarouselItem>?) = apply { carouselItems = value }
        fun setPnMeta(value: String) = apply { pnMeta = value }
        fun setSourceType(value: Int) = apply { sourceType = value }
        fun setMode(value: Int) = apply { mode = value }
        fun setGardatra(value: Boolean) = apply { isGardatra = value }
        fun setSchedulePn(value: Int) = apply { isSchedulePn = value }
    }

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        /**
         * Parcel looks up this CREATOR to rebuild models, for example when a Bundle extra is read
         * back.
         */
        override fun createFromParcel(parcel: Parcel): NotificationModel = NotificationModel(parcel)
        override fun newArray(size: Int): Array<NotificationModel?> = arrayOfNulls(size)
    }
}
