/*
 * Holds one live class feed entry parsed from JSON by Gson; it is Java-serializable.
 */
package com.selriro.stepapp.model.feeddata

import com.selriro.stepapp.vo.FeedVersionObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each annotated key equals its property name, and every string defaults to empty; only
 * feedVersionObject is nullable.
 */
data class LiveClassesDataDTO(
	@SerializedName(value = "title")
	val title: String = "",

	@SerializedName(value = "url")
	val url: String = "",

	@SerializedName(value = "channelName")
	val channelName: String = "",

	@SerializedName(value = "logo")
	val logo: String = "",

	val feedVersionObject: FeedVersionObject?
): Serializable
