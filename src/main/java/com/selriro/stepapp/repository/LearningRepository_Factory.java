/*
 * Provider that assembles a LearningRepository from five dependency providers: the executors, the
 * StepAppDataBase and three API clients. create stores the providers without resolving them, get
 * resolves all five and passes them to newInstance, and newInstance calls the repository
 * constructor.
 */
package com.selriro.stepapp.repository;

import com.selriro.stepapp.api.ContentAPI;
import com.selriro.stepapp.api.LRSApi;
import com.selriro.stepapp.api.LiveClassesApi;
import com.selriro.stepapp.db.StepAppDataBase;

import app.startup.AppExecutors;

import javax.inject.Provider;

public final class LearningRepository_Factory implements Provider<LearningRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<ContentAPI> contentAPIProvider;
    private final Provider<StepAppDataBase> dbProvider;
    private final Provider<LRSApi> lrsApiProvider;
    private final Provider<LiveClassesApi> liveClassesApiProvider;

    /**
     * Parameters arrive in constructor order (executors, db, content, LRS, live classes), which
     * differs from the order the fields are declared in. Only the parameter order matters for
     * wiring.
     */
    public LearningRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
            Provider<StepAppDataBase> dbProvider,
            Provider<ContentAPI> contentAPIProvider,
            Provider<LRSApi> lrsApiProvider,
            Provider<LiveClassesApi> liveClassesApiProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.dbProvider = dbProvider;
        this.contentAPIProvider = contentAPIProvider;
        this.lrsApiProvider = lrsApiProvider;
        this.liveClassesApiProvider = liveClassesApiProvider;
    }

    @Override
    public LearningRepository get() {
        // Every provider is resolved anew on each get, in constructor order, and a fresh
        // repository is returned, because nothing is cached here.
        return newInstance(
                appExecutorsProvider.get(),
                dbProvider.get(),
                contentAPIProvider.get(),
                lrsApiProvider.get(),
                liveClassesApiProvider.get());
    }

    public static LearningRepository_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<StepAppDataBase> dbProvider,
            Provider<ContentAPI> contentAPIProvider,
            Provider<LRSApi> lrsApiProvider,
            Provider<LiveClassesApi> liveClassesApiProvider) {
        return new LearningRepository_Factory(
                appExecutorsProvider,
                dbProvider,
                contentAPIProvider,
                lrsApiProvider,
                liveClassesApiProvider);
    }

    /**
     * The arguments are passed by position to LearningRepository's constructor, so any change to
     * that constructor means updating this method, get and create together.
     */
    public static LearningRepository newInstance(AppExecutors appExecutors,
            StepAppDataBase db,
            ContentAPI contentAPI,
            LRSApi lrsApi,
            LiveClassesApi liveClassesApi) {
        return new LearningRepository(appExecutors, db, contentAPI, lrsApi, liveClassesApi);
    }
}
