/*
 * Serializable parameters for a quiz: topic and concept ids, rail, source, slug, and an action
 * type that can be reassigned after creation.
 */
package com.selriro.stepapp.vo

import com.selriro.stepapp.utils.ActionType
import com.selriro.stepapp.utils.Rail
import com.selriro.stepapp.utils.Source

import java.io.Serializable

data class QuizInputData(
    val topicId: String = "",
    val ConceptId: String = "",
    val rail: Rail,
    val source: Source,
    var actionType: ActionType,
    val slug: String
) : Serializable
