package com.selriro.stepapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings

/**
 * Gets the device's location once and hands it to a CoordinateSender. The last known fix is used
 * when there is one; otherwise one update is requested. With location turned off, the location
 * settings are opened for result 1001, and the activity asks again when it comes back.
 */
class LocationTracker(private val activity: Activity, private val sender: CoordinateSender) {

    interface CoordinateSender {
        fun getCoordinates(latitude: Double, longitude: Double)
    }

    @SuppressLint("MissingPermission")
    fun getLocation(coordinateSender: CoordinateSender) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        if (providers.isEmpty()) {
            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS)
            return
        }
        try {
            val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            if (last != null) {
                coordinateSender.getCoordinates(last.latitude, last.longitude)
                return
            }
            manager.requestSingleUpdate(providers[0], object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    coordinateSender.getCoordinates(location.latitude, location.longitude)
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                override fun onProviderEnabled(provider: String) {}

                override fun onProviderDisabled(provider: String) {}
            }, activity.mainLooper)
        } catch (e: SecurityException) {
            MLog.e("LocationTracker", "no location permission: ${e.message}")
        }
    }

    companion object {
        const val REQUEST_CHECK_SETTINGS = 1001
    }
}
