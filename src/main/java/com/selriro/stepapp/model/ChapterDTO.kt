/*
 * Gson-mapped, Serializable chapter; the JSON key "tressure" fills the treasure list, both lists
 * may be null, and the string fields default to empty.
 */
package com.selriro.stepapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChapterDTO(
    @SerializedName("tressure") val tressure: List<TreasureDTO>?,
    @SerializedName("chapter_name") val chapterName: String = "",
    @SerializedName("sheetId") val sheetId: String = "",
    @SerializedName("topic") val topic: List<TopicDTO>?,
    @SerializedName("chapter_id") val chapterId: String = ""
) : Serializable
