/*
 * Gson-mapped user settings, mostly held as strings, with a nested call-to-action and an ordered
 * tab sequence.
 */
package com.selriro.stepapp.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * islandBehaviour has no SerializedName, so Gson matches its JSON key by property name; cta and
 * tabSequence have no Kotlin defaults.
 */
data class UserConfigDTO(

    @SerializedName("searchEnable")
    val searchEnable: String = "",

    @SerializedName("allowUsage")
    val allowUsage: String = "",

    @SerializedName("cta")
    val cta: UserCtaDTO,

    @SerializedName("searchText")
    val searchText: String = "",

    @SerializedName("reverseLayout")
    val reverseLayout: String = "",

    val islandBehaviour: String = "",

    @SerializedName("tabSequence")
    val tabSequence: ArrayList<String>

) : Serializable
