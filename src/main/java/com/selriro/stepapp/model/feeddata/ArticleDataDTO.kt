/*
 * Holds one feed article parsed from JSON by Gson; it is Java-serializable.
 */
package com.selriro.stepapp.model.feeddata

import com.selriro.stepapp.vo.FeedVersionObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both the tags list and its entries may be null, and the unannotated feedVersionObject uses its
 * property name as its JSON key.
 */
data class ArticleDataDTO(
	@SerializedName(value="shortDesc")
	val shortDesc: String="",

	@SerializedName(value="id")
	val id: String="",

	@SerializedName(value="title")
	val title: String="",

	@SerializedName(value="longDesc")
	val longDesc: String="",

	@SerializedName(value="tags")
	val tags: List<TagsDataDTO?>?,

	val feedVersionObject: FeedVersionObject?
): Serializable
