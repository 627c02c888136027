package com.selriro.stepapp.vo

/**
 * Every field defaults to an empty string, so FeedVersionObject() needs no arguments.
 */
data class FeedVersionObject(
    val learn_id: String = "",
    val feedversion: String = "",
    val contentversion: String = ""
)
