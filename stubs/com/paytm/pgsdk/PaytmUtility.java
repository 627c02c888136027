// A stand-in for the Paytm PG SDK (com.paytm.pgsdk), not the real one: the SDK's logging and network
// check.
package com.paytm.pgsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class PaytmUtility {
    private static final String TAG = "PGSDK";

    private PaytmUtility() {
    }

    public static void debugLog(String message) {
        Log.d(TAG, message);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void printStackTrace(Exception e) {
        Log.e(TAG, "Paytm SDK error", e);
    }
}
