/*
 * Serializable value holding an input's id, name, slug and rail, plus a chapter count.
 */
package com.selriro.stepapp.vo

import com.selriro.stepapp.utils.Rail

import java.io.Serializable

data class InputData(
    val inputId: String = "",

    val inputName: String = "",
    val slug: String = "",
    val rail: Rail,
    val chapterCount: Int = 0
) : Serializable {
    /**
     * Four-argument form fixes the chapter count at zero.
     */
    constructor(inputId: String, inputName: String, slug: String, rail: Rail) : this(inputId, inputName, slug, rail, 0)
}
