/*
 * Holds one topic with its concepts and makes it Parcelable by hand. writeToParcel writes ten
 * values in a fixed order, and CREATOR reads them back in exactly that order, so any added or
 * reordered field must change both together.
 */
package com.selriro.stepapp.vo

import android.os.Parcel
import android.os.Parcelable

data class Topic(
    var topic_id: String,
    val topic_name: String,
    val ref_id: String,
    var learningCurrency: Float = 0.0f,
    val sheetId: String?,
    val chapter_id: String?,
    var slug: String,
    var concept: List<Concept>?,
    val blob_id: String,
    val chapter_slug: String,
) : Parcelable {
  /**
   * Only returns the result of UnicodeToText.decodeUnicode for the given string and leaves the
   * topic's fields untouched.
   */
  fun decodeString(string:String):String{
      return UnicodeToText.decodeUnicode(string)
  }

  // The concept list travels as its JSON column form.
  override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(topic_id)
      dest.writeString(topic_name)
      dest.writeString(ref_id)
      dest.writeFloat(learningCurrency)
      dest.writeString(sheetId)
      dest.writeString(chapter_id)
      dest.writeString(slug)
      dest.writeString(Converters().fromConceptList(concept))
      dest.writeString(blob_id)
      dest.writeString(chapter_slug)
  }

  /**
   * Returns 0 because the parcel carries only strings and a float, with no file descriptors.
   */
  override fun describeContents(): Int = 0

  companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Topic> {
          // Reads values in write order. Each !! throws if a non-null field comes back null, while
          // sheetId and chapter_id stay nullable.
          override fun createFromParcel(source: Parcel): Topic = Topic(
              source.readString()!!, source.readString()!!, source.readString()!!, source.readFloat(),
              source.readString(), source.readString(), source.readString()!!,
              Converters().fromConceptString(source.readString()), source.readString()!!, source.readString()!!
          )

          override fun newArray(size: Int): Array<Topic?> = arrayOfNulls(size)
      }
  }
}
