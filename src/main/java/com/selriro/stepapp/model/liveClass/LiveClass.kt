/*
 * Pairs a status code with a nullable list of Response entries.
 */
package com.selriro.stepapp.model.liveClass

data class LiveClass(
    val statusCode: Int,
    val response: List<Response>?
)
