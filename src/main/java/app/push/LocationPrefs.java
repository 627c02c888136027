package app.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network facts sent with events: networkMode is "wifi", "mobile" or "" when offline / unknown.
 */
public final class LocationPrefs {

    public final String networkMode;

    @SuppressWarnings("deprecation")
    public LocationPrefs(Context context) {
        String mode = "";
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            if (info != null && info.isConnected()) {
                mode = info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
            }
        } catch (Exception ignored) {
            // no network permission: unknown
        }
        this.networkMode = mode;
    }
}
