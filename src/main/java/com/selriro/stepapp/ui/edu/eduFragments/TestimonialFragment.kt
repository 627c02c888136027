/*
 * Plays one video, taken from the view model's input data, inside a fragment that switches the
 * host EduActivity to immersive landscape fullscreen. Each inputData emission releases any
 * existing player, builds a new SimpleExoPlayer, wires the mute and fullscreen buttons, prepares a
 * progressive source from inputId and starts playback. The player field is shared by the lifecycle
 * callbacks: onPause stops playback, onResume restarts it through resumePlayer, and onDestroy
 * releases it and sets it to null. Analytics events are logged at each of these transitions.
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
import app.ui.binding.VideoBaseBinding
import app.ui.edu.listeners.FullscreenClickListener
import app.ui.edu.listeners.LearningResultFragment
import app.ui.edu.listeners.MuteClickListener
import app.ui.edu.listeners.TestimonialBackCallback
import app.ui.edu.listeners.TestimonialVisibilityObserver
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.InputData
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import kotlin.properties.Delegates

class TestimonialFragment : LearningResultFragment(), Player.EventListener {

    var muted = false
    /**
     * The notNull delegate throws IllegalStateException if this is read before it has been
     * assigned.
     */
    var fromRails by Delegates.notNull<Boolean>()
    var player: SimpleExoPlayer? = null
    private lateinit var inputData: InputData
    lateinit var binding: VideoBaseBinding

    /**
     * Pausing keeps the player and its position, so onResume can continue from the same point;
     * nothing happens while player is still null.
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
     * On the first resume, before inputData has emitted, player is null and this does nothing;
     * playback then starts from the observer instead.
     */
    override fun onResume() {
        resumePlayer()

        super.onResume()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When inputData is null, no observer is attached and the player is never created; each
        // later emission rebuilds the whole player.
        viewModel.inputData?.observe(
            viewLifecycleOwner
        ) { key: InputData ->
            inputData = key

            viewModel.loadingState.observe(viewLifecycleOwner, TestimonialVisibilityObserver<Boolean>(this))

            //setup player and controls
            player?.run {
                // The previous instance is released before it is replaced, so its decoders are
                // freed and it stops calling back into this fragment.
                removeListener(this@TestimonialFragment)
                release()
            }
            player =
                SimpleExoPlayer.Builder(
                    requireContext(),
                    DefaultRenderersFactory(requireContext())
                ).build()

            binding.exoPlayer.findViewById<ImageButton>(ViewIds.mute_button).setOnClickListener(MuteClickListener(this@TestimonialFragment))
            binding.exoPlayer.findViewById<ImageButton>(ViewIds.fullscreen_button).setOnClickListener(FullscreenClickListener.instance)

            //create media source
            val mediaUri = Uri.parse(inputData.inputId)
            val mediaSource: ProgressiveMediaSource =
                ProgressiveMediaSource.Factory(
                    DefaultDataSourceFactory(requireActivity(), getString(R.string.exoplyaer_user_agent))
                ).createMediaSource(mediaUri)


            //exo player part
            with(player!!) {
                addListener(this@TestimonialFragment)
                prepare(mediaSource)
            }

            binding.exoPlayer.player = player

            //we need to show exit fullscreen button on fullscreen mode
            binding.exoPlayer.findViewById<ImageButton>(ViewIds.fullscreen_button)
                .setBackground(requireActivity().getDrawable(R.drawable.ic_exit_fullscreen))

            //fullscreen mode
            ((activity as EduActivity).window.decorView).systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            (activity as EduActivity).supportActionBar?.hide()
            (activity as EduActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            player!!.playbackState
            // Stretches the player view to fill its parent after the forced switch to landscape.
            val layoutParams = binding.exoPlayer.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.exoPlayer.layoutParams = layoutParams

            //resume playback
            resumePlayer()


            Utils.trackEvent(getString(R.string.testimonial_screen_exit_player))

            // If an earlier video was left muted, volume is set back to 1 and the icon reset, so
            // each new video starts audible.
            if (muted) {
                player!!.volume = 1F
                muted = false
                binding.exoPlayer.findViewById<ImageButton>(ViewIds.mute_button).background = requireActivity().getDrawable(R.drawable.ic_unmute)
                Utils.trackEvent(getString(R.string.testimonial_screen_unmute))
            }

            // The callback is tied to viewLifecycleOwner, so it is removed automatically when the
            // view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                TestimonialBackCallback(this, true)
            )

            Utils.trackEvent(getString(R.string.testimonial_screen_launched))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // binding must be assigned here, before onActivityCreated runs, because the observer reads
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_testimonial, container, false)

        return binding.root
    }

    /**
     * Setting player to null after release makes every later player?. call skip its block.
     */
    override fun onDestroy() {
        player?.let {
            with(it) {
                removeListener(this@TestimonialFragment)
                release()
            }
            player = null
        }

        super.onDestroy()
    }

    fun resumePlayer() {
        player?.let {
            it.playWhenReady = true
            it.playbackState

            Utils.trackEvent(getString(R.string.testimonial_screen_resume_player))
        }
    }
}
