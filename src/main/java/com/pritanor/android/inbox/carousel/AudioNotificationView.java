/*
 * Inbox card for an audio notification: it fills its inflated layout from the NotificationModel,
 * drives SMTInboxAudioPlayerService with started-service intents, and follows playback through
 * local broadcasts. startPlayback registers audioReceiver under an IntentFilter whose action is
 * the notification's trid, then sends the notification with action 4. Incoming broadcasts switch
 * the play/pause icon, show an error toast or move the seek bar. stopPlayback sends action 6, and
 * resetPlayer unregisters the receiver and restores the idle look. setNotificationData must run
 * before the other methods, because they read the model it stores.
 */
package com.pritanor.android.inbox.carousel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.notification.model.NotificationModel;

import app.inbox.ui.ActionClickListener;
import app.inbox.ui.PlayPauseClickListener;
import app.inbox.ui.ProgressSeekListener;

import app.gardatra.DrawableIds;
import app.gardatra.IdRes;
import app.gardatra.NotificationLayoutRes;
import app.gardatra.StringIds;

import app.push.AppUtils;

import com.pritanor.android.inbox.helpers.SMTInboxAudioPlayerService;

import java.util.Objects;

public final class AudioNotificationView extends NotificationView {

    /**
     * Fallback for the int extras read in audioReceiver, so a broadcast without AudioAction is
     * handled as 0 and resets the player, and a missing duration or progress becomes 0.
     */
    public static final int                   DEFAULT_ACTION = 0;
    public             SeekBar                audioSeekBar   = null;
    public             View                   audioView;
    /**
     * Set to true only when a broadcast with AudioAction 1 arrives; showPlayArrow and resetPlayer
     * clear it.
     */
    public             boolean                isAudioPlaying = false;
    /**
     * Set as soon as startPlayback sends its intent, before any broadcast confirms playback, so
     * stopPlayback still reaches the service during that gap.
     */
    private            boolean                isPlaybackRequested = false;
    /**
     * onReceive maps AudioAction 0 to a reset, 1 to the pause icon plus isAudioPlaying, 2 to an
     * error toast and the play arrow, and 3 to a seek bar update only; any other value is ignored.
     */
    public final       BroadcastReceiver      audioReceiver  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            // The trid is read from the model when the broadcast arrives, so if
            // setNotificationData swaps in another model, broadcasts still matching the old filter
            // are dropped here.
            if (Objects.equals(action, getMNotificationData$gardatra_release().trid)) {
                int audioAction = intent.getIntExtra("AudioAction", DEFAULT_ACTION);
                if (audioAction == 0) {
                    resetPlayer();
                } else if (audioAction != 1) {
                    if (audioAction != 2) {
                        if (audioAction != 3) {
                            return;
                        }

                        // Example: AudioMaxDuration 30000 and AudioProgressRate 12000 set the
                        // bar's max to 30000 and its progress to 12000, so the bar shows 40
                        // percent.
                        int maxDuration = intent.getIntExtra("AudioMaxDuration", DEFAULT_ACTION);
                        int progressRate = intent.getIntExtra("AudioProgressRate", DEFAULT_ACTION);
                        updateSeekBar(maxDuration, progressRate);
                    } else {
                        AudioNotificationView view = AudioNotificationView.this;
                        String error = view.getContext().getString(StringIds.audio_play_error);
                        // The duration argument 1 is Toast.LENGTH_LONG.
                        Toast.makeText(view.getContext(), error, 1).show();
                        // Clears both flags and shows the play arrow, but leaves the receiver
                        // registered.
                        showPlayArrow();
                    }
                } else {
                    isAudioPlaying = true;
                    ImageView playPause = (ImageView) audioView.findViewById(IdRes.play_pause);
                    playPause.setImageResource(DrawableIds.ic_pause_black_24dp);
                    int maxDuration = intent.getIntExtra("AudioMaxDuration", DEFAULT_ACTION);
                    int progressRate = intent.getIntExtra("AudioProgressRate", DEFAULT_ACTION);
                    updateSeekBar(maxDuration, progressRate);
                }
            }
        }
    };

    public AudioNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this view as root, inflate attaches the layout to this view and returns the root,
        // so audioView is this view and later lookups search its inflated children.
        View view = LayoutInflater.from(this.getContext()).inflate(NotificationLayoutRes.inbox_audio_message_layout, this);
        audioView = view;
        View seekBarView = audioView.findViewById(IdRes.seek_bar);
        audioSeekBar = (SeekBar) seekBarView;
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setOrientation(VERTICAL);
    }

    @Override
    public void setNotificationData(NotificationModel notification) {
        // The model is stored first, because every lookup below and updateBackground read it back
        // through the getter.
        setData(notification);
        View view = audioView.findViewById(IdRes.tv_audio_title);
        ((AppCompatTextView) view).setText(this.getMNotificationData$gardatra_release().title);
        view = audioView.findViewById(IdRes.tv_audio_timestamp);
        ((AppCompatTextView) view).setText(AppUtils.INSTANCE.formatTimestamp(getMNotificationData$gardatra_release().publishedDate));
        view = audioView.findViewById(IdRes.tv_audio_content);
        ((AppCompatTextView) view).setText(getMNotificationData$gardatra_release().message);
        view = audioView.findViewById(IdRes.play_pause);
        ((ImageView) view).setOnClickListener(new PlayPauseClickListener(this));
        SeekBar seekBar = audioSeekBar;
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        // While the model marks the media as loading, a progress bar takes the place of the
        // play/pause button.
        if (getMNotificationData$gardatra_release().mediaLoading) {
            showLoading();
        } else {
            showPlayPauseButton();
        }

        audioView.setOnClickListener(new ActionClickListener(this));
        updateBackground();
    }

    public final View getMView() {
        return audioView;
    }

    public final void setMView(View view) {
        audioView = view;
    }

    public final SeekBar getMAudioSeekBar() {
        return audioSeekBar;
    }

    public final void setMAudioSeekBar(SeekBar seekBar) {
        audioSeekBar = seekBar;
    }

    public final boolean getMIsAudioPlaying() {
        return isAudioPlaying;
    }

    public final void setMIsAudioPlaying(boolean playing) {
        isAudioPlaying = playing;
    }

    /**
     * Both steps check audioSeekBar for null, since the public setter can set it to null. The max
     * is set before the progress, so a progress above the old max is not clamped to it.
     */
    public final void updateSeekBar(int maxDuration, int progress) {
        if (audioSeekBar != null) {
            audioSeekBar.setMax(maxDuration);
        }

        // From API 26 the progress change is animated; on older versions the bar jumps straight to
        // the value.
        if (Build.VERSION.SDK_INT >= 26) {
            SeekBar seekBar = audioSeekBar;
            if (seekBar != null) {
                seekBar.setProgress(progress, true);
            }

        } else {
            SeekBar seekBar = audioSeekBar;
            if (seekBar != null) {
                seekBar.setProgress(progress);
            }

        }

    }

    public final void startPlayback() {
        // The receiver is registered before the service starts, so no reply broadcast for this
        // trid is sent before it can be received.
        LocalBroadcastManager.getInstance(this.getContext()).registerReceiver(this.audioReceiver, new IntentFilter(this.getMNotificationData$gardatra_release().trid));
        Intent intent = new Intent(this.getContext(), SMTInboxAudioPlayerService.class);
        intent.putExtra("Notification", this.getMNotificationData$gardatra_release());
        intent.putExtra("Action", 4);
        isPlaybackRequested = true;
        this.getContext().startService(intent);
    }

    public final void stopPlayback() {
        // Does nothing unless audio is playing or has been requested, so the receiver stays
        // registered when this is called while idle.
        if (isAudioPlaying || isPlaybackRequested) {
            // Sends action 6 with the notification, then resetPlayer clears the flags, unregisters
            // the receiver and sets the play arrow.
            Intent intent = new Intent(this.getContext(), SMTInboxAudioPlayerService.class);
            intent.putExtra("Action", 6);
            intent.putExtra("Notification", this.getMNotificationData$gardatra_release());
            this.getContext().startService(intent);
            resetPlayer();
        }

    }

    public final void resetPlayer() {
        // The flags are cleared before stopPlayback, so that call finds them false and returns. This
        // ends the mutual calls between the two methods after one round.
        if (isAudioPlaying) {
            isAudioPlaying = false;
            isPlaybackRequested = false;
            stopPlayback();
        }

        // Runs on every call, so the receiver is dropped even when nothing was playing, and the
        // seek bar goes back to a max of 0 and a progress of 0.
        LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(this.audioReceiver);
        this.isAudioPlaying = false;
        updateSeekBar(0, 0);
        showPlayArrow();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any visibility other than View.VISIBLE (0), such as INVISIBLE or GONE, stops playback.
        if (visibility != 0) {
            this.stopPlayback();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters before stopPlayback, which unregisters once more through resetPlayer when
        // playback was active or requested.
        LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(this.audioReceiver);
        this.stopPlayback();
    }

    public final void showLoading() {
        // showLoading and showPlayPauseButton toggle the same two views in opposite ways, so only
        // one of the spinner and the button is shown.
        View view = audioView.findViewById(IdRes.loadingProgressBar);
        ((ProgressBar) view).setVisibility(View.VISIBLE);
        view = audioView.findViewById(IdRes.play_pause);
        ((ImageView) view).setVisibility(View.GONE);
    }

    public final void showPlayPauseButton() {
        View view = audioView.findViewById(IdRes.loadingProgressBar);
        ((ProgressBar) view).setVisibility(View.GONE);
        view = audioView.findViewById(IdRes.play_pause);
        ((ImageView) view).setVisibility(View.VISIBLE);
    }

    public final void showPlayArrow() {
        // Clearing both flags here makes a later stopPlayback do nothing until startPlayback or a
        // playing broadcast sets a flag again.
        isAudioPlaying = false;
        isPlaybackRequested = false;
        View view = audioView.findViewById(IdRes.play_pause);
        ((ImageView) view).setImageResource(DrawableIds.ic_play_arrow_black_24dp);
    }
}
