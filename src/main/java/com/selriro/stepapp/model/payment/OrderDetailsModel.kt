/*
 * Carries an order's details as Gson reads them, mapping snake_case JSON keys onto Kotlin
 * properties, and implements Serializable so the object can be passed around whole.
 */
package com.selriro.stepapp.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and a value
 * that is never set stays zero or an empty string.
 */
data class OrderDetailsModel(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("amount_paid")
    val amountPaid: Int = 0,
    @SerializedName("created_at")
    val createdAt: Int = 0,
    @SerializedName("offer_id")
    val offerId: String = "",
    @SerializedName("api_key")
    val apiKey: String = "",
    @SerializedName("amount_due")
    val amountDue: Int = 0,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("receipt")
    val receipt: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("entity")
    val entity: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("attempts")
    val attempts: Int = 0
): Serializable
