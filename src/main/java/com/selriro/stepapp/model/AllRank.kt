/*
 * Holds one leaderboard entry: user, score, time taken and rank.
 */
package com.selriro.stepapp.model

data class AllRank(
    val fullname: String,
    val user_id: String,
    val score: Float,
    val time_taken: Float,
    val rank: Int
)
