/*
 * Holds one chapter as parsed from JSON by Gson, with its topics and treasure items nested as
 * lists. Several property names differ from their JSON keys, so the SerializedName values control
 * parsing.
 */
package com.selriro.stepapp.vo

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so a missing key can leave a non-null property such as
 * subject_slug null at runtime.
 */
data class Chapter(
    @field:SerializedName("chapter_id")
    val chapter_id: String,

    @field:SerializedName("chapter_name")
    val chapter_name: String,

    @field:SerializedName("sheet_id")
    val sheetId: String?,

    @field:SerializedName("slug")
    var slug: String,

    @field:SerializedName("blobId")
    val blob_id: String,

    @field:SerializedName("subject_id")
    val subject_id: String?,

    @field:SerializedName("paywall")
    val payWall: String?,

    @field:SerializedName("subject_name")
    val subject_name: String?,

    @field:SerializedName("image")
    val image_url: String?,

    @field:SerializedName("topics")
    val topic:List<Topic>?,

    @field:SerializedName("treasure")
    val treasure:List<Treasure>?,

    @field:SerializedName("subject_slug")
    val subject_slug: String

)
