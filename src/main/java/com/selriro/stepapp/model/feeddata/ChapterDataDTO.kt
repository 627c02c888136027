/*
 * Holds one feed chapter parsed from JSON by Gson; it is Java-serializable.
 */
package com.selriro.stepapp.model.feeddata

import com.selriro.stepapp.vo.FeedVersionObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only chapterName and chapterId get renamed keys; the other properties, such as image_url, match
 * JSON keys by their own names.
 */
data class ChapterDataDTO(
	@SerializedName("chapter_name")
	val chapterName: String = "",

	@SerializedName("chapter_id")
	val chapterId: String = "",

	val slug: String = "",

	val payWall: String? = "",

	val image_url: String? = "",

	val subject_name: String?,

	val subject_slug: String?,

	val feedVersionObject: FeedVersionObject?
): Serializable
