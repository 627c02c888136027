/*
 * Bundles chapter id, chapter name, Rail and slug; id and name default to empty strings.
 */
package com.selriro.stepapp.vo

import com.selriro.stepapp.utils.Rail

data class TopicInputData(
    val chapterId: String = "",
    val chapterName: String="",
    val rail: Rail,
    val slug:String

) : java.io.Serializable
