/*
 * fetchLocation runs on the calling thread and reads the last fix of each enabled provider. It
 * passes the newest fix to onLocationChanged. When there is no fix or something throws, it reports
 * an exception to onLocationError instead.
 */
package app.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Gets the device's last known location from the platform's location providers and reports it to
 * the listener (or the failure).
 */
public final class FusedLocationManager {

    public interface LocationListener {
        void onLocationChanged(Location location);

        void onLocationError(Exception e);
    }

    public final Context context;
    public final LocationListener listener;

    public FusedLocationManager(Context context, LocationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Permissions are not checked here. A SecurityException from getLastKnownLocation is caught
     * and reported to onLocationError.
     */
    @SuppressLint("MissingPermission")
    public final void fetchLocation() {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    // The newest fix wins by getTime(). A gps fix at 1000 loses to a network fix
                    // at 2000, and on a tie the provider listed first is kept.
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
            if (best != null) {
                listener.onLocationChanged(best);
            } else {
                // A null LocationManager and providers with no fixes both end here.
                listener.onLocationError(new IllegalStateException("No location available"));
            }
        } catch (Exception e) {
            // An exception thrown by onLocationChanged itself also lands here, so the listener
            // then gets an error callback after its success callback.
            listener.onLocationError(e);
        }
    }
}
