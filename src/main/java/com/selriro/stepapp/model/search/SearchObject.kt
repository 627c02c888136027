/*
 * Holds one search result record as an immutable data class, whose equals, hashCode, toString and
 * copy are generated from every constructor property.
 */
package com.selriro.stepapp.model.search

/**
 * Dates and ids are kept as plain Strings, so no parsing or validation happens here.
 */
data class SearchObject(
    val name: String,
    val sequence: String,
    val created_at: String,
    val updated_at: String,
    val created_by: String,
    val isFree: Int,
    val id: String,
    val isDelete: Int,
    val asset_type: Int,
    val ref_id: String,
    val video: String,
    val concept: String,
    val topic_id: String,
    val audio: String,
    val concept_release_date: String,
    val topic_release_date: String,
    val description: String,
    val subject_id: String,
    val chapter_id: String,
    val grade_id: String,
    val slug: String
)
