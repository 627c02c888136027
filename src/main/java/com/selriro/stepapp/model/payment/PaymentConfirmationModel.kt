/*
 * Holds a confirmation's message and status, both empty unless set.
 */
package com.selriro.stepapp.model.payment

import java.io.Serializable

data class PaymentConfirmationModel(
    val messsage: String = "",
    val status : String = ""
): Serializable
