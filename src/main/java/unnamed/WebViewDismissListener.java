/*
 * Serves the two buttons of a confirmation bottom sheet on a WebViewScreen: kind 0 closes the
 * sheet and finishes the screen, and kind 1 only closes the sheet. Both need the screen's
 * confirmation dialog to be set before any click; otherwise UninitializedPropertyAccessException
 * is thrown.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import com.selriro.stepapp.ui.webViews.WebViewScreen;

public final class WebViewDismissListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public WebViewDismissListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                androidx.appcompat.app.AppCompatDialog confirmationDialog = ((WebViewScreen) this.host).confirmationBottomSheetDialog;
                if (confirmationDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                    throw null;
                }
                // The dialog is dismissed before finish() is called, so it does not outlive the
                // screen it belongs to.
                confirmationDialog.dismiss();
                ((WebViewScreen) this.host).finish();
                return;
            }
            case 1: {
                androidx.appcompat.app.AppCompatDialog confirmationDialog = ((WebViewScreen) this.host).confirmationBottomSheetDialog;
                if (confirmationDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationBottomSheetDialog");
                    throw null;
                }
                confirmationDialog.dismiss();
                return;
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            default:
                throw null;
        }
    }
}
