/*
 * Holds learn, feed and content version strings, each empty by default.
 */
package com.selriro.stepapp.vo

import java.io.Serializable

data class FeedVersionObject(
    val learn_id: String = "",
    val feedversion: String = "",
    val contentversion: String = ""
) : Serializable
