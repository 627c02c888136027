/*
 * Sets a view's height as a fraction of the screen height in pixels. Companion and INSTANCE hold
 * no state.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewHeightHelper {
    public static final Companion Companion = new Companion(null);
    public static final ViewHeightHelper INSTANCE = new ViewHeightHelper();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // Sets the view's height to the given fraction of the screen height.
    public static void setHeightRatio(Context context, View view, float ratio) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Resources resources = context.getResources();
        // Example: heightPixels 2000 and ratio 0.45 give 900; the cast truncates, so 1999 * 0.5 =
        // 999.5 becomes 999. The view must already have layout params.
        layoutParams.height = (int) (resources.getDisplayMetrics().heightPixels * ratio);
    }
}
