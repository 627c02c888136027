/*
 * Wraps a chapter name so it can travel as a Java Serializable.
 */
package com.selriro.stepapp.vo

import java.io.Serializable

data class ChapterDataForConcept(
    val chapterName: String
) : Serializable
