package com.selriro.stepapp.utils

/** Direction the concept pager was moved in. */
enum class ConceptBrowsingMode {
    Forward, Backward
}
