/*
 * Wraps a FeedVersionObject with an integer id that defaults to 0.
 */
package com.selriro.stepapp.vo

data class FeedVersion(
    val id: Int = 0,
    var feedVersionObject: FeedVersionObject
)
