package com.selriro.stepapp.utils

/** What a quiz or concept run is for. */
enum class ActionType {
    Mistake, New, Replay
}
