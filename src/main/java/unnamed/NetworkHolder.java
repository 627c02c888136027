package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class NetworkHolder {
    public static final NetworkHolder instance = new NetworkHolder();
    public static final Gson gson;
    public static final i0.e lrsApi$delegate;

    static {
        // Lenient parsing accepts some malformed JSON. gson is assigned before the delegate
        // because LrsApiInitializer reads it.
        Gson lenientGson = new GsonBuilder().setLenient().create();
        i0.t.c.h.d(lenientGson, "GsonBuilder().setLenient().create()");
        gson = lenientGson;
        LrsApiInitializer lrsApiInitializer = LrsApiInitializer.instance;
        i0.t.c.h.e(lrsApiInitializer, "initializer");
        lrsApi$delegate = new i0.j<>(lrsApiInitializer, null, 2);
    }

    private NetworkHolder() {}
}
