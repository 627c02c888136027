/*
 * Holds one question record whose properties are bound to JSON keys by @SerializedName, and which
 * can be written with Java serialization.
 */
package com.selriro.stepapp.model.feeddata

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property has a default, so a key missing from the data leaves an empty string, or 0 for
 * level.
 */
data class SubjectQuestionDTO(
    @SerializedName("questionId")
    val questionId: String = "",
    @SerializedName("answer")
    val answer: String = "",
    @SerializedName("solution")
    val solution: String = "",
    @SerializedName("concept_id")
    val conceptId: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("quetions")
    val quetions: String = "",
    @SerializedName("created_at")
    val createdAt: String = ""
) :Serializable
