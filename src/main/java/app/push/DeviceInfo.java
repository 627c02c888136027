package app.push;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.TimeZone;

import app.prefs.PrefsStore;
import app.results.SchedulerHolder;

/**
 * What the SDK sends about the device: guid, app bundle, OS, time zone, orientation and the last
 * known location (refreshed in the background by LocationFetchTask).
 */
public final class DeviceInfo {

    public final Context context;
    public final String tag = DeviceInfo.class.getSimpleName();
    public String guid;
    public String latitude;
    public String longitude;
    public final String timeZone;
    public final String appBundleId;
    public FusedLocationManager fusedLocationManager;

    public DeviceInfo(Context context) {
        this.context = context;
        this.guid = PrefsStore.companion.getInstance(context, null).getString("smt_guid", "");
        this.timeZone = TimeZone.getDefault().getID();
        this.appBundleId = context.getPackageName();
        SchedulerHolder.executor.execute(new LocationFetchTask(this));
    }

    public final String screenOrientation() {
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    // The device part of the SDK's request query strings.
    public final String getUrlParams() {
        return "appBundleId=" + appBundleId
                + "&osName=android&osVersion=" + Build.VERSION.RELEASE
                + "&deviceMake=" + Build.MANUFACTURER
                + "&deviceModel=" + Build.MODEL
                + "&guid=" + (guid == null ? "" : guid);
    }
}
