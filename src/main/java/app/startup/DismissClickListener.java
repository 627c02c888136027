/*
 * Click handler that dismisses MainActivity's webViewBottomSheet, which must be non-null when a
 * click arrives.
 */
package app.startup;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final com.selriro.stepapp.MainActivity activity;

    public DismissClickListener(com.selriro.stepapp.MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.webViewBottomSheet.dismiss();
    }
}
