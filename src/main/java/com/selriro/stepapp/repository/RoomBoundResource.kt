package com.selriro.stepapp.repository

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.startup.AppExecutors
import com.selriro.stepapp.vo.Resource

// A database-only resource: loading, then every value the query emits as success.
abstract class RoomBoundResource<ResultType, RequestType>
    (private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        result.addSource(loadFromDb()) { data ->
            result.value = Resource.success(data)
        }
    }

    fun asLiveData() = result as LiveData<Resource<ResultType>>

    // Called to get the cached data from the database
    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>
}
