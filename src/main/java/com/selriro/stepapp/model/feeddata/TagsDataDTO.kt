package com.selriro.stepapp.model.feeddata

import com.google.gson.annotations.SerializedName

/**
 * All fields default to empty strings. Unlike the other feed DTOs, this class is not Serializable.
 */
data class TagsDataDTO (
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = ""
)
