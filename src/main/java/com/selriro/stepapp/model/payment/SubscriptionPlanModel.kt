/*
 * Wraps a status and a nullable list of plans read from JSON, so callers must null-check plans.
 */
package com.selriro.stepapp.model.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubscriptionPlanModel(
    @SerializedName("plans") val plans: List<PlansModel>?,
    @SerializedName("status") val status: String = ""
): Serializable
