/*
 * Gson-mapped OTP response holding a body string and an integer status code.
 */
package com.selriro.stepapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OTPDTO(
    @SerializedName("body") val body: String = "",
    @SerializedName("statusCode") val statusCode: Int = 0
) : Serializable
