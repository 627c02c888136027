/*
 * Lets the user seek within playing audio: only releasing the seek bar acts, and dragging sends
 * nothing until then.
 */
package app.inbox.ui;

import android.content.Intent;
import android.widget.SeekBar;

import com.pritanor.android.inbox.carousel.AudioNotificationView;
import com.pritanor.android.inbox.helpers.SMTInboxAudioPlayerService;

final public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final public AudioNotificationView audioView;

    public ProgressSeekListener(final AudioNotificationView audioView) {
        this.audioView = audioView;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        final AudioNotificationView audioView = this.audioView;
        Integer value;
        if (seekBar != null) {
            value = seekBar.getProgress();
        }
        else {
            value = null;
        }
        // The seek bar position, or null if there is no seek bar, goes to
        // SMTInboxAudioPlayerService with action code 7 only while audio is playing; a seek while
        // stopped is not sent anywhere.
        if (audioView.isAudioPlaying) {
            final Intent intent = new Intent(audioView.getContext(), SMTInboxAudioPlayerService.class);
            final SMTInboxAudioPlayerService.Companion companion = SMTInboxAudioPlayerService.Companion;
            intent.putExtra("Action", 7);
            intent.putExtra("Notification", audioView.getMNotificationData$gardatra_release());
            intent.putExtra("Progress", value);
            audioView.getContext().startService(intent);
        }
    }
}
