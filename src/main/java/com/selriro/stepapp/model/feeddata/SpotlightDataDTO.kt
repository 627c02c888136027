/*
 * Carries a spotlight item's id, banner image, cta and type. cta and type have no @SerializedName,
 * so Gson reads them under their own property names.
 */
package com.selriro.stepapp.model.feeddata

import com.selriro.stepapp.vo.FeedVersionObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpotlightDataDTO(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("banner_image")
    val banner_image: String? = "",

    val cta: String?,
    val type: String?,

    val feedVersionObject: FeedVersionObject?
) : Serializable {

}
