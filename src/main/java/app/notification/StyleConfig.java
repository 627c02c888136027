/*
 * Gathers notification colors: primary, secondary, accent and text each come from a separate
 * AppUtils.getColor call with the same context, while the background is the fixed string "#FFFFFF"
 * rather than an int.
 */
package app.notification;

import android.content.Context;

import app.push.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StyleConfig {

  public int primaryColor;
  public int secondaryColor;
  public int accentColor;

  public String backgroundColor;

  public int textColor;

  public StyleConfig(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    AppUtils appUtils = AppUtils.INSTANCE;
    this.primaryColor = appUtils.getColor(context);
    this.secondaryColor = appUtils.getColor(context);
    this.accentColor = appUtils.getColor(context);
    this.backgroundColor = "#FFFFFF";
    this.textColor = appUtils.getColor(context);
  }
}
