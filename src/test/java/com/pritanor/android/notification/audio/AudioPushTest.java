/*
 * Presses the play button of a posted audio push twice and checks that SMTMusicService plays, then
 * pauses. press inflates the notification's RemoteViews into a fresh FrameLayout, clicks a button,
 * and idles the main looper so the resulting service start is recorded. One music-service
 * controller receives both start intents, so the second command reaches the same MediaPlayer.
 */
package com.pritanor.android.notification.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.pritanor.android.notification.PushReceivedTest;
import com.selriro.stepapp.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.gardatra.IdRes;

/** Job 2, audio: the play button of an audio push starts SMTMusicService on the downloaded file; play again pauses. */
@RunWith(HostRunner.class)
public class AudioPushTest {

    static void press(Notification shown, int button) {
        Application app = RuntimeEnvironment.getApplication();
        // apply inflates a new view on each call, so clicks run the RemoteViews click intents
        // without changing the posted notification.
        View view = shown.contentView.apply(app, new FrameLayout(app));
        view.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playButtonPlaysAndPausesTheDownloadedAudio() throws Exception {
        // Every media source reports a duration of 3000 ms with no preparation delay, so the
        // player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));   // the device's decoder
        PushReceivedTest.deliver(PushReceivedTest.payload("A-1", "audio", "a1.wav"));
        press(PushReceivedTest.posted(1).get(0), IdRes.audio_icon_play);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SMTMusicService.class.getName(), play.getComponent().getClassName());
        // The start id is 1 for the first command.
        ServiceController<SMTMusicService> music = Robolectric.buildService(SMTMusicService.class, play).create().startCommand(0, 1);
        assertTrue(music.get().getMediaPlayer().isPlaying());

        press(PushReceivedTest.posted(1).get(0), IdRes.audio_icon_play);
        // Uses the same controller with start id 2, so the pause is sent to the instance that is
        // already playing.
        music.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        assertFalse(music.get().getMediaPlayer().isPlaying());
    }
}
