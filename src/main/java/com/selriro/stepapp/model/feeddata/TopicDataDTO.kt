/*
 * Links a topic to its chapter, bound to JSON keys.
 */
package com.selriro.stepapp.model.feeddata

import com.selriro.stepapp.vo.FeedVersionObject
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * feedVersionObject has no default and may be null, and it must itself be Serializable for Java
 * serialization of this object to succeed.
 */
data class TopicDataDTO(
    @SerializedName("ref_id")
    val refId: String = "",
    @SerializedName("topic_name")
    val topicName: String = "",
    @SerializedName("topic_id")
    val topicId: String = "",
    @SerializedName("chapter_id")
    val chapterId: String = "",
    val feedVersionObject: FeedVersionObject?
) : Serializable
