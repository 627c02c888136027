/*
 * Holds one learning concept: its ids, optional media and slide references, a sequence value, a
 * review flag, its questions and its topic slug. The two mutable fields, isBookMarked and notes,
 * carry user state and default to false and an empty note. The secondary constructor takes every
 * other field and fills in those two defaults.
 */
package com.selriro.stepapp.vo

/**
 * Because this is a data class, equals and hashCode include isBookMarked and notes, so two
 * concepts that differ only in bookmark state are unequal. sequence is a String, so sorting on it
 * compares text: "10" comes before "2".
 */
data class Concept(
    val concept_id: String,
    val topic_id: String,
    val name: String,
    val concept: String?,
    val video: String?,
    val ref_id: String,
    val audio: String?,
    val concept_image: String?,
    val video_url: String?,
    val slide: String?,
    val slide_url: String?,
    val sequence: String,
    val path: String?,
    val token: String?,
    val is_reviewed: Int? = 0,
    var isBookMarked: Boolean = false,
    var notes: String = "",
    val question: List<Question>,
    val blob_id: String,
    val topic_slug: String
) {
    /**
     * is_reviewed has no default here, so callers must pass it, null included. The values then go
     * through to the primary constructor with false and an empty note.
     */
    constructor(
        concept_id: String,
        topic_id: String,
        name: String,
        concept: String?,
        video: String?,
        ref_id: String,
        audio: String?,
        concept_image: String?,
        video_url: String?,
        slide: String?,
        slide_url: String?,
        sequence: String,
        path: String?,
        token: String?,
        is_reviewed: Int?,
        question: List<Question>,
        blob_id: String,
        topic_slug: String
    ) :
            this(
                concept_id,
                topic_id,
                name,
                concept,
                video,
                ref_id,
                audio,
                concept_image,
                video_url,
                slide,
                slide_url,
                sequence,
                path,
                token,
                is_reviewed,
                false,
                "",
                question,
                blob_id,
                topic_slug
            )
}
