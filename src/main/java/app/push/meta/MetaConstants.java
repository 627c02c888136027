/*
 * Declares a single static Companion instance; the Companion class has only constructors, so it
 * carries no constants or methods.
 */
package app.push.meta;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MetaConstants {
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
