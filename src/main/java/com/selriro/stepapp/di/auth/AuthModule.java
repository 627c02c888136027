package com.selriro.stepapp.di.auth;

import com.selriro.stepapp.api.AuthAPI;
import com.selriro.stepapp.di.edu.EduScope;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Provides the Retrofit API used for authentication.
 */
@dagger.Module
public class AuthModule {

    /**
     * Creates the {@link AuthAPI} from the content service Retrofit client.
     */
    @EduScope
    @Provides
    public static AuthAPI provideAuthApi(@Named("contentService") Retrofit retrofit) {
        // Uses the client named contentService, so auth requests share that client's
        // configuration.
        return retrofit.create(AuthAPI.class);
    }
}
