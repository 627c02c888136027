/*
 * Holds two public strings. getEventPayload returns eventPayload and throws Kotlin's
 * UninitializedPropertyAccessException instead of returning null when it is unset.
 */
package app.tracking.event;

import kotlin.jvm.internal.Intrinsics;

public final class EventPayload {

    public String checksum;
    public String eventPayload;

    public final String getEventPayload() {
        String str = this.eventPayload;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventPayload");
            throw null;
        }
        return str;
    }
}
