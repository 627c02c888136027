/*
 * Closes a TopicsFragment's confirmation sheet, held in the fragment's
 * confirmationBottomSheetDialog, for either of its two action codes; neither action does more than
 * dismiss.
 */
package unnamed;

import android.view.View;

import com.selriro.stepapp.ui.edu.eduFragments.TopicsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsDialogClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 are handled, and both do the same thing; any other value throws a
     * NullPointerException.
     */
    public final int action;
    public final Object owner;

    public TopicsDialogClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // A sheet that was never created surfaces as UninitializedPropertyAccessException
                // naming confirmationBottomSheetDialog.
                androidx.appcompat.app.AppCompatDialog dialog = ((TopicsFragment) owner).confirmationBottomSheetDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                    throw null;
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                androidx.appcompat.app.AppCompatDialog dialog = ((TopicsFragment) owner).confirmationBottomSheetDialog;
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
