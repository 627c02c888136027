/*
 * Describes an order request: plan, gateway, user and board are required, while grade, email and
 * mobile default to empty.
 */
package com.selriro.stepapp.model.payment

data class OrderRequestModel(
    val planId: String,
    val gateway : String,
    val userId: String,
    val boardName: String,
    val gradeName: String = "",
    val emailId: String = "",
    val mobileNumber: String = ""
)
