/*
 * Runs inbox audio playback as a started service. Each start intent carries an int "Action" extra,
 * and onStartCommand routes it to one InboxAudioPlayer, which onCreate creates and the service
 * keeps for its whole life. PLAY, PAUSE and STOP pass the "Notification" parcelable to the player,
 * and PROGRESS seeks the player's MediaPlayer. STOP and destruction both end playback.
 */
package com.pritanor.android.inbox.helpers;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import inbox.audio.InboxAudioPlayer;
import app.notification.model.NotificationModel;

/**
 * Inbox audio player service.
 */
public final class SMTInboxAudioPlayerService extends Service {

  /**
   * These are the action codes read from the "Action" extra. An intent without that extra reads as
   * 0, matches no code and is ignored.
   */
  public static final int PLAY = 4;
  public static final int PAUSE = 5;
  public static final int STOP = 6;
  public static final int PROGRESS = 7;

  public static final Companion Companion = new Companion();

  public InboxAudioPlayer audioPlayer;

  @Override
  public IBinder onBind(Intent intent) {
    // We don't provide binding, so return null
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    if (audioPlayer == null) {
      audioPlayer = new InboxAudioPlayer(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (audioPlayer != null) {
      audioPlayer.stop();
    }
    stopSelf();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {

    // A null intent leaves action null, so every branch is skipped. A START_STICKY restart can
    // deliver such an intent.
    Integer action = intent != null ? intent.getIntExtra("Action", 0) : null;

    if (action != null && action == PLAY) {
      NotificationModel notification = (NotificationModel) intent.getParcelableExtra("Notification");
      if (audioPlayer != null) {
        audioPlayer.play(notification);
      }
    } else if (action != null && action == PAUSE) {
      NotificationModel notification = (NotificationModel) intent.getParcelableExtra("Notification");
      if (audioPlayer != null) {
        audioPlayer.pause(notification);
      }
    } else if (action != null && action == STOP) {
      NotificationModel notification = (NotificationModel) intent.getParcelableExtra("Notification");
      if (audioPlayer != null) {
        audioPlayer.stopIfSameNotification(notification);
      }
      // After the player handles the notification, the service asks to stop. That leads to
      // onDestroy, which also stops the player.
      stopSelf();
    } else if (action != null && action == PROGRESS) {
      int progress = intent.getIntExtra("Progress", 0);
      if (audioPlayer != null) {
        MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
        // Check if the media player is in a valid state
        if (mediaPlayer != null && audioPlayer.prepared) {
          // The progress value is a position in milliseconds. The seek waits for the prepared
          // flag, because calling seekTo on an unprepared MediaPlayer is an invalid state.
          mediaPlayer.seekTo(progress);
        }
      }
    }

    return START_STICKY;
  }

  public static final class Companion {

    private Companion() {
    }
  }
}
