package com.selriro.stepapp.repository

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.startup.AppExecutors
import app.network.ApiEmptyResponse
import app.network.ApiErrorResponse
import app.network.ApiResponse
import app.network.ApiSuccessResponse
import com.selriro.stepapp.vo.Resource

// ResultType: Type for the Resource data ( used cached database object )
// RequestType: Type for the API response
abstract class RoomOverNetworkBoundResource<ResultType, RequestType>
    (private val appExecutors: AppExecutors) {

    // The final result LiveData
    private val result = MediatorLiveData<Resource<ResultType>>()

    /**
     * Observers see loading with no data before the database has emitted anything.
     */
    init {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        // The flag is read once, so a change during loading does not alter whether the first
        // cached value is published.
        val firstLaunch = isFirstLaunch
        result.addSource(dbSource) { data ->
            if (!firstLaunch) {
                setValue(Resource.success(data))
            }
            // Detaching after the first emission means exactly one network fetch per instance;
            // later database changes do not start another.
            result.removeSource(dbSource)
            fetchFromNetwork(dbSource)
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // we re-attach dbSource as a new source,
        // it will dispatch its latest value quickly
        if (!isFirstLaunch) {
            // On first launch the cached value is not re-attached, so the result stays
            // loading(null) until the network answers.
            result.addSource(dbSource) { newData ->
                setValue(Resource.loading(newData))
            }
        }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // Both sources are dropped before handling the response so a late database emission
            // cannot overwrite the outcome.
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> {
                    // The write runs on the disk executor, then the reload is attached on the main
                    // thread because MediatorLiveData sources must be added there.
                    appExecutors.diskIO.execute {
                        saveCallResult(processResponse(response as ApiSuccessResponse<RequestType>))
                        appExecutors.mainThread.execute {
                            // we specially request a new live data,
                            // otherwise we will get immediately last cached value,
                            // which may not be updated with latest results received from network.
                            result.addSource(loadFromDb()) { newData ->
                                setValue(Resource.success(newData))
                            }
                        }
                    }
                }
                is ApiEmptyResponse -> {
                    appExecutors.mainThread.execute {
                        // reload from disk whatever we had
                        result.addSource(loadFromDb()) { newData ->
                            setValue(Resource.success(newData))
                        }
                    }
                }
                is ApiErrorResponse -> {
                    onFetchFailed()
                    // The error carries the cached data, so observers keep showing what was
                    // stored.
                    result.addSource(dbSource) { newData ->
                        setValue(Resource.error(response.errorMessage, newData))
                    }
                }
            }
        }
    }

    @WorkerThread
    open fun processResponse(response: ApiSuccessResponse<RequestType>): RequestType {
        return response.body
    }

    @MainThread
    open fun onFetchFailed() {}

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        val dataLog = "Response :: ${newValue.message}"
        println(dataLog)
        // A value equal to the current one is not republished, avoiding duplicate emissions.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    fun asLiveData() = result as LiveData<Resource<ResultType>>

    @WorkerThread
    abstract fun saveCallResult(item: RequestType)

    @get:MainThread
    abstract val isFirstLaunch : Boolean

    // Called to get the cached data from the database
    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>

    // Called to create the API call.
    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

}
