package com.selriro.stepapp.utils

import android.os.Parcel
import android.os.Parcelable

/** The kind of rail / screen an item was opened from (carried in InputData and in bundles). */
enum class Rail : Parcelable {
    Subject, Chapter, Topic, Concept, Lesson, Quiz, Testimonial, Bookmarks, BookmarksChapter, BookmarksChapterFragment,
    BookmarksSubject, LiveClass, LiveClasses, Review, Review_box, Restore, Recency, Flag;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rail> {
            override fun createFromParcel(source: Parcel): Rail = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<Rail?> = arrayOfNulls(size)
        }
    }
}
