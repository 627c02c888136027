package app.pelrotro.keys;

public final class PelroTroKeys {

  /**
   * Instance fields, so an instance is needed; tag is "PelroTroKeys".
   */
  public final String tag = PelroTroKeys.class.getSimpleName();

  public final String paEnableKey = "pa_enable";
  public final String paFreqKey = "pa_freq";
  public final String notificationsKey = "notifications";
  public final String scheduleKey = "schPn";
  public final String removeScheduleKey = "rmSchPn";
}
