/*
 * Holds one subject with its optional chapter list, an optional background colour and a separate
 * chapter count.
 */
package com.selriro.stepapp.vo

data class Subject(
    val subject_id: String,
    var chapter: List<Chapter>?,
    var subject_name: String,
    var slug:String,
    var background_color: String?,
    val blob_id:String,
    val totalChaptersCount:Int
)
