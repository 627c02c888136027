package com.selriro.stepapp.utils

/** Where a quiz or concept list was started from. */
enum class Source {
    Concept, Home, Quiz, Review, Revised, Topic, DEFAULT
}
