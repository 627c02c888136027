/*
 * Handles the two buttons of a ProfileFragment's confirmation sheet, with owner cast to that
 * fragment. Action 0 closes the sheet and then calls logout with true and the fragment's current
 * user DTO; action 1 only closes it.
 */
package unnamed;

import android.view.View;

import com.selriro.stepapp.ui.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDialogClickListener implements View.OnClickListener {

    /**
     * Values other than 0 and 1 throw a NullPointerException from the default branch.
     */
    public final int action;
    public final Object owner;

    public ProfileDialogClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // A null sheet raises Kotlin's UninitializedPropertyAccessException naming the
                // property, so the sheet must be created before either button can fire.
                androidx.appcompat.app.AppCompatDialog dialog = ((ProfileFragment) owner).confirmationBottomSheetDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                    throw null;
                }
                dialog.dismiss();
                ((ProfileFragment) owner).logout(true, ((ProfileFragment) owner).getUserDTO());
                break;
            }
            // Dismisses only, with no logout call.
            case 1: {
                androidx.appcompat.app.AppCompatDialog dialog = ((ProfileFragment) owner).confirmationBottomSheetDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                    throw null;
                }
                dialog.dismiss();
                break;
            }
            default:
                throw null;
        }
    }
}
