package unnamed;

import com.selriro.stepapp.api.LRSApi;
import com.selriro.stepapp.di.AppModule;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the LRSApi client, and each invoke creates a new OkHttpClient and Retrofit. The base URL
 * comes from AppModule, and responses parse with the shared lenient NetworkHolder.gson.
 */
public final class LrsApiInitializer extends i0.t.c.i implements i0.t.b.a<LRSApi> {
    public static final LrsApiInitializer instance = new LrsApiInitializer();

    public LrsApiInitializer() {
        super(0);
    }

    @Override // i0.t.b.a
    public LRSApi invoke() {
        m0.b.a loggingInterceptor = new m0.b.a(null, 1);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        loggingInterceptor.b(m0.b.a.a_2.BODY);
        builder.addInterceptor(loggingInterceptor);
        Retrofit retrofit = new Retrofit.Builder().client(builder.build()).baseUrl(AppModule.Companion.getBASE_URL()).addConverterFactory(GsonConverterFactory.create(NetworkHolder.gson)).build();
        Objects.requireNonNull(NetworkHolder.instance);
        return (LRSApi) retrofit.create(LRSApi.class);
    }
}
