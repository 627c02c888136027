/*
 * Carries mobile number, country code and native_app_call for an OTP request.
 */
package com.selriro.stepapp.model

data class OTPRequestDTO (
        private val user_mobile :String,
        private val country_code :String,
        private val native_app_call :String,
)
