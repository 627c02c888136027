package app.notification.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An action button of a push or inbox message: its label and the deeplink it opens.
 */
class ActionButton(@JvmField var actionName: String, @JvmField var actionDeeplink: String) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionName)
        parcel.writeString(actionDeeplink)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionButton> {
        override fun createFromParcel(parcel: Parcel): ActionButton = ActionButton(parcel)
        override fun newArray(size: Int): Array<ActionButton?> = arrayOfNulls(size)
    }
}
