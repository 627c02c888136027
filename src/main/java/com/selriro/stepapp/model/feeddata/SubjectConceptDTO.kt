package com.selriro.stepapp.model.feeddata

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sequence is a String, so sorting by it is lexical: "10" sorts before "9". Like its sibling
 * DTOs, this class is Serializable.
 */
data class SubjectConceptDTO(
    @SerializedName("ref_id") val refId: String ="",
    @SerializedName("sequence") val sequence: String ="",
    @SerializedName("video_url") val videoUrl: String="",
    @SerializedName("concept_id") val conceptId: String ="",
    @SerializedName("question") val question: List<SubjectQuestionDTO>?,
    @SerializedName("concept") val concept: String ="",
    @SerializedName("topic_id") val topicId: String = "",
    @SerializedName("video") val video : String = ""
    ) : Serializable {

}
