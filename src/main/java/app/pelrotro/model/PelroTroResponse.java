/*
 * Response carrying PelroTro settings: paEnabled (true by default), paInterval (15 by default),
 * and lists of scheduled notifications and notification strings.
 */
package app.pelrotro.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PelroTroResponse extends BaseResponse {

  public PelroTroData pelroTroData;

  public final static class PelroTroData {

    public boolean paEnabled = true;
    public ArrayList<String> scheduledNotifications;
    public int paInterval = 15;
    public ArrayList<String> notificationStrings;

    /**
     * The text covers paEnabled, paInterval and notificationStrings but not
     * scheduledNotifications. When notificationStrings is null, the method builds the prefix and
     * then throws through throwUninitializedPropertyAccessException, and the exception carries the
     * name "notificationString".
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("PelroTroData(paEnabled=");
      sb.append(paEnabled);
      sb.append(", paInterval=");
      sb.append(paInterval);
      sb.append(", notificationString=");
      ArrayList<String> arrayList = this.notificationStrings;
      if (arrayList != null) {
        sb.append(arrayList);
        sb.append(')');
        return sb.toString();
      }
      Intrinsics.throwUninitializedPropertyAccessException("notificationString");
      throw null;
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints "null" when pelroTroData is unset, otherwise PelroTroData.toString, which can throw.
    sb.append("SMTPelroTroResponse(pelroTroData=");
    sb.append(this.pelroTroData);
    sb.append(')');
    return sb.toString();
  }
}
