/*
 * Dagger module that builds the app's shared objects: one Room database and the DAOs taken from
 * it, the executors, and several named Retrofit instances, one per backend area. Each Retrofit
 * gets its own OkHttp client with its own timeouts, interceptors and base URL, plus a Gson
 * converter and the LiveData call adapter, so interface methods can return LiveData of
 * ApiResponse. Consumers ask for a Retrofit by its @Named key and create API interfaces from it,
 * as provideLRSApi does for the lrs instance. Base URLs come from system properties with fixed
 * fallbacks.
 */
package com.selriro.stepapp.di;

import android.app.Application;

import androidx.room.Room;

import app.startup.AppExecutors;
import app.feed.dao.ContentDao;
import app.feed.dao.LearningRecordDao;
import app.main.core.network.ApiHeaderInterceptor;
import app.network.AuthInterceptor;
import app.network.TokenHeaderInterceptor;
import app.network.VerifyTokenInterceptor;

import com.selriro.stepapp.api.LRSApi;
import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.utils.LiveDataCallAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class AppModule {

    /**
     * These four URLs and BASE_URL all read the same system property key, so setting it sends
     * every service to one host; each falls back to its own address only when the property is
     * unset. The four instance fields are read once per AppModule instance.
     */
    private final String SMS_SERVICE_BASE_URL = System.getProperty("stepapp.server", "https://smsapi.learning-app.example/");
    private final String LIVE_CLASS_BASE_URL = System.getProperty("stepapp.server", "https://live.learning-app.example/");
    private String LEADER_BOARD = System.getProperty("stepapp.server", "https://leaderboardapi.learning-app.example/");
    private final String PAYMENT = System.getProperty("stepapp.server", "https://payments.learning-app.example/");

    /**
     * Gives static access to the shared constants through getters on a single Companion instance.
     */
    public static final Companion Companion = new Companion();
    public static final String BASE_URL;
    public static final String PSEUDO_BASE;
    public static final String SHARE_BASE_URL;
    public static final String SECRET_KEY;
    public static final String JWT_SECRET_KEY;

    /**
     * It only reads the static fields, so its getters return the values fixed by the static
     * initializer below; the private constructor limits it to the one instance held in Companion.
     */
    public static final class Companion {
        public final String getBASE_URL() {
            return AppModule.BASE_URL;
        }

        public final String getPSEUDO_BASE() {
            return AppModule.PSEUDO_BASE;
        }

        public final String getSECRET_KEY() {
            return AppModule.SECRET_KEY;
        }

        public final String getJWT_SECRET_KEY() {
            return AppModule.JWT_SECRET_KEY;
        }

        public final String getSHARE_BASE_URL() {
            return AppModule.SHARE_BASE_URL;
        }

        private Companion() {
        }
    }

    static {
        // Runs once when the class loads, before any instance exists; only BASE_URL can be
        // overridden by the system property, while the other four are fixed.
        BASE_URL = System.getProperty("stepapp.server", "https://api.learning-app.example/");
        PSEUDO_BASE = "https://pseudo-api.learning-app.example/PROD/";
        SHARE_BASE_URL = "https://learn.learning-app.example/topiccontent/";
        SECRET_KEY = "YOUR_SHARED_SECRET";
        JWT_SECRET_KEY = "YOUR_JWT_SECRET_KEY";
    }

    /**
     * Used by the content, search, onboarding and live class services: it writes nulls explicitly,
     * allows NaN and infinity, and parses malformed JSON leniently. The other services use a
     * default Gson instead, which omits null fields when writing.
     */
    private final Gson jsonBuilder = new GsonBuilder().serializeNulls()
      .serializeSpecialFloatingPointValues()
      .setLenient()
      .create();

    /**
     * Takes the timeout in minutes and applies it to connect, write and read alike; for example, 2
     * gives each phase two minutes. The caller still adds interceptors to the returned builder.
     */
    private OkHttpClient.Builder getHttpClient(long readTimeOut) {
        return new OkHttpClient.Builder().connectTimeout(readTimeOut, TimeUnit.MINUTES)
          .writeTimeout(readTimeOut, TimeUnit.MINUTES)
          .readTimeout(readTimeOut, TimeUnit.MINUTES);
    }

    @Provides
    @Singleton
    public final AppExecutors provideAppExecutor() {
        return new AppExecutors();
    }

    /**
     * Dagger passes in the database from provideDb, so the DAO comes from the single database
     * instance; the accessor's name differs from the type it returns.
     */
    @Singleton
    @Provides
    public final ContentDao provideSubjectDao(StepAppDataBase db) {
        return db.getSubjectDao();
    }

    @Singleton
    @Provides
    public final LearningRecordDao providelrsDao(StepAppDataBase db) {
        return db.getLrsDao();
    }

    @Singleton
    @Provides
    public final StepAppDataBase provideDb(Application app) {
        StepAppDataBase database = Room
          .databaseBuilder(app, StepAppDataBase.class, "stepapp_prod_1.db")
          .fallbackToDestructiveMigration()
          .build();

        return database;
    }

    @Named("contentService")
    @Singleton
    @Provides
    public final Retrofit provideContentService() {
        OkHttpClient.Builder httpClient = this.getHttpClient(2L);
        // Interceptors run in the order they are added, so the verify and auth steps change the
        // request first, and the logger, added last, records the request as it will be sent, along
        // with the full response body.
        httpClient.addInterceptor(new VerifyTokenInterceptor());
        httpClient.addInterceptor(new AuthInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);
        // Uses the lenient Gson above and the LiveData adapter, so interfaces whose methods return
        // LiveData of ApiResponse can be created from it.
        Retrofit retrofit = (new Retrofit.Builder())
                .client(httpClient.build())
          .baseUrl(BASE_URL)
          .addConverterFactory(GsonConverterFactory.create(jsonBuilder))
          .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit;
    }

    @Named("searchService")
    @Singleton
    @Provides
    public final Retrofit provideSearchService() {
        // Same setup as the content service, except that no verify token interceptor is added,
        // only the auth one.
        OkHttpClient.Builder httpClient = this.getHttpClient(2L);
        httpClient.addInterceptor(new AuthInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);

        Retrofit retrofit = (new Retrofit.Builder())
                .client(httpClient.build())
          .baseUrl(BASE_URL)
          .addConverterFactory(GsonConverterFactory.create(jsonBuilder))
          .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit;
    }

    @Named("onboarding")
    @Singleton
    @Provides
    public final Retrofit provideOnboarding() {
        // A plain builder is used instead of getHttpClient, so this client keeps OkHttp's default
        // ten-second timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new VerifyTokenInterceptor());
        builder.addInterceptor(new ApiHeaderInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
        Retrofit retrofit = (new Retrofit.Builder())
                .client(builder.build())
                .baseUrl(SMS_SERVICE_BASE_URL)
          .addConverterFactory(GsonConverterFactory.create(jsonBuilder))
          .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit;
    }

    @Named("liveClasses")
    @Singleton
    @Provides
    public final Retrofit provideLiveClasses() {
        // Built the same way as the onboarding service, but pointed at the live class base URL.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new VerifyTokenInterceptor());
        builder.addInterceptor(new ApiHeaderInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
        Retrofit retrofit = (new Retrofit.Builder())
                .client(builder.build())
                .baseUrl(LIVE_CLASS_BASE_URL)
          .addConverterFactory(GsonConverterFactory.create(jsonBuilder))
          .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit;
    }

    @Named("leaderboard")
    @Singleton
    @Provides
    public final Retrofit provideLeaderboardService() {
        OkHttpClient.Builder httpClient = this.getHttpClient(2L);
        httpClient.addInterceptor(new VerifyTokenInterceptor());
        httpClient.addInterceptor(new AuthInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);
        // Built like the content service, but its converter uses a default Gson, so nulls are not
        // written and the lenient settings do not apply.
        Retrofit retrofit = (new Retrofit.Builder())
                .client(httpClient.build())
          .baseUrl(BASE_URL)
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit;
    }

    @Named("lrs")
    @Singleton
    @Provides
    public final Retrofit provideLRSService() {
        OkHttpClient.Builder httpClient = this.getHttpClient(2L);
        httpClient.addInterceptor(new VerifyTokenInterceptor());
        httpClient.addInterceptor(new AuthInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Logs only headers for this service, not bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        httpClient.addInterceptor(logging);
        Retrofit retrofit = (new Retrofit.Builder())
                .client(httpClient.build())
          .baseUrl(BASE_URL)
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit;
    }

    @Provides
    @Singleton
    public final LRSApi provideLRSApi(@Named("lrs") Retrofit p_lrs) {
        Object api = p_lrs.create(LRSApi.class);
        return (LRSApi)api;
    }

    @Named("userService")
    @Singleton
    @Provides
    public final Retrofit provideUserService() {
        OkHttpClient.Builder httpClient = this.getHttpClient(2L);
        httpClient.addInterceptor(new VerifyTokenInterceptor());
        httpClient.addInterceptor(new AuthInterceptor());
        // A third interceptor added after auth; since interceptors run in order, it sees the
        // request as the first two left it.
        httpClient.addInterceptor(new TokenHeaderInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);
        Retrofit retrofit = (new Retrofit.Builder())
                .client(httpClient.build())
          .baseUrl(BASE_URL)
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit;
    }

    @Named("paymentService")
    @Singleton
    @Provides
    public final Retrofit providePaymentService() {
        // Five-minute timeouts and no verify token interceptor; logging is set to NONE, so nothing
        // is logged, and the base URL is the instance PAYMENT field.
        OkHttpClient.Builder httpClient = this.getHttpClient( 5L);
        httpClient.addInterceptor(new AuthInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(logging);
        Retrofit retrofit = (new Retrofit.Builder())
                .client(httpClient.build())
          .baseUrl(PAYMENT)
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit;


    }
}
