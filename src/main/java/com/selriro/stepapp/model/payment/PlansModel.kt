/*
 * Describes one subscription plan read from JSON, each property bound to the key named in its
 * SerializedName.
 */
package com.selriro.stepapp.model.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property has a default, so Kotlin adds a no-argument constructor that Gson uses, and keys
 * missing from the JSON keep these defaults.
 */
data class PlansModel (
    @SerializedName("amount") val amount: Int  = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("status") val status: String = "",
    @SerializedName("board") val board: String = "",
    @SerializedName("grade") val grade: Int = 0,
    @SerializedName("school") val school: String = "",
    @SerializedName("plan_details") val plan_details: String = ""
    ): Serializable
