/*
 * Holds two process-wide static slots, a volatile instance and a Preferences store, which nothing
 * in this class fills. Neither constructor keeps any state.
 */
package app.holder;

import android.content.Context;

import app.prefs.Preferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.ref.WeakReference;

public final class InstanceHolder {

    public static final Companion companion = new Companion(null);

    public volatile static InstanceHolder instance;

    public static Preferences store;

    /**
     * The context reference passed in is not stored.
     */
    public InstanceHolder(final WeakReference<Context> context) {
        super();
    }

    public InstanceHolder() {
    }

    public final static class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
