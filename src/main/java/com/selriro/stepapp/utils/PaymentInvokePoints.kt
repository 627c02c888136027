package com.selriro.stepapp.utils

/** Where the premium packages screen was opened from (extra "from"); [from] names the entitlement its plans are asked for by. */
enum class PaymentInvokePoints(val from: String) {
    CONCEPTS("CONCEPTS"), SCHOLARSHIP("SCHOLARSHIP"), MORE("MORE"), TOPIC("TOPIC")
}
