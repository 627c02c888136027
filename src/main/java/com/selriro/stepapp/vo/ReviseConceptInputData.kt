/*
 * Serializable parameters for revising a concept: several topic ids, one concept id and a rail.
 */
package com.selriro.stepapp.vo

import com.selriro.stepapp.utils.Rail

import java.io.Serializable

data class ReviseConceptInputData(
    val topicIds: ArrayList<String>,
    val conceptId: String = "",
    val rail: Rail
) : Serializable
