/*
 * Carries one topic's attempt counts, timing and currency values, which Gson reads from the JSON
 * keys named in @SerializedName; the class is Serializable.
 */
package com.selriro.stepapp.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserProfileTopicDTO(

    @SerializedName("topicId")
    val topicId: String = "",

    @SerializedName("totalQuestionsAttempt")
    val totalQuestionsAttempt: Int = 0,

    @SerializedName("avgTimePerQuestion")
    val avgTimePerQuestion: Double = 0.0,

    @SerializedName("topicName")
    val topicName: String = "",

    @SerializedName("learning_currency")
    var learningCurrency: Int = 0,

    @SerializedName("attempt")
    val attempt: Int = 0,

    @SerializedName("timeSpend")
    val timeSpend: Double = 0.0,

    @SerializedName("slug")
    var slug: String
) : Serializable
