/*
 * Bundles contact details, amount, currency, order id and key for one payment.
 */
package com.selriro.stepapp.model.payment

data class RazorPayModel (
      val mobileNumber: String,
      val email: String,
      val amount: Int,
      val currency: String,
      val orderId:String,
      val key:String
)
