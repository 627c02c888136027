/*
 * Holds the R.raw id for zone1970, copied once at class initialization.
 */
package app.country.picker.res;

public final class TimeZoneResources {
  public static final int zone1970;

  static {
    zone1970 = R.raw.zone1970;
  }

  private TimeZoneResources() {
  }
}
