/*
 * Fills a DeviceInfo's latitude and longitude when run. It first loads the last coordinates saved
 * in preferences, then, if automatic location fetching is switched on and permission allows,
 * starts a FusedLocationManager request. A LocationUpdateListener bound to the same DeviceInfo
 * receives the result.
 */
package app.push;

import android.os.Build;

import app.prefs.Preferences;

public final class LocationFetchTask implements Runnable {

    public final DeviceInfo fetcher;

    public LocationFetchTask(DeviceInfo fetcher) {
        super();
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        DeviceInfo deviceInfo = this.fetcher;
        Preferences.Factory factory = Preferences.factory;

        // Start from the last stored coordinates
        deviceInfo.latitude = factory.getPreferences(deviceInfo.context, null).getString("last_known_latitude");
        DeviceInfo dv = this.fetcher;

        dv.longitude = factory.getPreferences(deviceInfo.context, null).getString("last_known_longitude");

        // Only a stored value of exactly 1 turns on a live fetch. When the key is missing the
        // default 0 applies, and the task keeps just the stored coordinates.
        if (Preferences.factory
                .getPreferences(fetcher.context, null).getInt("is_auto_fetch_location", 0) == 1) {

            // From Android 6.0 (M), fine location is a runtime permission, so it is checked first
            // and a missing grant skips the fetch without any error. Below M, permissions are
            // granted at install time, so the fetch starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (AppUtils.INSTANCE.hasPermission(fetcher.context, "android.permission.ACCESS_FINE_LOCATION")) {
                    DeviceInfo deviceInfo1 = this.fetcher;
                    // The new manager is kept on the DeviceInfo, so it stays reachable after run
                    // returns, while the location request is still pending.
                    deviceInfo1.fusedLocationManager = new FusedLocationManager(deviceInfo.context, new LocationUpdateListener(deviceInfo));
                    deviceInfo1.fusedLocationManager.fetchLocation();
                }

            } else {
                deviceInfo.fusedLocationManager = new FusedLocationManager(deviceInfo.context, new LocationUpdateListener(deviceInfo));
                deviceInfo.fusedLocationManager.fetchLocation();
            }

        }
    }
}
