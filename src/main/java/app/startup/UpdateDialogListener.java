/*
 * Handles the two buttons of the update dialog shown on the splash screen. Confirm tracks an
 * event, opens the call-to-action link from the profile config with a VIEW intent and finishes the
 * splash activity. Cancel tracks a different event and finishes it as well.
 */
package app.startup;

import android.content.Intent;
import android.net.Uri;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.model.user.UserConfigDTO;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.utils.Utils;

import app.dialog.DialogActionListener;

public final class UpdateDialogListener implements DialogActionListener {
  public final SplashActivity activity;
  public final UserProfileDTO userProfile;

  public UpdateDialogListener(SplashActivity splashActivity, UserProfileDTO userProfileDTO) {
    activity = splashActivity;
    userProfile = userProfileDTO;
  }

  @Override public void onConfirm() {
    Utils utils = Utils.INSTANCE;
    String string = activity.getString(R.string.app_update_click);
    utils.trackEvent(string);
    SplashActivity splashActivity = activity;
    // Requires config and its cta to be non-null; UserProfileObserver only builds this listener
    // after reading both to make the dialog.
    UserConfigDTO config = userProfile.getConfig();
    String meta = config.getCta().getMeta();
    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(meta)));
    activity.finish();
  }

  @Override public void onCancel() {
    Utils utils = Utils.INSTANCE;
    String string = activity.getString(R.string.app_update_cancelled);
    utils.trackEvent(string);
    activity.finish();
  }
}
