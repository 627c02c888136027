/*
 * Wraps one API call as LiveData of Resource. It emits loading with no data, then one success or
 * error built from the call's first response. Nothing is read from or written to storage.
 */
package com.selriro.stepapp.repository

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.network.ApiEmptyResponse
import app.network.ApiErrorResponse
import app.network.ApiResponse
import app.network.ApiSuccessResponse
import app.startup.AppExecutors
import com.selriro.stepapp.vo.Resource

// A network-only resource: loading, then the API's answer as success or error.
abstract class NetworkBoundResource<ResultType, RequestType>
    (private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        val apiResponse = createCall()
        // The source is detached on its first value, so later emissions from the same call are not
        // seen.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            when (response) {
                is ApiSuccessResponse -> result.value = Resource.success(response.body as ResultType)
                is ApiEmptyResponse -> result.value = Resource.success(null as ResultType)
                is ApiErrorResponse -> {
                    // onFetchFailed runs before the error value is set, so a subclass hook sees
                    // the failure before observers do.
                    onFetchFailed()
                    result.value = Resource.error(response.errorMessage, null)
                }
            }
        }
    }

    @MainThread
    open fun onFetchFailed() {}

    fun asLiveData() = result as LiveData<Resource<ResultType>>

    // Called to create the API call.
    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
