/*
 * Stores each emitted string as the advertising id in AppPreferences and then asks
 * UserProfileFragment to submit the profile. On every emission the store comes before the submit.
 */
package app.profile;

import androidx.lifecycle.Observer;

import com.selriro.stepapp.ui.profile.UserProfileFragment;
import com.selriro.stepapp.vo.AppPreferences;

public final class AdIdObserver<T> implements Observer<T> {
    public final UserProfileFragment fragment;

    public AdIdObserver(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public void onChanged(T obj) {
        String str = (String) obj;
        AppPreferences.Companion.setAd_id(str);
        int i = UserProfileFragment.INITIAL_STATE;
        this.fragment.submitUserProfile();
    }
}
