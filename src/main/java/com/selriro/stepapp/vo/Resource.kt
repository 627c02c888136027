/*
 * Wraps a value with a load status and an optional message.
 */
package com.selriro.stepapp.vo

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
) {
    /**
     * Only error sets a message; success takes required data, while loading and error accept null
     * data.
     */
    companion object {

        fun <T> success(data: T): Resource<T> {
            return Resource(
                Status.SUCCESS, data, null
            )
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(
                Status.ERROR, data, msg
            )
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(
                Status.LOADING, data, null
            )
        }
    }

}
