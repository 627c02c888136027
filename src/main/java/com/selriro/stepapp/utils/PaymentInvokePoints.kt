package com.selriro.stepapp.utils

/** Where the premium packages screen was opened from (extra "from"). */
enum class PaymentInvokePoints {
    CONCEPTS, SCHOLARSHIP, MORE, TOPIC
}
