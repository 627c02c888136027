/*
 * Gives the process one shared holder of the push preferences, location preferences and device
 * information, all built from one Android Context. Callers go through Companion.getInstance, which
 * creates the instance on the first call and returns that same instance afterwards. The
 * WeakReference passed on later calls is ignored once the instance exists.
 */
package app.push;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.ref.WeakReference;

public final class FetchManager {
    public static volatile FetchManager instance;
    public static final Companion companion = new Companion(null);
    public PushPrefs pushPrefs;
    public LocationPrefs locationPrefs;
    public DeviceInfo fetcher;

    /**
     * The context is read from the weak reference only once, here. If it has already been cleared,
     * all three fields stay null for the life of the singleton, and later getInstance calls cannot
     * repair them.
     */
    public FetchManager(WeakReference context, DefaultConstructorMarker $constructor_marker) {
        super();
        Context context1 = (Context) context.get();
        if (context1 != null) {
            this.pushPrefs = new PushPrefs(context1);
            this.locationPrefs = new LocationPrefs(context1);
            this.fetcher = new DeviceInfo(context1);
        }

    }

    public static final class Companion {
        /**
         * Double-checked locking: the unsynchronized read of the volatile field is the fast path,
         * and the second read under the class lock stops two threads from each building an
         * instance.
         */
        public final FetchManager getInstance(WeakReference<Context> context) {
            FetchManager instance = FetchManager.instance;
            if (instance == null) {
                Class locklCls = FetchManager.class;
                synchronized (locklCls) {
                    instance = FetchManager.instance;
                    if (instance == null) {
                        instance = new FetchManager(context, null);
                        FetchManager.instance = instance;
                    }
                }
            }
            return instance;
        }

        private Companion() {

        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
