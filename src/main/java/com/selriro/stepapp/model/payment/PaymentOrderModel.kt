/*
 * Wraps the subscription plan details and the order details in one Serializable object, with Gson
 * reading each from its snake_case key, and only status has a default.
 */
package com.selriro.stepapp.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentOrderModel(
    @SerializedName("subscription_plan_details")
    val subscriptionPlanDetails: PaymentSubscriptionPlanDetailsModel,
    @SerializedName("order_details")
    val orderDetails: OrderDetailsModel,
    @SerializedName("status")
    val status: String = ""
) : Serializable
