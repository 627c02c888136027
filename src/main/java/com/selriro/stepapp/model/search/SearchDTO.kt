/*
 * Reads the JSON key body into a nullable searchBody list, while statusCode maps by its own name.
 */
package com.selriro.stepapp.model.search

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SearchDTO(
    @SerializedName("body")
    val searchBody: ArrayList<SearchObject>?,
    val statusCode: Int
)
