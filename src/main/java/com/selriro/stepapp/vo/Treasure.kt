/*
 * Holds one question for a concept and topic, with answer, solution and optional images; id and
 * is_reviewed are nullable and default to 0.
 */
package com.selriro.stepapp.vo

data class Treasure(
    val id: Int? = 0,
    val concept_id: String,
    val questionText: String,
    val topic_id: String,
    val answer: String?,
    val solution: String,
    val blob_id: String,
    val chapter_id : String,
    val questionId: String,
    val is_reviewed : Int? = 0,
    val question_image: String?,
    val question_sol_image : String?,
)
