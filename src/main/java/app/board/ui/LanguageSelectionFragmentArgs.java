/*
 * Turns the language-selection screen's arguments Bundle into a typed holder. fromBundle checks
 * that "data" is present and non-null, then keeps it in the arguments map, where getData reads it
 * back. The constructor is private, so fromBundle is the only way to build one, and each instance
 * starts out holding a non-null profile.
 */
package app.board.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.selriro.stepapp.model.user.UserProfileDTO;

import java.io.Serializable;
import java.util.HashMap;

public class LanguageSelectionFragmentArgs {
    public final HashMap arguments = new HashMap();

    private LanguageSelectionFragmentArgs() {
    }

    public static LanguageSelectionFragmentArgs fromBundle(Bundle bundle) {
        LanguageSelectionFragmentArgs args = new LanguageSelectionFragmentArgs();
        // Set before reading so the bundle can unmarshal the UserProfileDTO with the app's class
        // loader.
        bundle.setClassLoader(LanguageSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            UserProfileDTO userProfileDTO = (UserProfileDTO) bundle.get("data");
            // Tests the declared class, not the value, so it gives the same answer on every call.
            if (!Parcelable.class.isAssignableFrom(UserProfileDTO.class) && !Serializable.class.isAssignableFrom(UserProfileDTO.class)) {
                throw new UnsupportedOperationException(UserProfileDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else if (userProfileDTO != null) {
                args.arguments.put("data", userProfileDTO);
            } else {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public UserProfileDTO getData() {
        return (UserProfileDTO) this.arguments.get("data");
    }
}
