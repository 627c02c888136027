/*
 * Runs at startup with an int index and makes sure AppPreferences holds an ad id before
 * SplashActivity.observeViewModelData continues with that index. When none is stored, it starts
 * DeviceIdFetchTask and waits on the view model's statusMessage through AdIdObserver, which saves
 * the id and resumes with the same index.
 */
package app.startup;

import android.text.TextUtils;

import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.vo.AppPreferences;

import app.search.DeviceIdFetchTask;
import app.search.UserProfileViewModel;

public final class AdIdCheckCallback implements IntCallback {
  public final SplashActivity activity;

  public AdIdCheckCallback(SplashActivity splashActivity) {
    this.activity = splashActivity;
  }

  // Fetches the ad id first when none is stored yet.
  @Override public void onResult(final int index) {
    if (TextUtils.isEmpty(AppPreferences.Companion.getAd_id())) {
      UserProfileViewModel viewModel = activity.viewModel;
      new DeviceIdFetchTask(viewModel, activity).execute(new Void[0]);
      UserProfileViewModel viewModel2 = activity.viewModel;
      viewModel2.statusMessage.observe(
          activity, new AdIdObserver<>(activity, index));
    } else {
      SplashActivity.observeViewModelData(activity, index);
    }
  }
}
