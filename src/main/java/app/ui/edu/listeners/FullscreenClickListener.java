/*
 * A click listener that only writes an error-level log entry tagged "fullscreen" and changes no
 * view state. A shared instance is kept in a static field.
 */
package app.ui.edu.listeners;

import android.util.Log;
import android.view.View;

public final class FullscreenClickListener implements View.OnClickListener {

    public static final FullscreenClickListener instance = new FullscreenClickListener();

    public FullscreenClickListener() {
    }

    @Override
    public final void onClick(View view) {
        Log.e("fullscreen", "onClick");
    }
}
