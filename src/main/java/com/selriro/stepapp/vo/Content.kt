/*
 * Pairs a content version string with its list of subjects.
 */
package com.selriro.stepapp.vo

data class Content(
    val version: String,
    val subjects: List<Subject>
)
