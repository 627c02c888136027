/*
 * Describes one subject with its id, name and nested chapters.
 */
package com.selriro.stepapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The chapter list has no default and may be null.
 */
data class SubjectDTO(
    @SerializedName("subject_id")
    val subjectId: String = "",

    @SerializedName("chapter")
    val chapter: List<ChapterDTO>?,

    @SerializedName("subject_name")
    val subjectName: String = ""
) : Serializable
