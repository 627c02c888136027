/*
 * Mutable holder for install referrer details; nullable fields default to an empty string or zero.
 */
package com.selriro.stepapp.model.installreferrer

data class InstallReferrerModel(
    var referrerUrl: String? = "",
    var referrerClickTime: Long? = 0L,
    var appInstallTime: Long? = 0L,
    var instantExperienceLaunched: Boolean = false,
)
