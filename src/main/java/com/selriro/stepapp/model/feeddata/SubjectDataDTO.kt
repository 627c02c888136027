/*
 * Summarises a subject by id, name, slug and chapter count. slug and totalChaptersCount have no
 * @SerializedName, so their JSON keys match the property names, and feedVersionObject can be
 * reassigned after construction.
 */
package com.selriro.stepapp.model.feeddata

import com.selriro.stepapp.vo.FeedVersionObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubjectDataDTO(
    @SerializedName("subject_id")
    val subjectId: String = "",

    @SerializedName("subject_name")
    val subjectName: String = "",

    val slug: String? = "",

    val totalChaptersCount: Int = 0,

    var feedVersionObject: FeedVersionObject?
) : Serializable {

}
