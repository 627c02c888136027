/*
 * Pairs the current user's rank with the full ranking list.
 */
package com.selriro.stepapp.model

data class LeaderBoardFinal(
    val userRank: UserRank,
    val allRank: List<AllRank>
)
