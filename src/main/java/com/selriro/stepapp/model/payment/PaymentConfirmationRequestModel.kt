/*
 * Pairs an order ID with the gateway's payment ID; both are required.
 */
package com.selriro.stepapp.model.payment

data class PaymentConfirmationRequestModel(
    val orderId: String,
    val paymentGatewayPaymentId: String
)
