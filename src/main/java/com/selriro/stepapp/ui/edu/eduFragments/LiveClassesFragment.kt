/*
 * Plays the HLS stream whose address is the observed inputData's inputId in a full-screen,
 * landscape player view. Each emission of inputData releases any earlier player, builds a new
 * SimpleExoPlayer, wires the mute and fullscreen buttons, prepares the stream, binds it to the
 * view, hides the system bars and action bar, and starts playback. onPause and onResume toggle
 * playWhenReady and send tracking events, and onDestroy releases the player. _binding must be
 * inflated in onCreateView before the observer set up in onActivityCreated runs.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import app.startup.ViewIds
import app.ui.binding.LivePlayerBaseBinding
import app.ui.edu.listeners.FullscreenLogClickListener
import app.ui.edu.listeners.LearningResultFragment
import app.ui.edu.listeners.LiveClassesBackCallback
import app.ui.edu.listeners.LiveClassesMuteObserver
import app.ui.edu.listeners.MuteToggleListener
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.InputData
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import kotlin.properties.Delegates

class LiveClassesFragment : LearningResultFragment(), Player.EventListener {
    lateinit var _binding: LivePlayerBaseBinding
    lateinit var inputData: InputData
    /**
     * Null until the first inputData emission and again after onDestroy; resumePlayer and onPause
     * use let on it, so they do nothing in those windows.
     */
    var player: SimpleExoPlayer? = null
    /**
     * When true at setup, the block below restores volume to 1, clears the flag and logs an unmute
     * event.
     */
    var muted = false
    /**
     * The notNull delegate throws IllegalStateException if this is read before a value is
     * assigned.
     */
    var fromRails by Delegates.notNull<Boolean>()

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe call means no observer is registered when inputData is null; otherwise this
        // block reruns on every emission while the view is alive.
        viewModel.inputData?.observe(viewLifecycleOwner) {
            inputData = it
            viewModel.loadingState.observe(viewLifecycleOwner, LiveClassesMuteObserver<Boolean>(this))

            // Releasing the previous player before building a new one keeps a repeated emission
            // from leaving an old player holding media resources and still calling this listener.
            player?.let {
                it.removeListener(this)
                it.release()
            }
            player = SimpleExoPlayer.Builder(
                requireContext(),
                DefaultRenderersFactory(requireContext()),
            ).build()

            _binding.playerView.findViewById<ImageButton>(ViewIds.mute_button).setOnClickListener(
                MuteToggleListener(this),
            )

            _binding.playerView.findViewById<ImageButton>(ViewIds.fullscreen_button).setOnClickListener(
                FullscreenLogClickListener.instance,
            )

            // The HTTP factory uses the app's user-agent string, the library's default connect and
            // read timeouts, and true to allow redirects that switch between http and https; the
            // two DefaultDataSourceFactory layers wrap it so non-HTTP URIs can also be read.
            val videoSource = HlsMediaSource.Factory(
                DefaultDataSourceFactory(
                    requireActivity(),
                    DefaultDataSourceFactory(
                        requireContext(),
                        null,
                        DefaultHttpDataSourceFactory(
                            getString(R.string.exoplyaer_user_agent),
                            null,
                            DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
                            true,
                        ),
                    ),
                ),
            )
                .createMediaSource(Uri.parse(inputData.inputId))

            // The listener is attached before prepare so state changes caused by preparation reach
            // this fragment.
            player!!.addListener(this)
            player!!.prepare(videoSource)
            _binding.playerView.player = player

            val fullScreenButton = _binding.playerView.findViewById<ImageButton>(ViewIds.fullscreen_button)
            // The exit-fullscreen icon is shown because the steps below put the screen into
            // full-screen landscape.
            fullScreenButton.setBackground(requireActivity().getDrawable(R.drawable.ic_exit_fullscreen))

            (activity as EduActivity).window.decorView.systemUiVisibility = (
                // Keep the bars hidden again after a swipe reveals them
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Hide the nav bar and status bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                )

            (activity as EduActivity).supportActionBar?.hide()
            (activity as EduActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            player!!.playbackState

            // Stretching the player view to MATCH_PARENT in both dimensions makes it fill its
            // parent in the landscape layout.
            val swipeParam: ViewGroup.LayoutParams = _binding.playerView.layoutParams
            swipeParam.width = ViewGroup.LayoutParams.MATCH_PARENT
            swipeParam.height = ViewGroup.LayoutParams.MATCH_PARENT
            _binding.playerView.layoutParams = swipeParam

            // Sets playWhenReady, so playback starts as soon as the prepared stream has buffered.
            resumePlayer()

            Utils.trackEvent(getString(R.string.testimonial_screen_exit_player))
            if (muted) { // If the player is still muted, unmute it and send the event to the tracker
                player!!.setVolume(1f)
                muted = false
                val muteButton = _binding.playerView.findViewById<ImageButton>(ViewIds.mute_button)
                muteButton.setBackground(requireActivity().getDrawable(R.drawable.ic_unmute))
                Utils.trackEvent(getString(R.string.testimonial_screen_unmute))
            }
            // Registering with viewLifecycleOwner removes the callback automatically when the view
            // is destroyed, so a recreated view does not stack old callbacks.
            val callback = LiveClassesBackCallback(this, true)
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback,
            )
            Utils.trackEvent(getString(R.string.testimonial_screen_launched))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_classes, container, false)
        return _binding.root
    }

    /**
     * Clearing the reference after release makes later lifecycle calls skip the player instead of
     * touching a released instance.
     */
    override fun onDestroy() {
        player?.let {
            it.removeListener(this)
            it.release()
            player = null
        }
        super.onDestroy()
    }

    /**
     * Only playWhenReady is cleared, so the player stays prepared and keeps its position for the
     * next onResume.
     */
    override fun onPause() {
        player?.let {
            it.playWhenReady = false
            it.playbackState
            Utils.trackEvent(getString(R.string.testimonial_screen_pause_player))
        }
        super.onPause()
    }

    /**
     * On first start this can run before inputData has emitted; player is then null and
     * resumePlayer does nothing.
     */
    override fun onResume() {
        resumePlayer()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReady() {}

    /**
     * Resume player to begin playing soon
     */
    fun resumePlayer() {
        player?.let {
            it.playWhenReady = true
            it.playbackState
            Utils.trackEvent(getString(R.string.testimonial_screen_resume_player))
        }
    }
}
