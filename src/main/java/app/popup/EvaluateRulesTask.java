/*
 * Runnable that decides whether a multi-event in-app rule may show its popup. It reads the pending
 * rule position from Preferences and looks up matching recorded events in EventDatabase. It then
 * compares the newest event's payload against the rule item's attributes and clears the pending
 * state. Finally it posts a ShowPopupTask to the current activity's UI thread.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;

import app.common.Outlines;
import app.log.Logger;
import app.notify.db.EventDatabase;
import app.gardatra.event.EventPayloadBuilder;
import app.tracking.event.EventPayload;
import app.tracking.event.TrackingEvent;
import app.prefs.Preferences;
import app.push.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class EvaluateRulesTask implements Runnable {
    public final EventDispatcher owner;
    public final Context context;
    public final TrackingEvent rule;

    public EvaluateRulesTask(EventDispatcher eventDispatcher, Context context2, TrackingEvent trackingEvent) {
        this.owner = eventDispatcher;
        this.context = context2;
        this.rule = trackingEvent;
    }

    // Checks the stored multi-event rule against the recorded events, resets the
    // in-app wait state and shows the popup when the rule allows it.
    @Override
    public final void run() {
        EventDispatcher owner = this.owner;
        Context context = this.context;
        TrackingEvent rule = this.rule;
        EventDispatcher instance = EventDispatcher.instance;
        Objects.requireNonNull(owner);
        try {
            Preferences.Factory prefsFactory = Preferences.companion;
            // The reset below stores -1 here, so a negative position skips evaluation and shows
            // the popup directly. A position past the end of the list throws, and the catch logs
            // it, skipping both the resets and the popup.
            int pos = prefsFactory.getInstance(context, null).getInt("smt_inapp_me_pos");
            ArrayList<TrackingEvent.Item> multiEventsRules = rule.session.screen.items;
            boolean shouldShow = false;
            if (pos >= 0 && multiEventsRules.size() > 0) {
                TrackingEvent.Item item = multiEventsRules.get(pos);
                // The rule item is turned into a query map that selects the recorded events it
                // refers to.
                HashMap<String, Object> eventQuery = EventPayloadBuilder.RuleMapper.toMap(item);
                List<EventPayload> events = EventDatabase.factory
                        .getInstance(new WeakReference<>(context.getApplicationContext()))
                        .findEvents(eventQuery);
                ArrayList<TrackingEvent.Attribute> attributes = item.attributes;
                // Events found with attributes: show only when the newest event does not match
                // them. No events: show. Events found but no attributes: shouldShow stays false.
                if (events != null && !events.isEmpty() && attributes.size() > 0) {
                    // The first returned event is taken as the one to compare, and its JSON
                    // payload is parsed into a map.
                    EventPayload latest = events.get(0);
                    shouldShow = !ConfigHolder.manager.matches(attributes, item.imageUrl,
                            AppUtils.INSTANCE.toMap(new JSONObject(latest.getEventPayload())));
                } else if (events == null || events.isEmpty()) {
                    shouldShow = true;
                }
            } else {
                shouldShow = true;
            }
            // Both resets run whether or not the popup is shown, so the next run starts with no
            // wait time and position -1. They come before the popup is posted.
            prefsFactory.getInstance(context, null).putLong("smt_inapp_wait_time", 0L);
            prefsFactory.getInstance(context, null).putInt("smt_inapp_me_pos", -1);
            if (shouldShow) {
                // Popup work is posted to the UI thread of the activity in front. If there is
                // none, nothing is shown, but the state above is already cleared.
                Activity activity = ConfigHolder.manager.getCurrentActivity();
                if (activity != null) {
                    activity.runOnUiThread(new ShowPopupTask(owner, rule));
                }
            }
        } catch (Exception e) {
            // Any failure, including a bad payload or an out-of-range position, is logged under
            // the dispatcher's tag and shows no popup.
            Logger logger = Logger.instance;
            String tag = owner.tag;
            Outlines.logError(tag, "TAG", e, logger, tag);
        }
    }
}
