/*
 * Holds one question's text, answer and solution, tied to a concept and a topic.
 */
package com.selriro.stepapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to empty text and the class is Serializable.
 */
data class TreasureDTO(
    @SerializedName("concept_id")
    val conceptId: String = "",

    @SerializedName("solution")
    val solution: String = "",

    @SerializedName("answer")
    val answer: String = "",

    @SerializedName("topic_id")
    val topicId: String = "",

    @SerializedName("questionText")
    val questionText: String = ""
) : Serializable
