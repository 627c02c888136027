/*
 * Receives the result of a fused location request for one DeviceInfo. On success it writes the new
 * coordinates both to the DeviceInfo and to preferences. The stored values are what
 * LocationFetchTask loads at the start of its next run. On failure it reloads those stored values,
 * so the DeviceInfo falls back to the last coordinates that were saved.
 */
package app.push;

import android.location.Location;

import app.log.Logger;
import app.prefs.Preferences;

public final class LocationUpdateListener implements FusedLocationManager.LocationListener {
    public final DeviceInfo fetcher;

    public LocationUpdateListener(DeviceInfo fetcher) {
        super();
        this.fetcher = fetcher;
    }

    @Override
    public void onLocationChanged(Location location) {
        DeviceInfo dv = this.fetcher;
        Logger.instance.info(dv.tag, "Fetched Location LATITUDE: " + location.getLatitude() + ", LONGITUDE: " + location.getLongitude());
        // Coordinates are kept as decimal strings. For example, 12.5 becomes "12.5", which matches
        // the string type used for the stored preference keys.
        dv.latitude = String.valueOf(location.getLatitude());
        DeviceInfo deviceInfo = this.fetcher;
        deviceInfo.longitude = String.valueOf(location.getLongitude());
        Preferences.Factory factory = Preferences.factory;
        // Persisting after both fields are set keeps the stored pair in step with the in-memory
        // pair for the next LocationFetchTask run.
        factory.getPreferences(deviceInfo.context, null).putString("last_known_latitude", deviceInfo.latitude);

        Preferences.Factory factory1 = Preferences.factory;
        factory1.getPreferences(deviceInfo.context, null).putString("last_known_longitude", deviceInfo.longitude);
    }

    @Override
    public void onLocationError(Exception e) {
        DeviceInfo deviceInfo = this.fetcher;

        Preferences.Factory factory = Preferences.factory;
        deviceInfo.latitude = factory.getPreferences(deviceInfo.context, null).getString("last_known_latitude");

        DeviceInfo dv = this.fetcher;

        Preferences.Factory factory1 = Preferences.factory;
        dv.longitude = factory1.getPreferences(dv.context, null).getString("last_known_longitude");
    }
}
