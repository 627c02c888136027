/*
 * Maps one subject's profile figures from JSON through Gson, with each JSON key fixed by
 * @SerializedName, and is Serializable so a whole instance can be written with Java serialization.
 */
package com.selriro.stepapp.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserProfileSubjectDetailsDTO (

    @SerializedName("noOfIsland")
    val noOfIsland : Int = 0,

    @SerializedName("chapter")
    var chapter : List<UserProfileChapterDTO>?,

    @SerializedName("chapter_completion")
    val chapterCompletion : Double = 0.0,

    @SerializedName("knowledge_currency")
    val knowledgeCurrency : Double = 0.0,

    @SerializedName("time")
    val time : Double = 0.0,

    @SerializedName("learning_currency")
    val learningCurrency : Double = 0.0,

    @SerializedName("knowledge_wealth")
    val knowledgeWelth : Double = 0.0,

    @SerializedName("subjectId")
    val subjectId : String = "",

    @SerializedName("subjectName")
    val subjectName : String = "",

    @SerializedName("slug")
    var slug : String
): Serializable
