/*
 * Describes a school record read by Gson; @SerializedName fixes each JSON key, so a Kotlin name
 * can differ from it, e.g. whitelabellingEnabled reads whitelabelling_enabled.
 */
package com.selriro.stepapp.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserSchoolDTO(

    @SerializedName("activatedLanguages")
    val activatedLanguages: List<String>? = null,

    @SerializedName("activatedProducts")
    val activatedProducts: List<String>? = null,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("whitelabelling_enabled")
    val whitelabellingEnabled: String = "",

    @SerializedName("logo")
    val logo: String = "",

    @SerializedName("openRegistration")
    val openRegistration: String = "",

    @SerializedName("activatedBoards")
    val activatedBoards: List<ActivatedBoardsDTO>?,

    @SerializedName("id")
    val id: String = ""

) : Serializable
