/*
 * Handles completion of a task yielding a push token. A successful non-null token is kept in the
 * static SelriRoApplication.fcmToken, persisted under "fcm_token" in the "SelriRoPref" shared
 * preferences and, on first execution, handed to the application's static push client. A failed
 * task only logs its exception. INSTANCE is one shared listener with no fields, so it can be
 * reused for any number of tasks.
 */
package app.startup;

import android.app.Application;
import android.content.SharedPreferences;

import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.vo.AppPreferences;
import com.pritanor.android.Gardatra;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener<TResult> implements OnCompleteListener<String> {
    public static final FcmTokenListener INSTANCE = new FcmTokenListener<>();

    @Override
    public final void onComplete(Task<String> task) {
        // Proceeds only when task.isSuccessful() is true and task.getResult() is non-null; otherwise nothing is
        // stored.
        if (task.isSuccessful()) {
            String token = task.getResult();
            if (token != null) {
                SelriRoApplication.Companion companion = SelriRoApplication.Companion;
                SelriRoApplication.fcmToken = token;
                companion.getInstance();
                Application application = SelriRoApplication.Companion.getInstance();
                if (application != null) {
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences file stays private to
                    // this app.
                    SharedPreferences preferences = application.getSharedPreferences("SelriRoPref", 0);
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("fcm_token", token);
                        // commit writes synchronously and blocks the calling thread until the
                        // write finishes, unlike apply.
                        editor.commit();
                    }
                }
                companion.getInstance();
                MLog log = MLog.INSTANCE;
                log.e("MainApplication", "setFcmTokenOnSmartTechInstance \n - " + token);
                // The token reaches the push client only when that client exists and
                // AppPreferences reports a first execution; otherwise it lives only in the
                // preferences and the static field.
                if (SelriRoApplication.gardatra != null) {
                    log.e("MainApplication", "gardatra != null");
                    if (AppPreferences.Companion.isFirstExecution()) {
                        log.e("MainApplication", "AppPreferences.isFirstExecution");
                        Gardatra gardatra = SelriRoApplication.gardatra;
                        gardatra.updatePushToken(token);
                    }
                }
            }
        } else {
            MLog.INSTANCE.e("MainApplication", "FCM token fetch failed - " + task.getException());
        }
    }
}
