/*
 * Carries the Paytm order parameters from a JSON response, mapped by Gson through @SerializedName
 * keys. Every value, the amount included, is kept as a string with an empty default and is neither
 * parsed nor checked here.
 */
package com.selriro.stepapp.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable is needed so that PaytmPaymentOrderModel, which holds this object, can itself be
 * serialized.
 */
data class PaytmOrderDetailsModel(
        @SerializedName("callback_url")
        val callbackUrl: String="",

        @SerializedName("website")
        val website: String="",

        @SerializedName("checksum")
        val checksum: String="",

        @SerializedName("mid")
        val mid: String="",

        @SerializedName("txn_amount")
        val txnAmount: String="",

        @SerializedName("txn_token")
        val txnToken: String="",

        @SerializedName("order_id")
        val orderId: String="",

        @SerializedName("cust_id")
        val custId: String="",

        @SerializedName("industry_type_id")
        val industryTypeId: String="",

        @SerializedName("channel_id")
        val channelId: String=""

) : Serializable
