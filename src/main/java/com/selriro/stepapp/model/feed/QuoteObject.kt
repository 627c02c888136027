/*
 * Holds one quote's description, thumbnail and name for a feed header.
 */
package com.selriro.stepapp.model.feed

data class QuoteObject(
        val description: String,
        val thumbnail:String,
        val name:String
)
