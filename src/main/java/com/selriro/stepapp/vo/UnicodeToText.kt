package com.selriro.stepapp.vo

/** Turns \uXXXX escapes in server text into the characters. */
object UnicodeToText {
    private val ESCAPE = Regex("\\\\u([0-9a-fA-F]{4})")

    @JvmStatic
    fun decodeUnicode(string: String): String =
        ESCAPE.replace(string) { it.groupValues[1].toInt(16).toChar().toString() }
}
