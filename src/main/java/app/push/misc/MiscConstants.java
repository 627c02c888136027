package app.push.misc;

import i0.t.c.f;

public final class MiscConstants {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {

        }

        /**
         * Runs only through this marker constructor; the marker is ignored.
         */
        public Companion(f $constructor_marker) {
            this();
        }
    }
}
