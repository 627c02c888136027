package app.popup;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.pritanor.android.Gardatra;
import com.pritanor.android.listeners.InAppCustomHtmlListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

import app.log.Logger;
import app.push.AppUtils;

/**
 * The popup page's window.Gardatra: the page hands its custom payload (a JSON object) to the app's
 * InAppCustomHtmlListener, or closes the popup. The page calls in on the WebView's bridge thread, so both
 * are posted to the activity's main thread.
 */
public final class InAppPageBridge {
    public final EventDispatcher owner;
    public final Activity activity;

    public InAppPageBridge(EventDispatcher eventDispatcher, Activity activity) {
        this.owner = eventDispatcher;
        this.activity = activity;
    }

    @JavascriptInterface
    public void customHTMLCallback(String payload) {
        InAppCustomHtmlListener listener = Gardatra.getInstance(new WeakReference<>(activity.getApplicationContext()))
                .getInAppCustomHtmlListener();
        if (listener == null) return;
        try {
            HashMap<String, Object> map = AppUtils.INSTANCE.toMap(new JSONObject(payload));
            activity.runOnUiThread(() -> listener.customHTMLCallback(map));
        } catch (Exception e) {
            Logger.instance.error(owner.tag, String.valueOf(e.getMessage()));
        }
    }

    @JavascriptInterface
    public void dismiss() {
        activity.runOnUiThread(new DismissPopupTask(owner));
    }
}
