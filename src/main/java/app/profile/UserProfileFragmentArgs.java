/*
 * Reads and holds the navigation argument "data", a UserProfileDTO, for the user profile screen.
 * fromBundle is the only way to build an instance, and it rejects a missing, null or unsupported
 * argument, so getData on any built instance returns a non-null profile. equals, hashCode and
 * toString are all based on that one value.
 */
package app.profile;

import android.os.Bundle;
import android.os.Parcelable;

import com.selriro.stepapp.model.user.UserProfileDTO;

import java.io.Serializable;
import java.util.HashMap;

public class UserProfileFragmentArgs {

    public final HashMap arguments = new HashMap();

    private UserProfileFragmentArgs() {
    }

    public static UserProfileFragmentArgs fromBundle(Bundle bundle) {
        UserProfileFragmentArgs userProfileFragmentArgs = new UserProfileFragmentArgs();
        // Setting the class loader lets the bundle unmarshal UserProfileDTO when it is read back
        // as a Parcelable or Serializable.
        bundle.setClassLoader(UserProfileFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(UserProfileDTO.class) || Serializable.class.isAssignableFrom(UserProfileDTO.class)) {
            UserProfileDTO userProfileDTO = (UserProfileDTO) bundle.get("data");
            if (userProfileDTO != null) {
                userProfileFragmentArgs.arguments.put("data", userProfileDTO);
                return userProfileFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(UserProfileDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public UserProfileDTO getData() {
        return (UserProfileDTO) this.arguments.get("data");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserProfileFragmentArgs userProfileFragmentArgs = (UserProfileFragmentArgs) obj;
        if (this.arguments.containsKey("data") != userProfileFragmentArgs.arguments.containsKey("data")) {
            return false;
        }
        return getData() == null ? userProfileFragmentArgs.getData() == null : getData().equals(userProfileFragmentArgs.getData());
    }

    @Override
    public int hashCode() {
        // The result is 31 times an initial 1 plus the profile's hash, the usual pattern for
        // combining fields.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("UserProfileFragmentArgs{data=");
        text.append(getData());
        text.append("}");
        return text.toString();
    }
}
