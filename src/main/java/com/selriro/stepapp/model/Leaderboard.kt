/*
 * Top-level leaderboard response: a status string plus the ranking data.
 */
package com.selriro.stepapp.model

data class Leaderboard(
    val status: String,
    val final: LeaderBoardFinal
)
