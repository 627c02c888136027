/*
 * Logs one fixed message at error level on every click; a single shared instance can serve all
 * views.
 */
package app.ui.edu.listeners;

import android.util.Log;
import android.view.View;

public final class FullscreenLogClickListener implements View.OnClickListener {
    public static final FullscreenLogClickListener instance = new FullscreenLogClickListener();

    @Override
    public final void onClick(View view) {
        Log.e("fullscreen", "onClick");
    }
}
