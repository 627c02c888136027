/*
 * Holds one string, stri, which can be reassigned after construction.
 */
package com.selriro.stepapp.model.search

data class PopularSearch(
    var stri: String
)
