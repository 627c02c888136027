/*
 * Holds one user's ranking entry: name, id, score, time and integer rank.
 */
package com.selriro.stepapp.model

data class UserRank(
    val username :String,
    val user_id :String,
    val score :Float,
    val time :Float,
    val rank :Int
)
