package com.selriro.stepapp.utils

/** Content the feed shows; [value] is the blob_id the rows carry. */
enum class ContentType(val value: String) {
    CONCEPTS("concepts"), SCHOLARSHIP("scholarship")
}
