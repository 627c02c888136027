/*
 * Popup dismiss callback that records an in-app event with code 43 for its rule through the
 * dispatcher, but only while the dispatcher's shouldDispatch flag is set.
 */
package app.popup;

import android.widget.PopupWindow;

import app.tracking.event.TrackingEvent;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final TrackingEvent rule;
    public final EventDispatcher owner;

    public DismissListener(EventDispatcher eventDispatcher, TrackingEvent trackingEvent) {
        this.owner = eventDispatcher;
        this.rule = trackingEvent;
    }

    @Override
    public final void onDismiss() {
        EventDispatcher owner = this.owner;
        if (owner.shouldDispatch) {
            owner.recordInAppEvent(43, this.rule, null);
        }
    }
}
