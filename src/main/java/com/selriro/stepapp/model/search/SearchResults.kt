/*
 * Groups search result records under one label, in the order the list is given.
 */
package com.selriro.stepapp.model.search

data class SearchResults(
    val label: String,
    val itemList: List<SearchObject>
)
