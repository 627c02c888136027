/*
 * Gson-mapped per-chapter profile figures: island count, completion, time, three currency totals
 * and nested topic entries.
 */
package com.selriro.stepapp.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON snake_case keys map to camelCase properties; the currency fields, topic and slug are var so
 * callers can change them after parsing.
 */
data class UserProfileChapterDTO(

    @SerializedName("noOfIsland")
    val noOfIsland: Int = 0,

    @SerializedName("chapterId")
    val chapterId: String = "",

    @SerializedName("chapter_completion")
    val chapterCompletion: Double = 0.0,

    @SerializedName("chapterName")
    val chapterName: String = "",

    @SerializedName("knowledge_currency")
    var knowledgeCurrency: Double = 0.0,

    @SerializedName("topic")
    var topic: List<UserProfileTopicDTO>?,

    @SerializedName("time")
    val time: Double = 0.0,

    @SerializedName("learning_currency")
    var learningCurrency: Double = 0.0,

    @SerializedName("knowledge_wealth")
    var knowledgeWelth: Double = 0.0,

    @SerializedName("slug")
    var slug: String
) : Serializable
