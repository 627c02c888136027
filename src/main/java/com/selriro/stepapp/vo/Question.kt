/*
 * Holds a question with its answer, solution, images and review flag; ModelMapper builds one from
 * a Treasure, and decodeString yields plain display text.
 */
package com.selriro.stepapp.vo

import android.os.Build
import android.text.Html

import androidx.core.text.HtmlCompat

data class Question(
    val questionId: String,
    val concept_id: String,
    val level: Int,
    val quetions: String = "",
    val answer: String?,
    val solution: String,
    val created_at: String?,
    val updated_at: String?,
    val blob_id: String,
    val is_reviewed: Int? = 0,
    val question_image: String?,
    val question_sol_image: String?
) {
    object ModelMapper {
        fun from(form: Treasure): Question {
            // Level is always zero and both timestamps empty.
            return Question(
                form.questionId, form.concept_id, 0, form.questionText, form.answer, form.solution,
                "", "", form.blob_id, form.is_reviewed, form.question_image, form.question_sol_image
            )
        }
    }

    fun decodeString(string: String): String {
        val decodeUnicode = UnicodeToText.decodeUnicode(string)
        // Decodes Unicode escapes before HTML parsing, then flattens the result to plain text; the
        // platform parser runs on API 24 and up, HtmlCompat below.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            decodeUnicode,
            Html.FROM_HTML_MODE_COMPACT
        ) else HtmlCompat.fromHtml(decodeUnicode, HtmlCompat.FROM_HTML_MODE_LEGACY)).toString()
    }
}
