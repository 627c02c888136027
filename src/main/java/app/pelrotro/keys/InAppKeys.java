/*
 * Holds the in-app response's JSON key names as instance fields, along with a class-name tag.
 */
package app.pelrotro.keys;

public final class InAppKeys {

  public final String tag = InAppKeys.class.getSimpleName();

  public final String dataKey = "data";
  public final String messageKey = "message";
  public final String statusKey = "status";
}
