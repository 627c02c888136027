/*
 * Builds the Retrofit client for LRSApi as a no-argument Kotlin function. NetworkHolder wraps it
 * in a lazy value, which calls it when that value is first read.
 */
package unnamed;

import com.selriro.stepapp.api.LRSApi;
import com.selriro.stepapp.di.AppModule;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LrsApiInitializer extends Lambda<LRSApi> implements Function0<LRSApi> {
    public static final LrsApiInitializer instance = new LrsApiInitializer();

    public LrsApiInitializer() {
        super(0);
    }

    @Override
    public LRSApi invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // At headers level, OkHttp logs each request and response line and its headers, but not
        // the bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        builder.addInterceptor(loggingInterceptor);
        // Responses are parsed with NetworkHolder's lenient Gson. Reading that field first runs
        // NetworkHolder's static setup if it has not run yet.
        Retrofit retrofit = new Retrofit.Builder().client(builder.build()).baseUrl(AppModule.Companion.getBASE_URL()).addConverterFactory(GsonConverterFactory.create(NetworkHolder.gson)).build();
        Objects.requireNonNull(NetworkHolder.instance);
        return (LRSApi) retrofit.create(LRSApi.class);
    }
}
