package app.popup;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritanor.android.Gardatra;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.gardatra.AppStateTracker;
import app.gardatra.event.EventNames;
import app.gardatra.event.EventRecorder;
import app.log.Logger;
import app.notify.db.DatabaseHelper;
import app.notify.db.EventDatabase;
import app.notify.db.InAppRuleCursorParser;
import app.results.SchedulerHolder;
import app.tracking.event.TrackingEvent;

/**
 * Hands each recorded event to the in-app engine: the stored in-app rules listening to that event
 * are evaluated (EvaluateRulesTask) and a passing rule's popup is shown on the current activity.
 */
public final class EventDispatcher implements EventListener {

    public static volatile EventDispatcher instance;

    public final String tag = EventDispatcher.class.getSimpleName();

    /** True while a popup is up; its dismissal then records event 43. */
    public boolean shouldDispatch;

    public PopupWindow popupWindow;

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        EventDispatcher dispatcher = instance;
        if (dispatcher == null) {
            synchronized (EventDispatcher.class) {
                dispatcher = instance;
                if (dispatcher == null) {
                    dispatcher = new EventDispatcher();
                    instance = dispatcher;
                }
            }
        }
        return dispatcher;
    }

    public final void dispatch(HashMap<String, Object> eventData) {
        onEvent(eventData);
    }

    @Override
    public void onEvent(HashMap<String, Object> eventData) {
        Activity activity = AppStateTracker.getInstance().getCurrentActivity();
        if (activity == null || eventData == null) return;
        Object eventId = eventData.get("eventId");
        Context context = activity.getApplicationContext();
        Gardatra gardatra = Gardatra.getInstance(new WeakReference<>(context));
        if (eventId instanceof Integer && gardatra.getInAppExcludedEventIds().contains(eventId)) return;
        String eventName = String.valueOf(eventData.get("eventName"));
        EventDatabase.factory.getInstance(new WeakReference<>(context));
        DatabaseHelper helper = EventDatabase.database;
        InAppRuleCursorParser rules = helper != null ? helper.getInAppRulesTable() : null;
        if (rules == null) return;
        Cursor cursor = null;
        try {
            cursor = rules.wrapper.rawQuery("SELECT * FROM " + rules.tableName + " WHERE "
                    + rules.eventNameColumn + " = ?", new String[]{eventName});
            while (cursor != null && cursor.moveToNext()) {
                TrackingEvent rule = new TrackingEvent();
                rules.readRule(cursor, rule);
                SchedulerHolder.executor.execute(new EvaluateRulesTask(this, context, rule));
            }
        } catch (Exception e) {
            Logger.instance.error(tag, String.valueOf(e.getMessage()));
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** Shows the rule's popup on the current activity and records event 41 (viewed). */
    public static void showPopup(EventDispatcher owner, TrackingEvent rule) {
        Activity activity = AppStateTracker.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) return;
        TextView content = new TextView(activity);
        content.setText(rule.extra.data);
        content.setPadding(32, 32, 32, 32);
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOnDismissListener(new DismissListener(owner, rule));
        owner.popupWindow = window;
        owner.shouldDispatch = true;
        View root = activity.getWindow().getDecorView();
        window.showAtLocation(root, Gravity.CENTER, 0, 0);
        owner.recordInAppEvent(41, rule, null);
    }

    /** Records in-app event 41/42/43 for the rule, with the extra payload given. */
    public final void recordInAppEvent(int eventId, TrackingEvent rule, HashMap<String, Object> extra) {
        Activity activity = AppStateTracker.getInstance().getCurrentActivity();
        if (activity == null) return;
        HashMap<String, Object> payload = extra != null ? extra : new HashMap<>();
        payload.put("ruleId", rule.trackingId);
        EventRecorder.Companion.getInstance(activity.getApplicationContext())
                .recordEvent(eventId, EventNames.getName(eventId), payload, "system");
        if (eventId == 43) shouldDispatch = false;
    }
}
