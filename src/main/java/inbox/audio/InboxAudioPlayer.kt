/*
 * Plays the local audio file of one NotificationModel at a time through MediaPlayer and reports
 * its state by local broadcasts whose action is the notification's trid, with an AudioAction extra
 * of 0, 1, 2 or 3. play records the notification and calls requestFocus, which asks AudioManager
 * for focus and calls prepare once focus is held. prepare loads the file asynchronously, and
 * onPrepared calls play again, which now starts playback. The focus flags, prepared and
 * notification are shared state that stop resets together. onAudioFocusChange, onCompletion and
 * onError feed back into stop, pause and prepare.
 */
package inbox.audio

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log.Logger
import app.notification.model.NotificationModel
import com.pritanor.android.inbox.helpers.SMTInboxAudioPlayerService
import java.io.IOException

/**
 * Registers itself as the player's listeners in prepare and as the focus listener in requestFocus,
 * so all playback and focus callbacks arrive here.
 */
class InboxAudioPlayer(private val context: Context) : MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener, AudioManager.OnAudioFocusChangeListener {

    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by onPrepared and cleared by stop, onCompletion and onError; play uses it to tell a
     * player that is still loading or has failed from one that is merely paused.
     */
    @JvmField var prepared = false
    private lateinit var audioManager: AudioManager
    private lateinit var audioFocusRequest: AudioFocusRequest
    /**
     * True between an AUDIOFOCUS_REQUEST_DELAYED result and the later AUDIOFOCUS_GAIN; while it is
     * set, requestFocus makes no second request.
     */
    private var focusDelayed = false
    private var hasAudioFocus = false
    private var notification: NotificationModel? = null

    private val tag: String = InboxAudioPlayer::class.java.simpleName

    /**
     * Bound to the looper of the thread that constructs this player, so progressUpdater runs on
     * that thread.
     */
    private val handler = Handler()

    private val focusLock = Any()

    /**
     * Re-posts itself every 100 ms while mediaPlayer is non-null, but broadcasts AudioAction 3
     * with position and duration in milliseconds only while playing, so a paused player keeps
     * polling without sending anything; it ends when stop removes it or when it finds mediaPlayer
     * null.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    val progress = mediaPlayer!!.currentPosition
                    val maxDuration = mediaPlayer!!.duration
                    notification?.let {
                        val intent = Intent(it.trid)
                        intent.putExtra("AudioAction", 3)
                        intent.putExtra("AudioProgressRate", progress)
                        intent.putExtra("AudioMaxDuration", maxDuration)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                }
                handler.postDelayed(this, 100)
            }
        }
    }

    /**
     * Builds a fresh MediaPlayer each call; callers that already hold one release it first, as
     * play does before re-preparing.
     */
    fun prepare(source: NotificationModel) {
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setOnCompletionListener(this)
        mediaPlayer!!.setOnErrorListener(this)
        mediaPlayer!!.setOnPreparedListener(this)
        mediaPlayer!!.setOnSeekCompleteListener(this)
        mediaPlayer!!.reset()
        val audioAttributes = AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
        mediaPlayer!!.setAudioAttributes(
                audioAttributes
        )
        try {
            mediaPlayer!!.setDataSource(source.mediaLocalPath)
            // prepareAsync returns at once and onPrepared later starts playback through play;
            // polling starts now and stays silent until the player is playing.
            mediaPlayer!!.prepareAsync()
            handler.postDelayed(progressUpdater, 100)
        } catch (e: IOException) {
            Logger.instance.error(tag, e.message.toString())
            mediaPlayer!!.release()
            mediaPlayer = null
            sendStopBroadcast(source)
        }


    }

    /**
     * Prepares at once when focus is already held; otherwise makes a single focus request, and
     * while a delayed grant is pending it does nothing.
     */
    fun requestFocus(source: NotificationModel) {
        if (hasAudioFocus) {
            prepare(source)
        } else {
            if (!focusDelayed) {
                audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val playbackAttributes: AudioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    // AUDIOFOCUS_GAIN with delayed gain accepted, so the system may answer
                    // AUDIOFOCUS_REQUEST_DELAYED instead of refusing outright.
                    audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(playbackAttributes)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(this, Handler())
                            .build()
                    val result = audioManager.requestAudioFocus(audioFocusRequest)
                    synchronized(focusLock) {
                        // Starts as true and only a GRANTED result leaves it so; every other
                        // result clears it, and DELAYED also sets focusDelayed.
                        hasAudioFocus = true
                        when (result) {
                            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                                hasAudioFocus = false
                            }
                            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {

                            }
                            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                                hasAudioFocus = false
                                focusDelayed = true
                            }
                            else -> {
                                hasAudioFocus = false
                            }
                        }
                    }
                    // Recursion settles the result: once granted, hasAudioFocus is true and this
                    // call prepares. Once delayed, focusDelayed is true and this call returns,
                    // leaving preparation to AUDIOFOCUS_GAIN in onAudioFocusChange. A refused
                    // request tells listeners playback stopped.
                    if (hasAudioFocus || focusDelayed) {
                        requestFocus(notification!!)
                    } else {
                        sendStopBroadcast(notification)
                    }
                } else {
                    // Before API 26 there is no delayed grant: only GRANTED counts, and the
                    // recursive call then prepares because hasAudioFocus is true.
                    @Suppress("DEPRECATION")
                    val result = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).requestAudioFocus(this,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN)

                    hasAudioFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                    if (!hasAudioFocus) {
                        sendStopBroadcast(notification)
                    } else {
                        requestFocus(notification!!)
                    }

                }
            }

        }
    }

    fun sendPauseBroadcast() {
        notification?.let {
            val intent = Intent(it.trid)
            intent.putExtra("AudioAction", 0)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Takes a nullable source so callers can pass notification directly; nothing is sent for null.
     */
    fun sendStopBroadcast(source: NotificationModel?) {
        if (source != null) {
            val intent = Intent(source.trid)
            intent.putExtra("AudioAction", 2)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Matches by trid, so a model with the same trid from another instance also stops playback.
     */
    fun stopIfSameNotification(source: NotificationModel) {
        if (notification != null && notification!!.trid == source.trid) {
            stop()
        }
    }


    /**
     * Does nothing for another trid or while still loading; paused state is later resumed by
     * play's start branch.
     */
    fun pause(source: NotificationModel) {
        if (notification != null && notification!!.trid == source.trid) {
            if (prepared) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
            }
        }
    }

    /**
     * For a repeat call with the same trid after a pause, prepared is true and the player is idle,
     * so start resumes from the paused position and AudioAction 1 carries position and duration. A
     * repeat call while loading or after an error finds prepared false, so the player is released
     * and prepared again.
     */
    fun play(source: NotificationModel) {
        if (notification != null && mediaPlayer != null) {
            if (notification!!.trid == source.trid) {
                if (!prepared || mediaPlayer!!.isPlaying) {
                    if (!prepared) {
                        mediaPlayer!!.release()
                        handler.removeCallbacks(progressUpdater)
                        prepare(notification!!)
                    }
                    return
                }
                mediaPlayer!!.start()
                notification?.let {
                    val intent = Intent(it.trid)
                    intent.putExtra(
                            "AudioAction",
                            1
                    )
                    intent.putExtra("AudioProgressRate", mediaPlayer!!.currentPosition)
                    intent.putExtra("AudioMaxDuration", mediaPlayer!!.duration)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
                return
            } else {
                // A different notification was playing: stop it and continue with the new one
                stop()
            }
        }
        // Also reached when notification is set but mediaPlayer is null, as while a delayed grant
        // is pending, in which case requestFocus does nothing.
        notification = source
        requestFocus(source)
    }

    fun stop() {
        if (mediaPlayer != null) {
            // The player is stopped only when it is prepared and playing. It is then released and
            // dropped in every case, and progressUpdater is stopped by removeCallbacks below.
            if (prepared) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
            }
            mediaPlayer!!.release()
            mediaPlayer = null
            prepared = false
        }
        handler.removeCallbacks(progressUpdater)

        /*Leaves Audio focus once playback complete*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must pass the same request object built in requestFocus for the release to match it.
            audioManager.abandonAudioFocusRequest(audioFocusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(this)
        }

        // Clearing both flags makes the next requestFocus issue a fresh request.
        hasAudioFocus = false
        focusDelayed = false
        // Sent before notification is cleared because sendPauseBroadcast reads notification.
        sendPauseBroadcast()
        notification = null
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {

            // A delayed grant arriving starts the deferred preparation; otherwise returning focus
            // resumes a prepared, idle player and restores full volume.
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (focusDelayed) {
                    synchronized(focusLock) {
                        focusDelayed = false
                    }
                    prepare(notification!!)
                } else {
                    if (prepared) {
                        if (mediaPlayer != null) {
                            if (!mediaPlayer!!.isPlaying) {
                                mediaPlayer!!.start()
                                mediaPlayer!!.setVolume(1.0f, 1.0f)
                            }
                        }
                    }
                }
            }

            // Permanent loss stops playback of the current notification, which also abandons focus
            // and clears the notification.
            AudioManager.AUDIOFOCUS_LOSS -> {
                focusDelayed = false
                stopIfSameNotification(notification!!)
                hasAudioFocus = false
                focusDelayed = false
                sendPauseBroadcast()

            }

            // Transient loss only pauses and keeps hasAudioFocus true, so a later AUDIOFOCUS_GAIN
            // resumes through the branch above.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                focusDelayed = false
                if (mediaPlayer != null) {
                    if (mediaPlayer!!.isPlaying) {
                        pause(notification!!)
                    }
                }
            }


            // Lowers both channels to 0.1 instead of pausing, and only while playing.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (mediaPlayer == null || !mediaPlayer!!.isPlaying) {
                    return
                }
                mediaPlayer!!.setVolume(0.1f, 0.1f)
            }
        }

    }


    /**
     * Clearing prepared first makes stop skip MediaPlayer.stop and go straight to release.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        prepared = false
        stop()
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
     * Only these three codes send AudioAction 2, and the player is kept; a later play with the
     * same trid re-prepares it because prepared is false.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        prepared = false
        when (what) {
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> {
                Logger.instance.debug(
                        SMTInboxAudioPlayerService::class.java.simpleName,
                        "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK $extra")

                sendStopBroadcast(notification)
            }
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                Logger.instance.debug(
                        SMTInboxAudioPlayerService::class.java.simpleName,
                        "MEDIA ERROR SERVER DIED $extra")
                sendStopBroadcast(notification)
            }
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                Logger.instance.debug(
                        SMTInboxAudioPlayerService::class.java.simpleName,
                        "MEDIA ERROR UNKNOWN $extra")
                sendStopBroadcast(notification)
            }
        }
        return true
    }

    /**
     * play then takes the start branch because the trid matches and prepared is now true.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        prepared = true
        notification?.let {
            play(it)
        }

    }


    /**
     * Registered in prepare but takes no action.
     */
    override fun onSeekComplete(mp: MediaPlayer) {
    }


}
