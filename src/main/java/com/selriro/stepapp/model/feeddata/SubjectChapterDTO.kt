/*
 * Describes one chapter and its list of SubjectTopicDTO entries, mapped from JSON keys such as
 * chapter_name and sheetId. topic may be null, so check it before iterating.
 */
package com.selriro.stepapp.model.feeddata

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubjectChapterDTO(
    @SerializedName("chapter_name")
    val chapterName: String = "",

    @SerializedName("sheetId")
    val sheetId: String = "",

    @SerializedName("topic")
    val topic: List<SubjectTopicDTO>?,

    @SerializedName("chapter_id")
    val chapterId: String = ""

) : Serializable {

}
