package com.selriro.stepapp.utils

/** Type of a learning object in a learning record. */
enum class LearnType(val value: String) {
    CONCEPT("concept"), EXAM("exam"), QUIZ("quiz")
}
