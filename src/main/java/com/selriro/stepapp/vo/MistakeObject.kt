/*
 * Pairs an id with whether its answer was correct.
 */
package com.selriro.stepapp.vo

data class MistakeObject(val id: String, val isCorrect: Boolean)
