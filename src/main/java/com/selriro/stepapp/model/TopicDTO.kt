/*
 * Describes one topic, linking it to a chapter and listing its concepts.
 */
package com.selriro.stepapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The concept list is nullable and has no default, unlike the text fields, which default to empty.
 */
data class TopicDTO(
    @SerializedName("ref_id")
    val refId: String = "",

    @SerializedName("concept")
    val concept: List<ConceptDTO>?,

    @SerializedName("topic_name")
    val topicName: String = "",

    @SerializedName("chapter_id")
    val chapterId: String = "",

    @SerializedName("topic_id")
    val topicId: String = ""
) : Serializable
