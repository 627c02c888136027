/*
 * Gson-mapped, Serializable concept that carries its questions; the question list may be null, and
 * every other field is a string declared with an empty default, timestamps and sequence included.
 */
package com.selriro.stepapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConceptDTO(
    @SerializedName("sequence") val sequence: String = "",
    @SerializedName("concept_id") val conceptId: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
    @SerializedName("question") val question: List<QuestionDTO>?,
    @SerializedName("name") val name: String = "",
    @SerializedName("concept") val concept: String = "",
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("topic_id") val topicId: String = ""
) : Serializable
