/*
 * Runnable that passes its dispatcher and rule to EventDispatcher.showPopup when run. This lets
 * the popup be shown from a posted task.
 */
package app.popup;

import app.tracking.event.TrackingEvent;

public final class ShowPopupAltTask implements Runnable {
    public final EventDispatcher owner;
    public final TrackingEvent rule;

    public ShowPopupAltTask(EventDispatcher eventDispatcher, TrackingEvent trackingEvent) {
        this.owner = eventDispatcher;
        this.rule = trackingEvent;
    }

    @Override
    public final void run() {
        EventDispatcher.showPopup(this.owner, this.rule);
    }
}
