package com.selriro.stepapp.model

/**
 * One bookmark row: info1 the chapter (or subject) name, info2 the bookmark's name, info3 the
 * subject name, image the chapter picture.
 */
data class BookmarkSubjectChapterPOJO(
    val info1: String,
    val info2: String,
    val info3: String,
    val image: String?
)
