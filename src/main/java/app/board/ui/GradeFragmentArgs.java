/*
 * Turns the Bundle given to a grade screen into a typed argument holder. Instances come only from
 * fromBundle, as the constructor is private. It insists on a non-null UserProfileDTO stored under
 * "data" and throws IllegalArgumentException if the key is absent or its value is null. getData
 * casts the stored entry back, and equality, hashing and the text form all come from that entry
 * alone.
 */
package app.board.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.selriro.stepapp.model.user.UserProfileDTO;

import java.io.Serializable;
import java.util.HashMap;

public class GradeFragmentArgs {
    public final HashMap arguments = new HashMap();

    private GradeFragmentArgs() {
    }

    public static GradeFragmentArgs fromBundle(Bundle bundle) {
        GradeFragmentArgs gradeFragmentArgs = new GradeFragmentArgs();
        // The class loader is set before reading so the bundle can rebuild UserProfileDTO, an app
        // class, during unparceling.
        bundle.setClassLoader(GradeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            UserProfileDTO userProfileDTO = (UserProfileDTO) bundle.get("data");
            // Checked against UserProfileDTO.class itself, so the outcome never depends on the
            // bundle contents.
            if (!Parcelable.class.isAssignableFrom(UserProfileDTO.class) && !Serializable.class.isAssignableFrom(UserProfileDTO.class)) {
                throw new UnsupportedOperationException(UserProfileDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else if (userProfileDTO != null) {
                gradeFragmentArgs.arguments.put("data", userProfileDTO);
            } else {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return gradeFragmentArgs;
    }

    public UserProfileDTO getData() {
        return (UserProfileDTO) this.arguments.get("data");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GradeFragmentArgs gradeFragmentArgs = (GradeFragmentArgs) obj;
        // A key missing on one side only makes the holders unequal.
        if (this.arguments.containsKey("data") != gradeFragmentArgs.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            return getData().equals(gradeFragmentArgs.getData());
        }
        if (gradeFragmentArgs.getData() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: a profile hashing to 10 yields 41; with no data the result is 31.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder("GradeFragmentArgs{data=").append(getData()).append("}").toString();
    }
}
