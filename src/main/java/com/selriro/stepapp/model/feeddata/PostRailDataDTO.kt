/*
 * Holds one post rail feed entry parsed from JSON by Gson; it is Java-serializable.
 */
package com.selriro.stepapp.model.feeddata

import com.selriro.stepapp.vo.FeedVersionObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Underscored properties read keys without the underscore, and shortDesc and short_description
 * fill separate fields, so callers may need to check both.
 */
data class PostRailDataDTO(
	@SerializedName(value="shortDesc")
	val _shortDesc: String?="",

	@SerializedName(value="short_description")
	val short_description: String?="",

	val external_url: String?="",

	@SerializedName(value="id")
	val _id: String="",

	@SerializedName(value="title")
	val _title: String="",

	@SerializedName(value="longDesc")
	val _longDesc: String?="",

	val thumbnail_url: String?,

	@SerializedName(value="tags")
	val _tags: List<TagsDataDTO?>?,

	val feedVersionObject: FeedVersionObject?
): Serializable
