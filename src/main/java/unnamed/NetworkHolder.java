/*
 * Holds networking singletons for the whole process: a lenient Gson used to parse API responses
 * and a lazily built LRSApi, both assigned once in the static initializer.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.GsonBuilder;
import com.selriro.stepapp.api.LRSApi;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NetworkHolder {
    public static final NetworkHolder instance = new NetworkHolder();
    public static final Gson gson;
    public static final Lazy<LRSApi> lrsApi$delegate;

    static {
        Gson lenientGson = new GsonBuilder().setLenient().create();
        Intrinsics.checkNotNullExpressionValue(lenientGson, "GsonBuilder().setLenient().create()");
        gson = lenientGson;
        LrsApiInitializer lrsApiInitializer = LrsApiInitializer.instance;
        Intrinsics.checkNotNullParameter(lrsApiInitializer, "initializer");
        // No API client is built here; LrsApiInitializer runs only when the value of this lazy
        // delegate is first read.
        lrsApi$delegate = LazyKt.lazy(lrsApiInitializer);
    }

    private NetworkHolder() {}
}
