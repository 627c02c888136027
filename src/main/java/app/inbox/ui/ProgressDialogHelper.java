/*
 * Builds and shows a progress dialog that the user cannot cancel, inflated from a layout, and sets
 * its message text; the helper is used through the single shared INSTANCE.
 */
package app.inbox.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.gardatra.IdRes;
import app.gardatra.NotificationLayoutRes;

import org.jetbrains.annotations.NotNull;

public final class ProgressDialogHelper {
    public static final ProgressDialogHelper INSTANCE;

    private ProgressDialogHelper() {
    }

    /**
     * Returns the dialog already shown, or null if inflating, building, showing or setting the
     * text throws; because it is not cancelable, the caller has to dismiss it.
     */
    public final AlertDialog showProgressDialog(@NotNull Context context, @NotNull String msg) {
        try {
            View view = LayoutInflater.from(context).inflate(NotificationLayoutRes.progress_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // A missing view or a non-TextView at this id throws on the cast or the setText call,
            // which the catch turns into a null result.
            View progressMsgView = view.findViewById(IdRes.tvProgressMsg);
            ((TextView) progressMsgView).setText(msg);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    static {
        // The instance is created in the static initializer, so INSTANCE is set as soon as the
        // class loads.
        ProgressDialogHelper helper = new ProgressDialogHelper();
        INSTANCE = helper;
    }
}
