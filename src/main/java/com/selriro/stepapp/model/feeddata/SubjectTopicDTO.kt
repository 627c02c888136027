/*
 * Describes one topic and its nested concept list, bound to JSON keys by @SerializedName.
 */
package com.selriro.stepapp.model.feeddata

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike the other properties, concept has no default and may be null.
 */
data class SubjectTopicDTO(
    @SerializedName("ref_id")
    val refId: String = "",
    @SerializedName("concept")
    val concept: List<SubjectConceptDTO>?,
    @SerializedName("topic_name")
    val topicName: String = "",
    @SerializedName("sheetId")
    val sheetId: String = "",
    @SerializedName("topic_id")
    val topicId: String = ""
) : Serializable
