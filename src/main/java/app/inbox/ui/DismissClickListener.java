/*
 * Toggles GIF playback on a notification view when it is clicked. It first reports the click with
 * no deeplink. It then either stops a running animation and shows the play icon, or hides the icon
 * and starts loading the GIF.
 */
package app.inbox.ui;

import android.view.View;

import app.media.gif.GifPlayer;
import com.pritanor.android.inbox.carousel.GifMessageView;

import org.jetbrains.annotations.NotNull;

public final class DismissClickListener implements View.OnClickListener {

    public final GifMessageView notificationView;

    public DismissClickListener(final GifMessageView notificationView) {
        this.notificationView = notificationView;
    }

    @Override
    public final void onClick(@NotNull View view) {

        GifMessageView gifView = notificationView;

        int DEFAULT_VALUE = GifMessageView.DEFAULT_VALUE;

        gifView.onNotificationClicked(null);

        final GifPlayer gifLoader = gifView.gifLoader;
        // Playback counts as running only when a player exists and its animating flag is set; a
        // null player takes the else branch and starts a load.
        if (gifLoader != null && gifLoader.animating) {

            gifView.postFrame(gifView.currentBitmap, true);

            GifPlayer currentLoader = gifView.gifLoader;
            if (currentLoader != null) {
                currentLoader.clear();
            }

            // Dropping the player reference makes the next click take the else branch and load the
            // GIF again.
            gifView.gifLoader = (GifPlayer) null;
            gifView.setPlayIconVisible(true);
        } else {
            gifView.setPlayIconVisible(false);
            gifView.loadGif(false);
        }
    }
}
