/*
 * Groups one order response: the plan, its Paytm order details and a status string, each read by
 * Gson from its matching JSON key.
 */
package com.selriro.stepapp.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaytmPaymentOrderModel(
        @SerializedName("subscription_plan_details")
        val subscriptionPlanDetails: PaymentSubscriptionPlanDetailsModel,

        @SerializedName("order_details")
        val orderDetails: PaytmOrderDetailsModel,

        @SerializedName("status")
        val status: String=""

) : Serializable
