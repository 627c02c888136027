/*
 * Carries one carousel image through Bundles as a Parcelable, together with the download status
 * and local path that MediaDownloadController fills in.
 */
package app.notification.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One image of a carousel push: its position (1-based), texts, image url, click deeplink and the
 * local file once downloaded.
 */
class CarouselItem(
    @JvmField var id: Int,
    @JvmField var imgTitle: String?,
    @JvmField var imgMsg: String?,
    @JvmField var imgUrl: String?,
    @JvmField var imgDeeplink: String?,
    @JvmField var mediaLocalPath: String?
) : Parcelable {
    /**
     * 0 until a download is tried, then 1 for a saved image or 2 for a failed one
     * (MediaDownloadController.Completed).
     */
    @JvmField var downloadStatus: Int = 0

    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString()
    ) {
        // This is read after the six constructor fields because writeToParcel writes it last. The
        // read order and the write order must stay the same.
        downloadStatus = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imgTitle)
        parcel.writeString(imgMsg)
        parcel.writeString(imgUrl)
        parcel.writeString(imgDeeplink)
        parcel.writeString(mediaLocalPath)
        parcel.writeInt(downloadStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarouselItem> {
        override fun createFromParcel(parcel: Parcel): CarouselItem = CarouselItem(parcel)
        override fun newArray(size: Int): Array<CarouselItem?> = arrayOfNulls(size)
    }
}
