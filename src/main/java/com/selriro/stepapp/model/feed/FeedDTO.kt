/*
 * Wraps one feed with its id, a title and a Content value, each read from its JSON key through
 * SerializedName.
 */
package com.selriro.stepapp.model.feed

import com.selriro.stepapp.vo.Content
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only title has a default, an empty string.
 */
data class FeedDTO(

    @SerializedName("title")
    val title: String ="",


    @SerializedName("id")
    val id: String,

    @SerializedName("content")
    val content: Content,

    @SerializedName("feed")
    val feed: FeedContent
) : Serializable
