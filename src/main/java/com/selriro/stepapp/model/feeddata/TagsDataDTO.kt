package com.selriro.stepapp.model.feeddata

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields default to empty strings. Like the other feed DTOs, this class is Serializable.
 */
data class TagsDataDTO (
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = ""
) : Serializable
