/*
 * The constructor keeps the profile in the arguments map under "data" and rejects null. Each call
 * to getArguments copies that entry into a fresh Bundle as a Serializable, and getActionId always
 * names the same destination action.
 */
package app.board.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.user.UserProfileDTO;

import java.util.HashMap;

/**
 * Navigation action R.id.showBoardFlow carrying a required UserProfileDTO under "data". The
 * directions argument is not used.
 */
public class ShowBoardFlowAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ShowBoardFlowAction(UserProfileDTO userProfileDTO, Object directions) {
        if (userProfileDTO != null) {
            this.arguments.put("data", userProfileDTO);
            return;
        }
        // Reached only when the profile is null, so an action never exists without its "data"
        // entry.
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (UserProfileDTO) this.arguments.get("data"));
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.showBoardFlow;
    }
}
