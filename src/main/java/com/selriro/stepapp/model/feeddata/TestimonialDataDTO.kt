/*
 * Carries one testimonial's text, image and link, bound to JSON keys.
 */
package com.selriro.stepapp.model.feeddata

import com.selriro.stepapp.vo.FeedVersionObject
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TestimonialDataDTO (
    @SerializedName("description")
    val description: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("image")
    val imageurl: String = "",
    @SerializedName("url")
    val url: String = "",
    val feedVersionObject: FeedVersionObject?
) : Serializable
