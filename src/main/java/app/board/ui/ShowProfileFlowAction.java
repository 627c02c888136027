/*
 * Carries a navigation request to the profile flow: R.id.showProfileFlow as the action id and a
 * required UserProfileDTO under "data". A null profile is refused in the constructor with
 * IllegalArgumentException. getArguments packs the profile into a fresh Bundle under the key that
 * the args classes' fromBundle methods look for. equals requires the exact class and an equal
 * argument, and hashCode mixes the argument hash with a fixed constant.
 */
package app.board.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.user.UserProfileDTO;

import java.io.Serializable;
import java.util.HashMap;

public class ShowProfileFlowAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ShowProfileFlowAction(UserProfileDTO userProfileDTO, GradeFragmentDirections directions) {
        if (userProfileDTO != null) {
            this.arguments.put("data", userProfileDTO);
            return;
        }
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // With no "data" entry the Bundle comes back empty.
        if (this.arguments.containsKey("data")) {
            UserProfileDTO userProfileDTO = (UserProfileDTO) this.arguments.get("data");
            // Parcelable types and a null value go through putParcelable, a type that is only
            // Serializable uses putSerializable, and any other type throws
            // UnsupportedOperationException. The test is on the class, so for non-null values the
            // branch is the same on every call.
            if (!Parcelable.class.isAssignableFrom(UserProfileDTO.class) && userProfileDTO != null) {
                if (Serializable.class.isAssignableFrom(UserProfileDTO.class)) {
                    bundle.putSerializable("data", (Serializable) Serializable.class.cast(userProfileDTO));
                } else {
                    throw new UnsupportedOperationException(UserProfileDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(userProfileDTO));
            }
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.showProfileFlow;
    }

    public UserProfileDTO getData() {
        return (UserProfileDTO) this.arguments.get("data");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ShowProfileFlowAction.class != obj.getClass()) {
            return false;
        }
        ShowProfileFlowAction showProfileFlowAction = (ShowProfileFlowAction) obj;
        // A "data" entry on only one side makes the actions unequal.
        if (this.arguments.containsKey("data") != showProfileFlowAction.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            return getData().equals(showProfileFlowAction.getData());
        }
        if (showProfileFlowAction.getData() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: data hash 1 gives (1 + 31) * 31 = 992, then the fixed constant is added.
        return ((getData() != null ? getData().hashCode() : 0) + 31) * 31 + 2131362811;
    }

    public String toString() {
        // Produces ShowProfileFlow(actionId=<id>){data=<profile>}.
        return new StringBuilder().append("ShowProfileFlow(actionId=").append(R.id.showProfileFlow).append("){data=").append(getData()).append("}").toString();
    }
}
