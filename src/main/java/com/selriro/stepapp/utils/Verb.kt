package com.selriro.stepapp.utils

/** xAPI verbs of learning records. */
enum class Verb(val verb: String) {
    ANSWERED("answered"), COMPLETED("completed"), EXPERIENCED("experienced"), LAUNCHED("launched"),
    RELAUNCHED("relaunched"), REVISED("revised")
}
