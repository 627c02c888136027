/*
 * Holds one subscription plan as Gson reads it from JSON, with each property bound to its
 * snake_case key by @SerializedName. Every parameter has a default, so a missing key leaves "" or
 * 0.
 */
package com.selriro.stepapp.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Timestamps, duration and frequency stay as unparsed strings; only amount and id are read as
 * numbers.
 */
data class PaymentSubscriptionPlanDetailsModel(
        @SerializedName("duration")
        val duration: String="",

        @SerializedName("amount")
        val amount: Int=0,

        @SerializedName("updated_at")
        val updatedAt: String="",

        @SerializedName("name")
        val name: String="",

        @SerializedName("description")
        val description: String="",

        @SerializedName("created_at")
        val createdAt: String="",

        @SerializedName("id")
        val id: Int=0,

        @SerializedName("deleted_at")
        val deletedAt: String="",

        @SerializedName("frequency")
        val frequency: String="",

        @SerializedName("status")
        val status: String="",

        @SerializedName("plan_details")
        val plan_details: String=""

) : Serializable {
}
