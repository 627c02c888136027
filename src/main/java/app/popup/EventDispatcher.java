/*
 * Events arrive through dispatch or onEvent. For each event, the in-app rules stored under its
 * name are read row by row into TrackingEvent objects and handed to the shared executor. showPopup
 * puts the current popup in popupWindow and sets shouldDispatch. recordInAppEvent logs events 41
 * to 43 through EventRecorder, and event 43 clears that flag. Each path first needs a current
 * activity from AppStateTracker and returns without work when there is none.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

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

    /**
     * The volatile write makes the double-checked read in getInstance see a fully built
     * dispatcher.
     */
    public static volatile EventDispatcher instance;

    public final String tag = EventDispatcher.class.getSimpleName();

    /** True while a popup is up; its dismissal then records event 43. */
    public boolean shouldDispatch;

    public PopupWindow popupWindow;

    private EventDispatcher() {
    }

    /**
     * The lock is taken only while no instance exists. The second null check inside it stops two
     * racing threads from each creating a dispatcher.
     */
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
        // An event that arrives with no current activity is dropped, not held for later.
        if (activity == null || eventData == null) return;
        Object eventId = eventData.get("eventId");
        Context context = activity.getApplicationContext();
        Gardatra gardatra = Gardatra.getInstance(new WeakReference<>(context));
        // The exclusion list is consulted only when eventId is an Integer. For example, eventId 5
        // is skipped when the excluded set holds 5, while a String "5" is not checked.
        if (eventId instanceof Integer && gardatra.getInAppExcludedEventIds().contains(eventId)) return;
        // A missing eventName becomes the text "null" and is queried as that name.
        String eventName = String.valueOf(eventData.get("eventName"));
        EventDatabase.factory.getInstance(new WeakReference<>(context));
        DatabaseHelper helper = EventDatabase.database;
        InAppRuleCursorParser rules = helper != null ? helper.getInAppRulesTable() : null;
        // A null result covers both a missing database and a missing rules table.
        if (rules == null) return;
        Cursor cursor = null;
        try {
            // The event name is bound as a ? argument. Only the table and column names are
            // concatenated.
            cursor = rules.wrapper.rawQuery("SELECT * FROM " + rules.tableName + " WHERE "
                    + rules.eventNameColumn + " = ?", new String[]{eventName});
            while (cursor != null && cursor.moveToNext()) {
                TrackingEvent rule = new TrackingEvent();
                rules.readRule(cursor, rule);
                // Each rule is read fully from the cursor before its task is queued. The tasks run
                // on other threads after the finally block has closed the cursor.
                SchedulerHolder.executor.execute(new EvaluateRulesTask(this, context, rule));
            }
        } catch (Exception e) {
            // A failure partway through is only logged. Tasks already queued for earlier rows
            // still run.
            Logger.instance.error(tag, String.valueOf(e.getMessage()));
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Shows the rule's page (its URL) in a WebView popup on the current activity, placed as the rule's position
     * (a PopupType value) says, and records event 41 (viewed). The page reaches the app through InAppPageBridge.
     */
    public static void showPopup(EventDispatcher owner, TrackingEvent rule) {
        Activity activity = AppStateTracker.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) return;
        // The default applies when no PopupType's getValue() prints as the same text as
        // rule.user.userId. When several match, the last one wins.
        PopupType type = PopupType.INTERSTITIAL;
        for (PopupType t : PopupType.values()) if (String.valueOf(t.getValue()).equals(rule.user.userId)) type = t;
        WebView content = new WebView(activity);
        content.getSettings().setJavaScriptEnabled(true);
        content.setWebViewClient(new WebViewClient());
        content.addJavascriptInterface(new InAppPageBridge(owner, activity), "Gardatra");
        content.loadUrl(rule.extra.data);
        // Width is always full. The height depends on the type: FULL_SCREEN fills the screen,
        // HALF_INTERSTIAL takes half the display height (2400 px gives 1200), and all others wrap
        // their content.
        int height = type == PopupType.FULL_SCREEN ? ViewGroup.LayoutParams.MATCH_PARENT : type == PopupType.HALF_INTERSTIAL
                ? activity.getResources().getDisplayMetrics().heightPixels / 2 : ViewGroup.LayoutParams.WRAP_CONTENT;
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        window.setOnDismissListener(new DismissListener(owner, rule));
        // Both fields are set before the window is shown, so the dismiss listener and the page
        // bridge find this popup.
        owner.popupWindow = window;
        owner.shouldDispatch = true;
        View root = activity.getWindow().getDecorView();
        window.showAtLocation(root, type == PopupType.STICKY_HEADER ? Gravity.TOP
                : type == PopupType.STICKY_FOOTER ? Gravity.BOTTOM : Gravity.CENTER, 0, 0);
        // Event 41 is recorded only after showAtLocation returns without throwing.
        owner.recordInAppEvent(41, rule, null);
    }

    /** Records in-app event 41/42/43 for the rule, with the extra payload given. */
    public final void recordInAppEvent(int eventId, TrackingEvent rule, HashMap<String, Object> extra) {
        Activity activity = AppStateTracker.getInstance().getCurrentActivity();
        if (activity == null) return;
        // A caller's map gets ruleId written into it directly, not into a copy.
        HashMap<String, Object> payload = extra != null ? extra : new HashMap<>();
        payload.put("ruleId", rule.trackingId);
        EventRecorder.Companion.getInstance(activity.getApplicationContext())
                .recordEvent(eventId, EventNames.getName(eventId), payload, "system");
        if (eventId == 43) shouldDispatch = false;
    }
}
