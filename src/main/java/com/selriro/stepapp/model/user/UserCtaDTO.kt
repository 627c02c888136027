/*
 * Gson-mapped call-to-action holding meta, type and message strings, each defaulting to empty in
 * Kotlin.
 */
package com.selriro.stepapp.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserCtaDTO(

    @SerializedName("meta")
    val meta: String = "",

    @SerializedName("type")
    val type: String = "",

    @SerializedName("message")
    val message: String = ""
) : Serializable
