/*
 * Wraps the list of subjects under the JSON key subject.
 */
package com.selriro.stepapp.model

import com.google.gson.annotations.SerializedName

/**
 * The list may be null.
 */
data class SubjectResponseDTO(
    @SerializedName("subject")
    val subject: List<SubjectDTO>?
)
