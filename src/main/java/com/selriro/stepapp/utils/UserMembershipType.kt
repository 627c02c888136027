package com.selriro.stepapp.utils

/** The user's entitlement; [value] is compared with entitlements[0] and with a chapter's blob_id. */
enum class UserMembershipType(val value: String) {
    ALL("ALL"), CONCEPTS("CONCEPTS"), SCHOLARSHIP("SCHOLARSHIP"), FREE("FREE")
}
