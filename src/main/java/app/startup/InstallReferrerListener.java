/*
 * Receives the outcome of connecting to the Play install referrer service for a BaseActivity. Code
 * 0 (InstallReferrerResponse.OK) reads the referrer details, serializes them with Gson as an
 * InstallReferrerModel and saves the JSON in AppPreferences. Codes 1 and 2 are logged. Every
 * normal return ends the connection on the client returned by BaseActivity.getReferrerClient.
 */
package app.startup;

import android.util.Log;

import com.selriro.stepapp.BaseActivity;
import com.selriro.stepapp.model.installreferrer.InstallReferrerModel;
import com.selriro.stepapp.vo.AppPreferences;
import com.google.gson.Gson;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final BaseActivity activity;

    public InstallReferrerListener(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * A disconnect is ignored and no reconnect is attempted.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int i) {
        try {
            String str;
            // Code 0 reads and saves the referrer, codes 1 and 2 are logged, any other code
            // ends the connection and returns without logging.
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        str = "Feature Not Supported";
                    } else {
                        BaseActivity.getReferrerClient(this.activity).endConnection();
                        return;
                    }
                } else {
                    str = "Service Unavailable";
                }
                Log.e("InstallReferrer", str);
            } else {
                ReferrerDetails details = BaseActivity.getReferrerClient(this.activity).getInstallReferrer();
                String referrer = details.getInstallReferrer();
                // firstTimestamp is the referrer click time and secondTimestamp the install begin
                // time, both in seconds, boxed to Long for the model constructor.
                long firstTimestamp = details.getReferrerClickTimestampSeconds();
                long secondTimestamp = details.getInstallBeginTimestampSeconds();
                boolean googlePlayInstant = details.getGooglePlayInstantParam();
                // For example, a referrer string with a click at 100 and an install begin at 160
                // becomes one JSON string built from the model's four fields, stored as a single
                // preference.
                String json = new Gson().toJson(new InstallReferrerModel(referrer, Long.valueOf(firstTimestamp), Long.valueOf(secondTimestamp), googlePlayInstant));
                AppPreferences.Companion.setInstallReferrerModel(json);
            }
            // Reached after a saved referrer or a logged code 1 or 2; an unknown code ends the connection above.
            BaseActivity.getReferrerClient(this.activity).endConnection();
        } catch (Throwable thrown) {
            // Any Throwable, such as the RemoteException that getInstallReferrer declares, reaches
            // the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the referrer client unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and the
        // declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
