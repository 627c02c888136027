/*
 * Runnable wrapper that calls EventDispatcher.showPopup with the stored dispatcher and rule.
 * EvaluateRulesTask posts it to the current activity's UI thread.
 */
package app.popup;

import app.tracking.event.TrackingEvent;

public final class ShowPopupTask implements Runnable {
    public final EventDispatcher owner;
    public final TrackingEvent rule;

    public ShowPopupTask(EventDispatcher eventDispatcher, TrackingEvent trackingEvent) {
        this.owner = eventDispatcher;
        this.rule = trackingEvent;
    }

    @Override
    public final void run() {
        EventDispatcher.showPopup(this.owner, this.rule);
    }
}
