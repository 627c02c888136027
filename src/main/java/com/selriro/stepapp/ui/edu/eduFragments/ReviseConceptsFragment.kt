/*
 * Runs the revision screen. Once the view model publishes revise input, it builds a fresh
 * ExoPlayer, wires the mute and fullscreen buttons, and registers a loading observer and a back
 * callback. It then passes the topic ids to processLrsRecords, and the result code decides whether
 * concepts are loaded or the nothing-to-revise state is shown. Choosing a concept cross-fades
 * between the video holder and the slide holder; slides load into an ImageView through Glide and
 * may carry audio that plays through the same player, which picks HLS, DASH (optionally Widevine)
 * or progressive by file extension over a cache-backed data source. onCreateView must run first,
 * because it picks the container that nearly every later view lookup goes through, and the player
 * is paused on pause, resumed on resume and released before each rebuild, before navigating away
 * and with the view.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.startup.AppExecutors
import app.startup.ListCallback
import app.feed.dao.ContentDao
import app.ui.binding.ConceptFragmentBinding2
import app.ui.edu.listeners.CurrentTopicObserver
import app.ui.edu.listeners.LearningResultFragment
import app.ui.edu.listeners.ResourceLoadObserver
import app.ui.edu.listeners.ReviseBackCallback
import app.ui.edu.listeners.ReviseFlagObserver
import app.ui.edu.listeners.TranslationBottomSheet
import app.edu.ui.adapters.ConceptAdapter2
import app.edu.ui.adapters.TopLoadingBarsAdapter
import app.edu.ui.callbacks.ClearKeyDrmCallback
import app.dialog.BottomSheetFactory
import app.dialog.Marker
import app.dialog.ViewHeightHelper
import com.SelriRo.SelriRo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.utils.MLog
import com.selriro.stepapp.utils.Rail
import com.selriro.stepapp.utils.TokenUtils
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.vo.ReviseConceptInputData
import com.selriro.stepapp.vo.Topic
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.properties.Delegates
import javax.inject.Inject

class ReviseConceptsFragment : LearningResultFragment(), Player.EventListener, Marker,
    TranslationBottomSheet.TranslationCloseListener {

    //region video player dependencies
    var exoPlayer: SimpleExoPlayer? = null
    //endregion

    lateinit var topic: Topic

    /**
     * Injected field; the topic lookup in the revise-input observer reads it, so injection must
     * have happened before onActivityCreated delivers input.
     */
    @Inject
    lateinit var subjectDao: ContentDao

    @Inject
    lateinit var appExecutors: AppExecutors

    //region media buffer states
    var videoActive = false
    /**
     * The three flags are set only by playConcept; resumeIfPlaying starts playback only when
     * videoActive or audioActive is true, so a slide without audio leaves the player paused.
     */
    var slideActive = false
    var audioActive = false
    //endregion

    //region application player states
    var isLoading = false

    /**
     * Flipped by the fullscreen button and cleared by exitFullscreen; the button reads it to
     * choose between entering and leaving fullscreen.
     */
    var isFullscreen = false

    var isPaused = false
    //endregion

    //region screen size
    private var layoutType: Int = 1
    //endregion

    //region concepts
    lateinit var inputData: ReviseConceptInputData
    val conceptsState = TopLoadingBarsAdapter()
    /**
     * lateinit, assigned in the revise-input observer; handleBack fills in and shows this sheet,
     * so back handling relies on at least one input having arrived.
     */
    lateinit var confirmationBottomSheetDialog: BottomSheetDialog
    //endregion

    //region Topics
    var topicIds = listOf<String>()
    /**
     * Filled from the first list of a 1000 result in setupViewPager.
     */
    var conceptIds = arrayListOf<String>()
    var pendingIds: List<String> = arrayListOf()
    /**
     * Set from the second list of a 1000 result; excludeTopics subtracts it.
     */
    private var excludedIds: List<String> = arrayListOf()
    /**
     * With no exclusions the same list object comes back unchanged; otherwise the topics pass
     * through a set, so duplicates collapse in first-occurrence order. Example: topics [a, b, a,
     * c] with excluded [b] become {a, b, c}, then {a, c}, and the result is [a, c].
     */
    fun excludeTopics(topics: List<String>): List<String> {
        return if (excludedIds.isNotEmpty()) {
            topics.toSet().minus(excludedIds).toList()
        } else {
            topics
        }
    }

    var currentMediaUrl = ""
    /**
     * Delegates.notNull: reading this before it is assigned throws IllegalStateException.
     */
    var fromRails: Boolean by Delegates.notNull()

    //endregion

    //region view reference
    private lateinit var mBinding: ConceptFragmentBinding2
    /**
     * Set in onCreateView to one of the two concept containers; the player, slide and revise-state
     * lookups all search under it.
     */
    lateinit var viewReference: View
    //endregion

    //region Views and Adapters
    lateinit var conceptsAdapter: ConceptAdapter2
    //endregion

    override fun onStop() {
        // The player is kept while stopped (onPause has paused it) and released with the view.
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Frees the player so it does not outlive the view it renders into; releasePlayer does nothing
     * when no player exists.
     */
    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
    }

    fun onStartLoadingData() {

    }

    //region onCreate
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // layoutType was already fixed by onCreateView, so the adapter matches whichever container
        // was chosen.
        conceptsAdapter = ConceptAdapter2(requireContext(), layoutType)
        // All setup runs inside this observer, so it runs again for each new input value; if
        // reviseInputData is null, the safe call skips observing and nothing is set up.
        viewModel.reviseInputData?.observe(viewLifecycleOwner, Observer { inputData ->
            this.inputData = inputData
            topicIds = inputData.topicIds
            // The topic of the first id: observeConcepts reads its slug, the treasure load its chapter id.
            subjectDao.getTopicLive(topicIds.firstOrNull() ?: "").observe(
                viewLifecycleOwner,
                CurrentTopicObserver<Topic>(this)
            )
            viewModel.clearSelections()
            // A new sheet per input; handleBack attaches its yes and no handlers only when it is
            // shown.
            confirmationBottomSheetDialog =
                BottomSheetFactory.createBottomSheet(requireContext(), R.layout.bottom_sheet, false)

            // The previous player, if any, is released before a new one is built, so repeated
            // inputs do not keep several players alive.
            releasePlayer()
            exoPlayer = SimpleExoPlayer.Builder(
                requireContext(),
                DefaultRenderersFactory(requireContext())
            ).build()

            //mute button
            viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
                .findViewById<ImageButton>(R.id.mute_button)
                .setOnClickListener {
                    // Only exactly 1f counts as unmuted: any other volume, including 0f, switches
                    // to full volume and the audio icon.
                    val volume = exoPlayer!!.volume
                    if (volume == 1f) {
                        exoPlayer!!.volume = 0f
                        it.background = requireActivity().getDrawable(R.drawable.ic_mute)
                    } else {
                        exoPlayer!!.volume = 1f
                        it.background = requireActivity().getDrawable(R.drawable.ic_audio)
                    }

                }
            //fullscreen button
            viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
                .findViewById<ImageButton>(R.id.fullscreen_button).setOnClickListener {
                    // Entering fullscreen hides the system bars in sticky immersive mode and
                    // forces landscape; leaving goes through exitFullscreen.
                    if (!isFullscreen) {
                        isFullscreen = true
                        it.setBackground(requireActivity().getDrawable(R.drawable.ic_windowed))
                        (
                                activity as EduActivity?
                                )!!.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        (activity as EduActivity?)!!.setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        )
                        // Entering fullscreen pauses playback; resumeIfPlaying (for example from
                        // onResume) sets it playing again while video or audio is active.
                        exoPlayer!!.playWhenReady = false
                        val holder: FrameLayout =
                            viewReference.findViewById(R.id.exo_parent)
                        // The holder is stretched to match its parent in both directions;
                        // exitFullscreen sets the height back to 0.
                        val params = holder.layoutParams
                        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                        holder.layoutParams = params
                    } else {
                        exitFullscreen()
                    }
                }

            viewModel.loadingState?.observe(viewLifecycleOwner, ReviseFlagObserver<Boolean>(this))

            // Added with the view lifecycle owner, so the dispatcher drops this callback when the
            // view is destroyed.
            val onBackPressed: OnBackPressedCallback = ReviseBackCallback(this, true)
            requireActivity().onBackPressedDispatcher.addCallback(
                getViewLifecycleOwner(),
                onBackPressed
            )
            // Runs after the player and the sheet exist, since the concept flow that follows uses
            // both.
            setupViewPager()
            val onScreenLaunch = getString(R.string.revise_screen_launched)
            Utils.trackEvent(onScreenLaunch)
        })
    }
    //endregion

    //region onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the binding root is what this method
        // returns.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_concepts, container, false)
        // The flag is compared as the string "true"; a missing profile or config, or any other
        // value, selects the first container with layoutType 1.
        val reverseLayout = SelriRoApplication.getInstance().getUserProfile()?.config?.reverseLayout
        // the reversed layout uses the second concept container
        layoutType = if (reverseLayout == "true") {
            viewReference = mBinding.root.findViewById(R.id.concept_two)
            mBinding.root.findViewById<View>(R.id.concept_two).visibility =
                View.VISIBLE
            2
        } else {
            viewReference = mBinding.root.findViewById(R.id.concept_one)
            mBinding.root.findViewById<View>(R.id.concept_one).visibility =
                View.VISIBLE
            1
        }
        return mBinding.root
    }
    //endregion

    //region orientation change
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    //endregion


    //region Video fadeInView
    fun fadeInView(viewToFade: View) {
        // Only alpha is animated; a view that is GONE when the fade starts stays unseen until the
        // end callback makes it VISIBLE, at full alpha.
        viewToFade.animate().alpha(1f).setDuration(100)
            .setListener(ShowOnAnimationEndListener(viewToFade))
    }

    //endregion

    //region Video fadeOutView
    fun fadeOutView(viewToHide: View) {
        // Pausing first means switching concepts stops the current media; prepareMediaSource
        // resumes it afterwards when video or audio is active. The view goes GONE only when the
        // 100 ms fade ends.
        if (exoPlayer != null) {
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
        }
        viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
            .hideController()
        viewToHide
            .animate().alpha(0f)
            .setDuration(100)
            .setListener(HideOnAnimationEndListener(viewToHide))
    }

    //endregion

    //region ViewPager Init
    fun setupViewPager() {
        val viewPager: ViewPager2 =
            viewReference.findViewById(R.id.fragment_concept_viewpager)
        // Reassigning the adapter on each call rebinds the pager to the same ConceptAdapter2
        // instance.
        viewPager.adapter = conceptsAdapter

        // With no topic ids, processLrsRecords is never called and the whole concept view parent
        // is hidden.
        if (topicIds.isNotEmpty()) {
            processLrsRecords(0, arrayListOf(), topicIds, object :
                    ListCallback {
                override fun onResults(type: Int, list: ArrayList<Any>?) {
                    MLog.e("Event--", "type - $type")
                    // 1000 delivers concept and excluded ids, 1001 and 1002 leave nothing to revise
                    when (type) {
                        1000 -> {
                            // An empty list does nothing; a non-empty one must hold the concept
                            // ids at index 0 and the excluded ids at index 1, or the casts or the
                            // indexing throw.
                            if ((list as List<Any>).isNotEmpty()) {
                                MLog.e("Event--", "type - $list")
                                conceptIds = list[0] as ArrayList<String>
                                excludedIds = list[1] as ArrayList<String>
                                // observeConcepts reads topic.slug, so topic must have been
                                // assigned by this point or the lateinit read throws.
                                observeConcepts(retry = false)
                            }
                        }

                        1001, 1002 -> {
                            showNothingToRevise("No mistake")
                        }
                    }
                }
            })

        } else {
            viewReference.findViewById<ConstraintLayout>(R.id.fragments_concepts_view_parent).visibility =
                View.GONE
        }
    }
    //endregion

    fun handleBack() {
        // From the topic rail, a confirmation sheet asks before going to back_to_flag; from any
        // other rail, the player is released and back_to_topic is navigated at once.
        val fromFlag = (inputData.rail == Rail.Topic)
        if (fromFlag) {
            // The loading flag is cleared while the sheet is shown and set again only on
            // confirmation.
            viewModel.setLoading(false)
            val noOptionTextView =
                confirmationBottomSheetDialog.findViewById<TextView>(R.id.textView_no)
            val yesOptionTextView =
                confirmationBottomSheetDialog.findViewById<TextView>(R.id.textView_yes)

            // setOnClickListener replaces the earlier handler, so only the handlers from the
            // latest back press are active; both text views must exist in the sheet layout for the
            // !! calls.
            yesOptionTextView!!.setOnClickListener {
                // Navigate back to flag
                releasePlayer()
                // The loading flag is raised before navigating, just as on the non-topic path.
                viewModel.setLoading(true)
                confirmationBottomSheetDialog.dismiss()
                NavHostFragment.findNavController(this)
                    .navigate(R.id.back_to_flag, Bundle(), null)
            }

            noOptionTextView!!.setOnClickListener {
                confirmationBottomSheetDialog.dismiss()
            }
            // Sizes the confirmation layout with ratio 0.25 before the sheet is shown.
            ViewHeightHelper.setHeightRatio(
                requireContext(),
                confirmationBottomSheetDialog.findViewById<ConstraintLayout>(R.id.confirmation)!!,
                0.25f
            )
            confirmationBottomSheetDialog.show()
        } else {
            releasePlayer()
            viewModel.setLoading(true)
            NavHostFragment.findNavController(this)
                .navigate(R.id.back_to_topic, Bundle(), null)


        }
    }

    //region concept observer
    fun observeConcepts(retry: Boolean) {
        // retry is handed to ResourceLoadObserver; the call from setupViewPager passes false.
        viewModel.loadConcepts(
            topic.slug
        ).observe(
            viewLifecycleOwner,
            ResourceLoadObserver(this, retry)
        )
    }

    //endregion

    fun onConceptSelected(position: Int) {
        // Exactly one URL must be set: video_url only plays as video, slide_url only shows the
        // slide, and a concept with both or neither does nothing. position must be a valid index
        // into the adapter's concepts.
        if (conceptsAdapter.concepts[position].video_url != null && conceptsAdapter.concepts[position].slide_url == null) {
            playConcept(
                type = "video",
                mediaSource = conceptsAdapter.concepts[position].video_url!!,
                position = position
            )

        } else if (conceptsAdapter.concepts[position].slide_url != null && conceptsAdapter.concepts[position].video_url == null) {
            playConcept(
                type = "slide",
                mediaSource = conceptsAdapter.concepts[position].slide_url!!,
                position = position
            )

        }
    }

    /**
     * Acts only while the video holder is visible. READY with playWhenReady hides the buffer
     * spinner and shows the controls, and BUFFERING does the reverse; READY while paused, and
     * other states, change nothing.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playWhenReady && playbackState == Player.STATE_READY) {
            if (viewReference.findViewById<FrameLayout>(R.id.exo_parent).visibility == View.VISIBLE) {
                viewReference.findViewById<ProgressBar>(R.id.media_buffer_loader).visibility =
                    View.GONE
                viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
                    .findViewById<ConstraintLayout>(R.id.media_controls).visibility =
                    View.VISIBLE
            }
        } else if (playbackState == Player.STATE_BUFFERING) {
            if (viewReference.findViewById<FrameLayout>(R.id.exo_parent).visibility == View.VISIBLE) {
                viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
                    .findViewById<ConstraintLayout>(R.id.media_controls).visibility =
                    View.GONE
                viewReference.findViewById<ProgressBar>(R.id.media_buffer_loader).visibility =
                    View.VISIBLE
            }
        }
    }

    //region playConcept
    fun playConcept(type: String, mediaSource: String, position: Int) {
        // Unknown type strings do nothing. Flags are cleared and the old holder faded out (which
        // pauses the player) before the new flag is set, so the resumeIfPlaying inside
        // prepareMediaSource sees the new state.
        when (type) {
            "video" -> {
                slideActive = false
                audioActive = false
                fadeOutView(viewReference.findViewById(R.id.slide_parent))
                videoActive = true
                fadeInView(viewReference.findViewById(R.id.exo_parent))
                prepareMediaSource(
                    mediaSource,
                    conceptsAdapter.concepts[position].token
                )
            }

            "slide" -> {
                // audioActive is cleared here and set again only if the slide has audio.
                videoActive = false
                audioActive = false
                fadeOutView(viewReference.findViewById(R.id.exo_parent))
                slideActive = true
                fadeInView(viewReference.findViewById(R.id.slide_parent))
                val slide: ImageView = viewReference.findViewById(R.id.slide)
                Glide.with(slide)
                    .load(mediaSource)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(slide)
                // Without audio nothing is prepared, and with both flags false later
                // resumeIfPlaying calls leave the player paused.
                conceptsAdapter.concepts[position].audio?.let {
                    audioActive = true
                    prepareMediaSource(
                        it,
                        conceptsAdapter.concepts[position].token
                    )
                }
            }
        }
    }

    //endregion
    //region Exo Player prepareMediaSource
    fun prepareMediaSource(file: String, drmToken: String?) {
        // exoPlayer must already exist; it is built in the revise-input observer and nulled by
        // releasePlayer.
        exoPlayer!!.addListener(this)
        // The type is the text after the last dot: ".../a.m3u8" gives "m3u8". A file without a dot
        // yields the whole string, and "a.mpd?x=1" yields "mpd?x=1"; both fall through to the
        // progressive branch.
        val streamType = file.substring(file.lastIndexOf(".") + 1)
        val mediaSource: MediaSource
        if (streamType == "m3u8") {
            // Only the HLS branch rewrites the URL through TokenUtils.getAuthenticatedURL; DASH
            // and progressive parse the file as given.
            val uri = Uri.parse(TokenUtils.getAuthenticatedURL(file))
            val dataSourceFactory = DefaultDataSourceFactory(
                requireActivity(),
                getString(R.string.exoplyaer_user_agent)
            )
            // All three stream types read through the shared SelriRoApplication.simpleCache.
            val cacheDataSourceFactory =
                CacheDataSourceFactory(SelriRoApplication.httpCache!!, dataSourceFactory)
            mediaSource = HlsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(uri)
        } else if (streamType == "mpd") {
            Log.e("mediaSource", "Dash : $file")
            val uri = Uri.parse(file)

            val dataSourceFactory = DefaultDataSourceFactory(
                requireActivity(),
                getString(R.string.exoplyaer_user_agent)
            )
            val cacheDataSourceFactory =
                CacheDataSourceFactory(SelriRoApplication.httpCache!!, dataSourceFactory)
            val factory = DashMediaSource.Factory(cacheDataSourceFactory)
            // Widevine is set up only when a token exists: clear samples may play before keys
            // arrive, a single session is used, and no extra key request parameters are sent.
            if (drmToken != null) {
                Log.e("mediaSource", "token : [hidden]")
                val drmSessionManager = DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(
                        C.WIDEVINE_UUID,
                        FrameworkMediaDrm.DEFAULT_PROVIDER
                    )
                    .setPlayClearSamplesWithoutKeys(true)
                    .setMultiSession(false)
                    .setKeyRequestParameters(HashMap<String, String>())
                    .build(ClearKeyDrmCallback(drmToken))

                factory.setDrmSessionManager(drmSessionManager)
            }
            mediaSource = factory.createMediaSource(uri)

        } else {
            Log.e("mediaSource", "Progressive : $file")
            val uri = Uri.parse(file)
            val dataSourceFactory = DefaultDataSourceFactory(
                requireActivity(),
                getString(R.string.exoplyaer_user_agent)
            )
            val cacheDataSourceFactory =
                CacheDataSourceFactory(SelriRoApplication.httpCache!!, dataSourceFactory)
            val extractorsFactory = DefaultExtractorsFactory()
            mediaSource = ProgressiveMediaSource.Factory(
                cacheDataSourceFactory,
                extractorsFactory
            ).createMediaSource(uri)
        }
        // prepare replaces whatever media the player held; the view is then bound to the player,
        // its controller hidden, and playback resumed only if a video or audio flag is set.
        exoPlayer!!.prepare(mediaSource)
        viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
            .setPlayer(exoPlayer)
        viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
            .hideController()
        resumeIfPlaying()
    }

    //endregion
    fun releasePlayer() {
        // Does nothing without a player; otherwise it detaches this listener and releases and
        // nulls the player, so later null checks skip it.
        if (exoPlayer != null) {
            exoPlayer!!.removeListener(this)
            exoPlayer!!.release()
            exoPlayer = null
        }
    }

    /**
     * Shows the system UI and action bar again and forces portrait; playback is not restarted
     * here.
     */
    fun exitFullscreen() {
        val btnFullscreen = viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
            .findViewById<ImageButton>(R.id.fullscreen_button)
        btnFullscreen.background = requireActivity().getDrawable(R.drawable.ic_fullscreen)
        (activity as EduActivity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        (activity as EduActivity).getSupportActionBar()?.show()
        (activity as EduActivity).setRequestedOrientation(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        exoPlayer!!.playbackState
        val holder: FrameLayout = viewReference.findViewById(R.id.exo_parent)
        val params1 = holder.layoutParams
        params1.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        // Width MATCH_PARENT with height 0 is the windowed size this method restores.
        params1.height = 0
        holder.layoutParams = params1
        isFullscreen = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 1010 is the request code this screen asks permissions with
        if (requestCode == 1010 &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // On a grant, the pager is set up again, reassigning the adapter and sending the topic
            // ids back through processLrsRecords.
            setupViewPager()
        }
    }

    //region concept error observer
    override fun onPlayerError(error: ExoPlaybackException) {
        // Hides the spinner when the video holder is visible, then logs by error type; types not
        // matched by any branch are not logged.
        if (viewReference.findViewById<FrameLayout>(R.id.exo_parent).visibility == View.VISIBLE) {
            viewReference.findViewById<ProgressBar>(R.id.media_buffer_loader).visibility =
                View.GONE
        }
        when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> Log.e(
                "ConceptsFragment",
                "TYPE_SOURCE: " + error.sourceException.message
            )

            ExoPlaybackException.TYPE_RENDERER -> Log.e(
                "ConceptsFragment",
                "TYPE_RENDERER: " + error.rendererException.message
            )

            ExoPlaybackException.TYPE_UNEXPECTED -> Log.e(
                "ConceptsFragment",
                "TYPE_UNEXPECTED: " + error.unexpectedException.message
            )

            4 -> Log.e(
                "ConceptsFragment",
                "TYPE_OUT_OF_MEMORY: " + error.cause?.message
            )

            ExoPlaybackException.TYPE_REMOTE -> Log.e(
                "ConceptsFragment",
                "TYPE_REMOTE: " + error.message
            )
        }
    }
    //endregion

    override fun onPause() {
        // Only playWhenReady is cleared; the media flags are kept, so onResume can restart the
        // same media.
        if (exoPlayer != null) {
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
        }
        super.onPause()
    }

    override fun onResume() {
        // Runs before super; with no player, or with no active video or audio flag, it does
        // nothing.
        resumeIfPlaying()
        super.onResume()
    }

    fun resumeIfPlaying() {
        if (exoPlayer != null) {
            if (videoActive || audioActive) {
                exoPlayer!!.playWhenReady = true
                exoPlayer!!.playbackState
            }
        }
    }

    fun showNothingToRevise(subtitle: String) {
        // The back arrow goes through the dispatcher, so it reaches the lifecycle-bound back
        // callback registered in the input observer.
        viewReference.findViewById<ImageView>(R.id.back_button)
            .setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        viewReference.findViewById<TextView>(R.id.button_take_me_to_treasure).visibility =
            View.VISIBLE
        viewReference
            .findViewById<TextView>(R.id.button_take_me_to_treasure)
            .setOnClickListener {
                // The player is released before leaving for the list screen.
                releasePlayer()
                handleToLearn()
            }
        // The empty-state icon, text and treasure button are shown, while the concept title and
        // close button are hidden.
        viewReference.findViewById<ImageView>(R.id.nothing_to_revise_icon).visibility = View.VISIBLE
        viewReference.findViewById<TextView>(R.id.nothing_to_revise).visibility = View.VISIBLE
        viewReference.findViewById<TextView>(R.id.concept_title).visibility = View.GONE
        viewReference.findViewById<ImageView>(R.id.close_button).visibility = View.GONE
    }

    /**
     * Navigates to back_to_list with fixed module and position values, the current topic and five
     * rails; requireView and the lateinit topic both throw if they are unavailable.
     */
    private fun handleToLearn() {
        val bundle = Bundle()
        bundle.putInt("moduleId", 1)
        bundle.putInt("startPosition", 1)
        bundle.putInt("endPosition", 0)
        bundle.putParcelable("topic", topic)
        bundle.putParcelableArray(
            "rails", arrayOf<Rail>(
                Rail.Restore,
                Rail.Recency,
                Rail.Flag,
                Rail.Topic,
                Rail.Review_box
            )
        )
        Navigation.findNavController(requireView()).navigate(R.id.back_to_list, bundle)
    }

    /**
     * Closing the translation sheet needs no action on this screen.
     */
    override fun onClose() {

    }

    companion object
}
