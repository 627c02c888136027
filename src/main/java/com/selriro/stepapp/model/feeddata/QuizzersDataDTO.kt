/*
 * Holds one quiz question's fields as Gson reads them from JSON under the @SerializedName keys. It
 * is Serializable, so an instance, together with its feedVersionObject, can be written with Java
 * serialization.
 */
package com.selriro.stepapp.model.feeddata

import com.selriro.stepapp.vo.FeedVersionObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * feedVersionObject has no default, so this class gets no no-arg constructor. Gson then builds it
 * without running the constructor, and keys missing from the JSON leave fields null rather than at
 * their defaults.
 */
data class QuizzersDataDTO(
    @SerializedName("questionId")
    val questionId: String = "",

    @SerializedName("answer")
    val answer: String = "",

    @SerializedName("solution")
    val solution: String = "",

    @SerializedName("concept_id")
    val conceptId: String = "",

    @SerializedName("level")
    val level: Int = 0,

    @SerializedName("quetions")
    val quetions: String = "",

    var feedVersionObject: FeedVersionObject?
) : Serializable {

}
