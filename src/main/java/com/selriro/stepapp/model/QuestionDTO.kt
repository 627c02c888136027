/*
 * Holds one question with its answer, solution, concept link and level, with JSON keys mapped by
 * Gson annotations.
 */
package com.selriro.stepapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default (empty text, level 0), so a no-argument constructor exists; the
 * question text is read from the key quetions.
 */
data class QuestionDTO(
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
) : Serializable
