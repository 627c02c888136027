package app.board.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Bundle;

import com.selriro.stepapp.model.user.UserProfileDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The board pick reads the registering user's profile from its arguments: "data" is required and non-null. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a rule of the arguments alone: the app itself need not start
public class BoardFragmentArgsTest {
    @Test
    public void profileComesBackFromTheBundleAndAbsentOrNullDataIsRefused() {
        UserProfileDTO profile = new UserProfileDTO();
        profile.setFirstName("Asha");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", profile);
        assertEquals("Asha", BoardFragmentArgs.fromBundle(bundle).getData().getFirstName());

        assertThrows(IllegalArgumentException.class, () -> BoardFragmentArgs.fromBundle(new Bundle()));
        Bundle nullData = new Bundle();
        nullData.putSerializable("data", null);
        assertThrows(IllegalArgumentException.class, () -> BoardFragmentArgs.fromBundle(nullData));
    }
}
