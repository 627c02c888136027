/*
 * Reacts to the splash view model's user profile Resource and decides where the app goes next. On
 * SUCCESS with data it clears stored tables when board or grade changed, saves the new names and
 * the profile, and tracks events and the login. It then shows an update dialog when usage is not
 * allowed, or else starts the tour, onboarding or a launch path chosen by index. SUCCESS without
 * data only tracks a failure, and ERROR shows a toast and calls finishAffinity.
 */
package app.startup;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.TourActivity;
import com.selriro.stepapp.model.user.UserConfigDTO;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.ui.login.OnboardingActivity;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.AppPreferences;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;

import app.search.UserProfileViewModel;
import app.dialog.ConfirmDialogFragment;

import java.util.Objects;

public final class UserProfileObserver<T> implements Observer {
    public final SplashActivity activity;
    /**
     * index picks the launch path: 0 checks permissions, 1 opens from a notification, and any
     * other value opens from a deeplink.
     */
    public final int index;

    public UserProfileObserver(SplashActivity splashActivity, int i) {
        this.activity = splashActivity;
        this.index = i;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource.getStatus() == Status.SUCCESS) {
            UserProfileDTO data = (UserProfileDTO) resource.getData();
            if (data != null) {
                AppPreferences.Companion companion = AppPreferences.Companion;
                // The stored names are read before the setters below overwrite them;
                // Objects.equals treats two nulls as equal, so stored "A" against incoming "A"
                // keeps the data while stored null against incoming "B" clears it.
                String boardName = companion.getBoard_name();
                String gradeName = companion.getGrade_name();
                // Board or grade changed: drop the locally stored data.
                if (!Objects.equals(boardName, data.getBoardName())
                        || !Objects.equals(gradeName, data.getGradeName())) {
                    this.activity.setLastSyncDate("");
                    UserProfileViewModel viewModel = this.activity.viewModel;
                    viewModel.userRepository.clearAllTables(viewModel.db);
                    MLog.INSTANCE.e("DatA", "DataDeleted");
                }
                String newBoardName = data.getBoardName();
                // Null or empty incoming names leave the stored value as it is, so stored "A" with
                // an incoming null clears the tables above but still keeps "A".
                if (newBoardName != null && newBoardName.length() != 0) {
                    companion.setBoard_name(data.getBoardName());
                }
                String newGradeName = data.getGradeName();
                if (newGradeName != null && newGradeName.length() != 0) {
                    companion.setGrade_name(data.getGradeName());
                }
                Utils utils = Utils.INSTANCE;
                utils.trackEvent(this.activity.getString(R.string.splash_calling_silent_user));
                utils.trackEvent(this.activity.getString(R.string.splash_calling_silent_user_success));
                // getInstance() is called on directly here, so it must return non-null at this
                // point.
                SelriRoApplication.Companion.getInstance().saveUserProfile(data);
                String id = data.getId();
                MLog log = MLog.INSTANCE;
                log.e("getUserRes", new StringBuilder("data - ").append(data).toString());
                log.e("userId", "id - " + id);
                if (id != null && id.length() != 0 && utils.isUserLoggedIn()) {
                    log.e("userId", "trackLLoginEvent - " + id);
                    utils.trackLLoginEvent(id.toString());
                }
                SplashActivity splash = this.activity;
                // dialogShown skips the navigation below, so the splash activity stays open behind
                // the dialog until UpdateDialogListener finishes it.
                boolean dialogShown = false;
                if (data.getConfig() != null) {
                    UserConfigDTO config = data.getConfig();
                    // Any allowUsage other than the exact string "true", including null, "TRUE" or
                    // "false", shows the update dialog.
                    if (!Objects.equals(config.getAllowUsage(), "true")) {
                        String message = data.getConfig().getCta().getMessage();
                        String update = splash.getString(R.string.update);
                        String exit = splash.getString(R.string.exit);
                        UpdateDialogListener listener = new UpdateDialogListener(splash, data);
                        new ConfirmDialogFragment(message, update, exit, listener).show(splash.getSupportFragmentManager(), "Dialog");
                        dialogShown = true;
                    }
                }
                if (!dialogShown) {
                    // Order of checks: an unseen tour goes to TourActivity, a seen tour with no
                    // logged-in user goes to onboarding, and otherwise index selects the launch
                    // path.
                    if (utils.isTourDisplayed()) {
                        if (utils.isUserLoggedIn()) {
                            int index = this.index;
                            if (index != 0) {
                                if (index != 1) {
                                    this.activity.launchFromDeeplink();
                                } else {
                                    this.activity.launchFromNotification();
                                }
                            } else {
                                this.activity.checkPermissionsAndLaunch();
                            }
                        } else {
                            splash.startActivity(new Intent(splash.getApplicationContext(), OnboardingActivity.class));
                            utils.trackEvent(splash.getString(R.string.splash_starting_onboarding_screen));
                        }
                    } else {
                        splash.startActivity(new Intent(splash.getApplicationContext(), TourActivity.class));
                        utils.trackEvent(splash.getString(R.string.splash_starting_tour_screen));
                    }
                    // Every navigation branch finishes the splash activity, which takes it off the
                    // back stack.
                    this.activity.finish();
                }
            } else {
                // A SUCCESS without a profile tracks the failure but neither navigates nor
                // finishes, so the splash screen stays up.
                Utils utils = Utils.INSTANCE;
                utils.trackEvent(this.activity.getString(R.string.splash_calling_silent_user_failure));
            }
        } else if (resource.getStatus() == Status.ERROR) {
            // Only ERROR is handled here; any other status falls through with no effect.
            SplashActivity splash = this.activity;
            Toast.makeText(splash, splash.getString(R.string.opps_something_went_wrong), Toast.LENGTH_SHORT).show();
            this.activity.finishAffinity();
        }
    }
}
