/*
 * Holds one tip entry read from JSON.
 */
package com.selriro.stepapp.model.feeddata

import com.selriro.stepapp.vo.FeedVersionObject
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * title, type and feedVersionObject have no default and may be null, while description and id
 * default to empty strings.
 */
data class TipsRailDTO (

    val title: String?,
    val type: String?,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("id")
    val id: String = "",
    val feedVersionObject: FeedVersionObject?
) : Serializable
