/*
 * Describes a feed header by asset type and title, with optional quotes.
 */
package com.selriro.stepapp.model.feed

data class HeaderObject(
        val asset_type: String,
        val title: String,
        val data: List<QuoteObject>?
)
