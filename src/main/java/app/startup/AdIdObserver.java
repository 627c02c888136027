/*
 * Receives the fetched ad id from the splash view model's statusMessage, stores it in
 * AppPreferences, then resumes SplashActivity's data observation with the index it was built with.
 */
package app.startup;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.vo.AppPreferences;

public final class AdIdObserver<T> implements Observer {
    public final SplashActivity activity;
    public final int index;

    public AdIdObserver(SplashActivity splashActivity, int i) {
        this.activity = splashActivity;
        this.index = i;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes every emitted value is a String; any other type throws
        // ClassCastException.
        String str = (String) o;
        MLog.INSTANCE.e("SPlash", "ad-id " + str);
        AppPreferences.Companion.setAd_id(str);
        SplashActivity.observeViewModelData(this.activity, this.index);
    }
}
