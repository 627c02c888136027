package app.board.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.model.user.UserProfileDTO;

/**
 * The OTP screen's two ways on: a known number goes to the profile form, a new one to the
 * language step. Both carry the required UserProfileDTO under "data".
 */
public class OTPFragmentDirections {
    private OTPFragmentDirections() {
    }

    public static NavDirections showProfileFlowAction2(UserProfileDTO data) {
        return new DataAction(R.id.showProfileFlowAction2, data);
    }

    public static NavDirections showLanguageAction(UserProfileDTO data) {
        return new DataAction(R.id.showLanguageAction, data);
    }

    private static final class DataAction implements NavDirections {
        private final int actionId;
        private final UserProfileDTO data;

        DataAction(int actionId, UserProfileDTO data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.actionId = actionId;
            this.data = data;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return actionId;
        }
    }
}
