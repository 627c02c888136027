/*
 * Plays a notification's local audio file inside a foreground service and keeps that notification
 * in step with the player. onStartCommand reads a NotificationModel from the "notificationParcel"
 * extra. A parcel with a new id stops and resets the player, prepares the new file at once and
 * redraws the previous notification as not playing. A parcel with the stored id replaces the
 * stored parcel, and the service then acts on its audioAction. mediaPlayer and audioParcel are
 * shared with the PrepareTask thread, so prepareFile, onDestroy and the stop branch lock on the
 * service.
 */
package com.pritanor.android.notification.audio

import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log.Logger
import app.notify.audio.AudioNotification
import app.notification.model.NotificationModel
import app.push.AppUtils
import java.io.File

class SMTMusicService : Service(), MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener {
    /**
     * One player is reused across files; it is null until prepareFile creates it and again after
     * the stop branch or onDestroy releases it.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Parcel of the notification that owns playback; its isPlaying and audioAction are changed in
     * place before each redraw.
     */
    var audioParcel: NotificationModel? = null
    val notifReceiver = NotifReceiver()

    /**
     * Puts the service in the foreground under the parcel's notificationId, so a later call with
     * the same id replaces the shown notification; a null parcel or id throws.
     */
    fun showNotification(parcel: NotificationModel?) {
        startForeground(
            parcel!!.notificationId!!, AudioNotification.getInstance().buildNotification(
                this,
                parcel, false
            )
        )
    }

    
    /**
     * setDataSource needs an idle player, which is why onStartCommand resets the player before
     * calling this for a different notification.
     */
    @Synchronized
    fun prepareFile(path: String) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            val pathFile = File(path)
            Log.e("Path", path)
            if (pathFile.isFile && pathFile.exists()) {
                mediaPlayer?.setDataSource(path)
                mediaPlayer?.setOnPreparedListener(this)
                mediaPlayer?.setOnCompletionListener(this)
                // prepare blocks until the file is ready, and the listeners set above send
                // readiness to onPrepared and the end of the file to onCompletion.
                mediaPlayer?.prepare()
            } else {
                // When the path is not a file, the owning notification is redrawn with
                // ACTION_NO_MUSIC before the service leaves the foreground and stops.
                if (this.audioParcel != null) {
                    audioParcel!!.isPlaying = false
                    audioParcel!!.audioAction = "ACTION_NO_MUSIC"
                    showNotification(audioParcel)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true)
                }
                stopSelf()
            }
        } catch (e: Exception) {
            // Any player or file error is printed and stops the service, as a missing file does.
            // The stop is posted so that it runs after the caller's showNotification.
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true)
                }
                stopSelf()
            }
        }
    }

     /**
      * Rewinding after the pause makes a later ACTION_PLAY start the file from its beginning.
      */
     override fun onCompletion(mp: MediaPlayer) {
        pausePlayback()
        mediaPlayer?.seekTo(0)
        if (this.audioParcel != null) {
            audioParcel!!.isPlaying = false
            audioParcel!!.audioAction = "ACTION_COMPLETED"
            showNotification(audioParcel)
        }
    }

    /**
     * The receiver is registered with LocalBroadcastManager, so only broadcasts sent inside this
     * app reach it; onDestroy unregisters it.
     */
    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter("com.gardatra.AUDIO_NOTIF_DISMISS")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(notifReceiver, filter)
    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Releasing under the lock keeps a PrepareTask thread from using a released player, and
     * clearing the field lets a later prepareFile build a new one.
     */
    override fun onDestroy() {
        synchronized(this) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(notifReceiver)
        super.onDestroy()
    }

    /**
     * Runs prepareFile on its own thread for ACTION_INIT; the caller passes only a non-empty path.
     */
    private class PrepareTask(private val path: String?, service: SMTMusicService) :
        Runnable {
        private val service: SMTMusicService

        override fun run() {
            service.prepareFile(path!!)
        }

        init {
            this.service = service
        }
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        startPlayback()
    }

    

     override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val extras = intent.extras
            var parcel: NotificationModel? = null
            if (extras != null && extras.containsKey("notificationParcel")) {
                parcel = extras.getParcelable("notificationParcel")
            }
            if (parcel != null) {
                val notificationId = parcel.notificationId
                // Example: the user taps pause on the playing notification, so the same id arrives
                // with ACTION_PAUSE, is stored, and the dispatch below pauses the player.
                if (this.audioParcel != null && notificationId == this.audioParcel!!.notificationId) {
                    this.audioParcel = parcel
                } else if (parcel.audioAction == "ACTION_CLOSE" || parcel.audioAction == "ACTION_STOP") {
                    // a notification that is not playing: nothing to stop
                    return super.onStartCommand(intent, flags, startId)
                } else {
                    // a different notification: restart playback with its file and
                    // redraw the previous one as not playing
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                    val PATH = parcel.mediaLocalPath
                    // This preparation runs on the calling thread, unlike ACTION_INIT, which
                    // prepares on a PrepareTask thread.
                    prepareFile(PATH!!)
                    parcel.isPlaying = true
                    showNotification(parcel)
                    if (this.audioParcel != null) {
                        this.audioParcel!!.isPlaying = false
                        // Cancels the previous notification by its id, then calls
                        // buildNotification for it with true as the last argument.
                        AudioNotification.getInstance().notificationManager =
                            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                        AudioNotification.getInstance().notificationManager?.cancel(this.audioParcel!!.notificationId!!)
                        AudioNotification.getInstance().buildNotification(this, this.audioParcel!!, true)
                    }
                    this.audioParcel = parcel
                    return super.onStartCommand(intent, flags, startId)
                }
            }
            // An intent without a parcel acts on the stored parcel; with none stored there is
            // nothing to do.
            if (this.audioParcel == null) {
                return super.onStartCommand(intent, flags, startId)
            }
            // Dispatches on the stored parcel's action.
            when (this.audioParcel!!.audioAction) {
                "ACTION_INIT" -> {
                    val path = audioParcel!!.mediaLocalPath
                    if (!path.isNullOrEmpty()) {
                        Thread(
                            PrepareTask(
                                path,
                                this
                            )
                        ).start()
                    }
                }
                "ACTION_PAUSE" -> pausePlayback()
                "ACTION_PLAY" -> startPlayback()
                "ACTION_PLAY_PAUSE" -> {
                    // Example: when the player is playing, this pauses it; when it is paused or
                    // null, startPlayback runs and does nothing for a null player.
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        pausePlayback()
                    } else {
                        startPlayback()
                    }
                    showNotification(audioParcel)
                }
                "ACTION_STOP", "ACTION_CLOSE" -> synchronized(this) { try {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    // Deletes the played file along with releasing the player.
                    if (audioParcel != null && audioParcel!!.mediaLocalPath != null) {
                        AppUtils.deleteFile(audioParcel!!.mediaLocalPath!!)
                    }
                    // Clearing the field after release makes later pause and start calls do
                    // nothing and lets prepareFile create a fresh player.
                    mediaPlayer = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        stopForeground(true)
                    }
                    stopSelf()
                } catch (e: Exception) {
                    e.printStackTrace()
                } }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Does nothing when mediaPlayer is null.
     */
    fun pausePlayback() {
        mediaPlayer?.pause()
    }

    fun startPlayback() {
        mediaPlayer?.start()
    }

    /**
     * Passes the broadcast's extras to AudioNotification.closeNotification with false; broadcasts
     * without extras are ignored.
     */
    class NotifReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.instance.debug("receiver", "Got message:")
            val extra = intent.extras
            extra?.let { AudioNotification.getInstance().closeNotification(it, context, false) }
        }
    }

    companion object {
        const val defaultId = 0
    }
}
