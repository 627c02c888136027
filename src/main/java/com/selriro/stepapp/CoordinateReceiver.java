/*
 * Singleton location callback that saves each reading as a "latitude,longitude" string in
 * SelriRoApplication.pushToken, skipping readings where either coordinate is exactly zero.
 */
package com.selriro.stepapp;

import com.selriro.stepapp.utils.LocationTracker;

public final class CoordinateReceiver implements LocationTracker.CoordinateSender {
  public static final CoordinateReceiver INSTANCE = new CoordinateReceiver();

  public CoordinateReceiver() {
  }

  @Override
  public final void getCoordinates(double latitude, double longitude) {
    if (!(latitude == 0.0d || longitude == 0.0d)) {
      String coordinates = latitude + "," + longitude;
      SelriRoApplication.pushToken = coordinates;
    }
  }
}
