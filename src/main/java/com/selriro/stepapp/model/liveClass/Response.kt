/*
 * Holds one entry of the list in LiveClass. Every field is nullable and has no default, so a
 * missing value arrives as null.
 */
package com.selriro.stepapp.model.liveClass

data class Response(
    val id: Int?,
    val room_id: String?,
    val room_unique_key: String?,
    val name: String?,
    val teacher_id: Int?,
    val date: String?,
    val start_time: String?,
    val end_time: String?,
    val board_id: Int?,
    val grade_id: Int?,
    val subject_id: Int?,
    val topic: String?,
    val teacher_education: String?,
    val quiz: Any?,
    val audio: Int?,
    val video: Int?,
    val created_at: String?,
    val updated_at: String?,
    val isDelete: Int?,
    val school_id: Int?,
    val teacher_pic: String?,
    val subject_name: String?
)
