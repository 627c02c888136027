/*
 * Holds a feed's version, id, item list and an optional header.
 */
package com.selriro.stepapp.model.feed

data class FeedContent(
        val version: String,
        val id: String,
        val items: List<FeedItem>,
        val header: HeaderObject?
)
