/*
 * Serves a database query as LiveData of Resource and refreshes it from the network when
 * shouldFetch asks. The first database value decides the path. Either the query keeps streaming as
 * success, or the API is called while cached values stream as loading. In the second case the
 * answer is saved on the disk executor and a fresh query is attached on the main thread.
 */
package com.selriro.stepapp.repository

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.network.ApiEmptyResponse
import app.network.ApiErrorResponse
import app.network.ApiResponse
import app.network.ApiSuccessResponse
import app.startup.AppExecutors
import com.selriro.stepapp.vo.Resource

// ResultType: Type for the Resource data ( used cached database object )
// RequestType: Type for the API response
// The database first; when shouldFetch says so, the network, saved on the disk executor, then the database again.
abstract class NetworkRoomBoundResource<ResultType, RequestType>
    (private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        // The source is detached inside its own first callback because MediatorLiveData rejects
        // re-adding an attached source with a different observer. Both branches then attach
        // dbSource again.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
            }
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // While the call runs, each cached value is shown as loading with that data.
        result.addSource(dbSource) { newData -> setValue(Resource.loading(newData)) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // Detaching dbSource here lets the error branch attach it again with its own observer.
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> {
                    // saveCallResult runs off the main thread. The new query is attached only
                    // after it returns, so the success value reflects the saved rows.
                    appExecutors.diskIO.execute {
                        saveCallResult(response.body as RequestType)
                        appExecutors.mainThread.execute {
                            result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
                        }
                    }
                }
                is ApiEmptyResponse -> {
                    appExecutors.mainThread.execute {
                        result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
                    }
                }
                is ApiErrorResponse -> {
                    onFetchFailed()
                    result.addSource(dbSource) { newData -> setValue(Resource.error(response.errorMessage, newData)) }
                }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        // A value equal to the current one is skipped, so a query that re-emits the same data does
        // not notify observers again.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    @MainThread
    open fun onFetchFailed() {}

    fun asLiveData() = result as LiveData<Resource<ResultType>>

    @WorkerThread
    abstract fun saveCallResult(item: RequestType)

    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
