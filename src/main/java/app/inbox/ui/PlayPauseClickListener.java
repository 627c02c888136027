/*
 * Play/pause handling for an audio notification view. Every tap first reports a click with no
 * deeplink. With no local media file it either starts a single download through
 * MediaDownloadController, guarded by downloadRequested, or shows an error toast when there is no
 * media URL either. With a local file it stops the current playback through the audio player
 * service when audio is playing, and otherwise starts playback on the view.
 */
package app.inbox.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.media.download.MediaDownloadController;
import app.gardatra.StringIds;
import com.pritanor.android.inbox.carousel.AudioNotificationView;
import com.pritanor.android.inbox.helpers.SMTInboxAudioPlayerService;

import kotlin.jvm.internal.Intrinsics;

final public class PlayPauseClickListener implements View.OnClickListener {
    final public AudioNotificationView audioView;

    public PlayPauseClickListener(final AudioNotificationView audioView) {
        this.audioView = audioView;
    }

    @Override
    final public void onClick(final View view) {
        final AudioNotificationView audioView = this.audioView;
        final int default_ACTION = AudioNotificationView.DEFAULT_ACTION;
        audioView.onNotificationClicked((String)null);
        final String audioUrl = audioView.getMNotificationData$gardatra_release().mediaLocalPath;
        final boolean b = false;
        // An empty or null mediaLocalPath means the audio is not on the device yet, so the tap
        // goes down the download path.
        final boolean b2 = audioUrl == null || audioUrl.length() == 0;
        final boolean b4 = false;
        if (b2) {
            final String mediaUrl = audioView.getMNotificationData$gardatra_release().mediaUrl;
            final boolean b5 = mediaUrl == null || mediaUrl.length() == 0 || b4;
            if (!b5) {
                audioView.showLoading();
                audioView.getMNotificationData$gardatra_release().mediaLoading = true;
                // downloadRequested stops repeated taps from starting parallel downloads;
                // AudioStateListener clears it when the download succeeds or fails.
                if (!audioView.getMNotificationData$gardatra_release().downloadRequested) {
                    audioView.getMNotificationData$gardatra_release().downloadRequested = true;
                    new MediaDownloadController().download(audioView.getContext(), audioView.getMNotificationData$gardatra_release(), new AudioStateListener(audioView));
                }
                else {
                    audioView.showLoading();
                }
            }
            else {
                audioView.showPlayPauseButton();
                final String string = audioView.getContext().getString(StringIds.error_in_media_url);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.error_in_media_url)");
                Intrinsics.checkParameterIsNotNull(string, "error");
                // Duration value 1 is Toast.LENGTH_LONG.
                Toast.makeText(audioView.getContext(), string, 1).show();
            }
        }
        else {
            boolean b6 = b;
            // b6 ends up equal to isAudioPlaying, so a playing view goes to the service branch and
            // an idle one starts playback.
            if (audioView.isAudioPlaying) {
                b6 = true;
            }
            if (b6) {
                if (audioView.isAudioPlaying) {
                    final Intent intent = new Intent(audioView.getContext(), SMTInboxAudioPlayerService.class);
                    final SMTInboxAudioPlayerService.Companion companion = SMTInboxAudioPlayerService.Companion;
                    // Action code 5 and the notification are sent to SMTInboxAudioPlayerService,
                    // then the view's audioReceiver is unregistered from LocalBroadcastManager and
                    // the play arrow shown.
                    intent.putExtra("Action", 5);
                    intent.putExtra("Notification", audioView.getMNotificationData$gardatra_release());
                    audioView.getContext().startService(intent);
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(audioView.getContext()).unregisterReceiver(audioView.audioReceiver);
                    audioView.showPlayArrow();
                }
            }
            else {
                audioView.startPlayback();
            }
        }
    }
}
