/*
 * Bundles the topic, concept, rail, source, action and slug for opening one concept.
 */
package com.selriro.stepapp.vo

import com.selriro.stepapp.utils.ActionType
import com.selriro.stepapp.utils.Rail
import com.selriro.stepapp.utils.Source
import java.io.Serializable

/**
 * Java serialization succeeds only if the Rail, Source and ActionType values are serializable too.
 */
data class ConceptInputData(
    val topicId: String = "",
    val conceptId: String = "",
    val rail: Rail,
    val source: Source,
    var actionType: ActionType,
    val slug: String
) : Serializable
