/*
 * Gives the app two user-related operations: wiping every table of a given StepAppDataBase on the
 * disk executor, and fetching a user profile over the network through UserAPI, exposed as LiveData
 * of Resource. Both operations share the executors and the API that arrive through the injected
 * constructor.
 */
package com.selriro.stepapp.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.selriro.stepapp.api.UserAPI;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.vo.Resource;
import com.google.gson.JsonObject;

import app.startup.AppExecutors;
import app.network.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class UserRepository {

    private final AppExecutors appExecutors;
    final UserAPI userAPI;


    /**
     * The clear runs on the diskIO executor rather than on the caller's thread, so this method
     * returns at once, before the tables are empty.
     */
    public final void clearAllTables(final StepAppDataBase db){
        Intrinsics.checkNotNullParameter(db, "db");
        appExecutors.diskIO.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        db.clearAllTables();
                    }
                });
    }

    @Inject
    public UserRepository(AppExecutors appExecutors, UserAPI userAPI) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(userAPI, "userAPI");
        this.appExecutors = appExecutors;
        this.userAPI = userAPI;
    }

    /**
     * The call to UserAPI is built lazily inside createCall, which passes the request object
     * through unchanged; a failed fetch only logs a tag.
     */
    public final LiveData<Resource<UserProfileDTO>> getUser(final JsonObject userDTO) {
        Intrinsics.checkNotNullParameter(userDTO, "userDTO");
        MLog.INSTANCE.e("userObject","object - "+ userDTO);
        return new NetworkBoundResource<UserProfileDTO, UserProfileDTO>(appExecutors) {
            @Override
            public void onFetchFailed() {
                Log.e("UserRepository", "onFetchFailed");
            }

            @Override
            public LiveData<ApiResponse<UserProfileDTO>> createCall() {
                return userAPI.getUser(userDTO);
            }
        }.asLiveData();
    }
}
