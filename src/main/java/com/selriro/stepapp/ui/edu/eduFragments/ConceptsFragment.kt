/*
 * Shows a topic's concepts one per page in a ViewPager2 and plays each page's media, either a
 * video, or a slide image with optional audio, in one shared ExoPlayer. The fragment watches the
 * view model's concept input data. For a non-empty slug it builds the player, dialogs and back
 * handling, loads the topic's concepts, sends their media URLs to ExoPreCachingService for
 * caching, and calls setupConcepts. In setupConcepts, page-change callbacks call onConceptClicked,
 * then showConceptMedia and preparePlayer, while a learning record is written for each current
 * concept the view model emits. The player is released before it is rebuilt and on destroy, and
 * every ?. call skips it once it is null.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.animation.Animator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.SelriRo.SelriRo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.di.AppModule
import com.selriro.stepapp.model.lrs.LearningRecord
import com.selriro.stepapp.service.ExoPreCachingService
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.utils.ActionType
import com.selriro.stepapp.utils.ConceptBrowsingMode
import com.selriro.stepapp.utils.Constants
import com.selriro.stepapp.utils.LearnType
import com.selriro.stepapp.utils.Rail
import com.selriro.stepapp.utils.Source
import com.selriro.stepapp.utils.TokenUtils
import com.selriro.stepapp.utils.Utils
import com.selriro.stepapp.utils.Verb
import com.selriro.stepapp.vo.Bookmark
import com.selriro.stepapp.vo.ChapterDataForConcept
import com.selriro.stepapp.vo.Concept
import com.selriro.stepapp.vo.ConceptInputData
import com.selriro.stepapp.vo.QuizInputData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.ConceptFragmentBinding2
import app.ui.edu.listeners.ConceptsPageChangeCallback
import app.ui.edu.listeners.LearningResultFragment
import app.edu.ui.adapters.ConceptAdapter
import app.edu.ui.adapters.TopLoadingBarsAdapter
import app.edu.ui.callbacks.ConceptClickListener
import app.edu.ui.callbacks.ClearKeyDrmCallback
import app.dialog.AnimatorCallbacks
import app.dialog.BottomSheetFactory
import app.dialog.Marker
import app.dialog.ViewHeightHelper
import java.util.Date
import kotlin.properties.Delegates

/**
 * Drives the concept pager and is the player's event listener; all view lookups go through
 * viewReference, so onCreateView must run before any other method here.
 */
class ConceptsFragment : LearningResultFragment(), Player.EventListener, Marker {
    /**
     * Bound in onCreateView; its root holds both concept layouts, and only the chosen one is made
     * visible.
     */
    private lateinit var mBinding: ConceptFragmentBinding2
    /**
     * Created in onActivityCreated with spanCount; its concepts list is indexed by pager position,
     * padding pages included.
     */
    lateinit var conceptsAdapter: ConceptAdapter

    /**
     * True only while a video page is shown; resumePlayer reads it to decide whether to start
     * playback.
     */
    var isVideoMode: Boolean = false
    /**
     * Set by showConceptMedia, false while a video page is shown.
     */
    var isSlideMode: Boolean = false
    lateinit var inputData: ConceptInputData
    lateinit var confirmationBottomSheetDialog: BottomSheetDialog
    lateinit var bookmarkBottomSheetDialog: BottomSheetDialog
    var exoPlayer: SimpleExoPlayer? = null
    /**
     * Stays 1 unless the profile asks for the reversed layout, which sets it to 2.
     */
    private var spanCount = 1
    /**
     * Draws one bar per pager page in a single row; setupConcepts sets its item count.
     */
    val indicatorAdapter = TopLoadingBarsAdapter()

    var fromRails: Boolean by Delegates.notNull()

    /**
     * Copied from the input data and sent as the topic of the quiz started from the last page.
     */
    var topicId = ""
    /**
     * An empty value means the whole topic is shown; otherwise only the concept with this id is
     * shown, as reached from a quiz.
     */
    var conceptId = ""
    var chapterName = ""
    /**
     * Filled from the topic's name once it is loaded; shareConcept puts it in the shared message.
     */
    var shareTitle = ""
    /**
     * The ids of the loaded concepts, joined into the quiz input when practice starts.
     */
    var questionIds = listOf<String>()
    /**
     * True while a slide page's audio is loaded, so resumePlayer plays audio even though video
     * mode is off.
     */
    var audioPending = false
    /**
     * Set by the previous and next buttons just before they move the pager.
     */
    var browsingMode: ConceptBrowsingMode = ConceptBrowsingMode.Forward
    var isMuted = false
    /**
     * Toggled by the fullscreen button and reset by exitFullscreen; the back callback reads it
     * first.
     */
    var isFullscreen = false
    var isBuffering = false
    var isMediaPrepared = false
    /**
     * The visible concept layout, either concept_one or concept_two; every findViewById below
     * searches from it.
     */
    lateinit var viewReference: View
    /**
     * The start of the current page's reading time; recordConceptLearning measures the reading
     * duration from here.
     */
    var conceptStartTime = Date()
    /** The pager's page callback; setupConcepts runs again on each new emission of the concepts and replaces it. */
    private var pageChangeCallback: ConceptsPageChangeCallback? = null
    /** The callback that restarts the reading time and loads each concept page's media; replaced with the one above. */
    private var readingTimeCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        private const val VIDEO = "video"
        private const val SLIDE = "slide"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding below replaces whatever view the superclass call may build.
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_concepts, container, false)
        val reverseLayout = SelriRoApplication.getInstance().getUserProfile()?.config?.reverseLayout
        // The profile stores this flag as a string, so only the exact text "true" picks the
        // two-column layout; a missing profile or config counts as false.
        if (reverseLayout == "true") {
            viewReference = mBinding.root.findViewById(R.id.concept_two)
            mBinding.root.findViewById<View>(R.id.concept_two).visibility = View.VISIBLE
            spanCount = 2
        } else {
            viewReference = mBinding.root.findViewById(R.id.concept_one)
            mBinding.root.findViewById<View>(R.id.concept_one).visibility = View.VISIBLE
            spanCount = 1
        }
        return mBinding.root
    }

    @Override
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built here, not in onCreateView, and it must exist before the observers below use it.
        conceptsAdapter = ConceptAdapter(requireContext(), spanCount)

        // Everything after this runs again on each new input value, so the player, dialogs and
        // observers are set up again for each topic.
        viewModel.conceptInputData.observe(viewLifecycleOwner, Observer { data ->
            inputData = data
            topicId = data.topicId
            conceptId = data.conceptId
            // An empty slug means no topic to show: the concept layout is hidden and no player is
            // built.
            if (data.slug == "") {
                viewReference.visibility = View.GONE
            } else {
                // Each concept the view model marks as current becomes one learning record; a null
                // concept is ignored there.
                viewModel.currentConcept.observe(viewLifecycleOwner, Observer { concept ->
                    recordConceptLearning(concept)
                })

                confirmationBottomSheetDialog =
                    BottomSheetFactory.createBottomSheet(requireContext(), R.layout.bottom_sheet, false)
                bookmarkBottomSheetDialog =
                    BottomSheetFactory.createBottomSheet(requireContext(), R.layout.bottom_sheet_bookmark, false)

                // Frees any player from an earlier input value before a new one is built, so at
                // most one player is held.
                releasePlayer()
                exoPlayer = SimpleExoPlayer.Builder(requireContext(), DefaultRenderersFactory(requireContext()))
                    .build()

                val muteButton =
                    viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
                        .findViewById<ImageButton>(R.id.mute_button)
                // Muting sets the volume to 0 and unmuting sets it back to full volume (1),
                // without pausing playback.
                muteButton.setOnClickListener {
                    isMuted = !isMuted
                    exoPlayer?.volume = if (isMuted) 0f else 1f
                }

                val fullscreenButton =
                    viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
                        .findViewById<ImageButton>(R.id.fullscreen_button)
                fullscreenButton.setOnClickListener {
                    // A second press leaves fullscreen; the first press hides the system bars and
                    // action bar, forces landscape and stretches the player's parent to fill the
                    // screen.
                    if (isFullscreen) {
                        exitFullscreen()
                    } else {
                        // Assumes the host is EduActivity; any other host throws
                        // ClassCastException here.
                        val eduActivity = activity as EduActivity
                        eduActivity.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        eduActivity.supportActionBar?.hide()
                        eduActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        val exoParent = viewReference.findViewById<FrameLayout>(R.id.exo_parent)
                        val pars = exoParent.layoutParams
                        pars.width = ViewGroup.LayoutParams.MATCH_PARENT
                        pars.height = ViewGroup.LayoutParams.MATCH_PARENT
                        exoParent.layoutParams = pars
                        isFullscreen = true
                    }
                }

                // The back button leaves fullscreen first; only when not fullscreen does it run
                // the normal exit path in handleBack.
                val callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (isFullscreen) {
                            exitFullscreen()
                        } else {
                            handleBack()
                        }
                    }
                }
                // Tied to the view lifecycle, so the callback is removed when the view is
                // destroyed.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

                val fragmentViewpager = viewReference.findViewById<ViewPager2>(R.id.fragment_concept_viewpager)
                fragmentViewpager.adapter = conceptsAdapter

                // onConceptsLoaded runs for each list this query emits, and each call rebuilds the
                // pager setup.
                viewModel.getConceptsByTopic(inputData.slug).observe(viewLifecycleOwner, Observer { concepts ->
                    onConceptsLoaded(concepts)
                })
                Utils.trackEvent(getString(R.string.concept_screen_launched))
            }
        })
    }

    /**
     * With fromQuiz true the list is shown as it is, with a listener that ignores clicks and no
     * indicator bar; otherwise the list gets padding pages, the indicator and the quiz hand-off.
     */
    private fun setupConcepts(conceptsList: MutableList<Concept>, fromQuiz: Boolean) {
        val listener: ConceptClickListener
        if (fromQuiz) {
            listener = EmptyConceptListener()
        } else {
            // The topic is read from the view model when it already holds one, or else fetched by
            // slug; both paths fill shareTitle and questionIds.
            if (viewModel.forConceptMutableLiveData.value != null) {
                viewModel.forConceptMutableLiveData.observe(viewLifecycleOwner, Observer { topic ->
                    shareTitle = topic.topic_name
                    // mapNotNull drops the null padding pages added below, since this observer may
                    // run after they are added.
                    questionIds = (conceptsList as List<Concept?>).mapNotNull { it?.concept_id }
                })
            } else {
                viewModel.repository.fetchTopicByTopicId(inputData.slug)
                    .observe(viewLifecycleOwner, Observer { resource ->
                        val topic = resource.data ?: return@Observer
                        shareTitle = topic.topic_name
                        questionIds = (conceptsList as List<Concept?>).mapNotNull { it?.concept_id }
                    })
            }

            // Empty pages before the first and after the last concept
            val updatedList = conceptsList as MutableList<Concept?>
            updatedList.add(0, null)
            updatedList.add(null)

            // The count includes both padding pages: for 3 concepts it is 5, giving a grid of 5
            // columns and 5 bars in one row.
            val count = updatedList.size
            val topIndicatorBar = viewReference.findViewById<FrameLayout>(R.id.top_indicator_bar_parent)
            topIndicatorBar.visibility = View.VISIBLE

            val topTabIndicatorRv = viewReference.findViewById<RecyclerView>(R.id.top_tab_indicators_rv)
            topTabIndicatorRv.layoutManager = GridLayoutManager(context, count)

            indicatorAdapter.itemCount = count
            indicatorAdapter.notifyDataSetChanged()

            viewReference.findViewById<RecyclerView>(R.id.top_tab_indicators_rv).adapter =
                indicatorAdapter
            listener = object : ConceptClickListener {
                // Sets exit as confirmed before going to the quiz, so the move away is not stopped
                // by the exit confirmation handled in the view model.
                override fun onNextPracticeClick() {
                    viewModel.setExitConfirmed(true)
                    // joinToString uses its default ", " separator, so ids a and b travel as "a,
                    // b".
                    viewModel.quizInputData.value = QuizInputData(
                        topicId,
                        questionIds.joinToString(),
                        inputData.rail,
                        Source.Concept,
                        ActionType.New,
                        inputData.slug
                    )
                    NavHostFragment.findNavController(this@ConceptsFragment)
                        .navigate(R.id.show_quiz, Bundle(), null)
                }

                override fun onConceptClick(concept: Concept) {
                }
            }
        }
        // The listener is an EmptyConceptListener on the quiz path or the practice listener above.
        conceptsAdapter.setData(conceptsList, listener, this@ConceptsFragment)

        // Only stores the name; the title below is set from whatever value chapterName holds when
        // setup runs.
        viewModel.chapterData.observe(viewLifecycleOwner, object : Observer<ChapterDataForConcept> {
            override fun onChanged(data: ChapterDataForConcept) {
                chapterName = data.chapterName
            }
        })

        val fragmentViewpager = viewReference.findViewById<ViewPager2>(R.id.fragment_concept_viewpager)
        // Removing the callbacks of an earlier setup keeps each page change from being handled
        // once per setup.
        pageChangeCallback?.let { fragmentViewpager.unregisterOnPageChangeCallback(it) }
        readingTimeCallback?.let { fragmentViewpager.unregisterOnPageChangeCallback(it) }
        // Registered first, so a page change writes its records before the reading time restarts below.
        pageChangeCallback = ConceptsPageChangeCallback(this, fromQuiz)
        fragmentViewpager.registerOnPageChangeCallback(pageChangeCallback!!)
        fragmentViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            init { readingTimeCallback = this }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Padding pages are null, so they neither restart the reading time nor load media.
                if (conceptsAdapter.concepts[position] != null) {
                    conceptStartTime = Date()
                    onConceptClicked(position)
                }
            }
        })

        val conceptTitle = viewReference.findViewById<TextView>(R.id.concept_title)
        conceptTitle.text = chapterName
        val backButton = viewReference.findViewById<ImageView>(R.id.back_button)
        backButton.setOnClickListener { handleBack() }
        viewReference.findViewById<ImageView>(R.id.close_button).setOnClickListener { handleBack() }
        viewReference.findViewById<ImageView>(R.id.fragment_concept_previous_button).setOnClickListener {
            // The mode is set before currentItem changes so the page callbacks see the direction
            // of this move.
            browsingMode = ConceptBrowsingMode.Backward
            fragmentViewpager.currentItem = fragmentViewpager.currentItem - 1
        }
        viewReference.findViewById<ImageView>(R.id.fragment_concept_next_button).setOnClickListener {
            browsingMode = ConceptBrowsingMode.Forward
            fragmentViewpager.currentItem = fragmentViewpager.currentItem + 1
        }
        viewReference.findViewById<ImageView>(R.id.fragment_concept_share_button).setOnClickListener {
            // Padding pages are null, so share does nothing on them.
            val concept = conceptsAdapter.concepts[fragmentViewpager.currentItem]
            if (concept != null) {
                shareConcept(concept)
            }
        }
        viewReference.findViewById<ImageView>(R.id.fragment_concept_bookmark_button).setOnClickListener {
            val position = fragmentViewpager.currentItem
            val concept = conceptsAdapter.concepts[position]
            if (concept != null) {
                // The concept's current flag chooses the action: a bookmarked concept is removed,
                // otherwise the notes dialog opens.
                toggleBookmark(Bookmark.ModelMapper.from(concept), concept.isBookMarked, position)
            }
        }
    }

    @Override
    override fun onPause() {
        if (exoPlayer != null) {
            // Pauses without releasing, so onResume can carry on from the same position.
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
        }
        super.onPause()
    }

    @Override
    override fun onResume() {
        // Restarts playback only in the cases resumePlayer allows.
        resumePlayer()
        super.onResume()
    }

    fun resumePlayer() {
        // Plays only when a video page or a slide's audio is loaded; a slide without audio stays
        // silent.
        if (exoPlayer != null && (isVideoMode || audioPending)) {
            exoPlayer!!.playWhenReady = true
            exoPlayer!!.playbackState
        }
    }

    @Override
    override fun onDestroy() {
        // Released here rather than in onPause, so the player lives across pause and resume.
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Undoes the fullscreen button: the system bars and action bar come back, the screen returns
     * to portrait and the player's parent height goes back to 0.
     */
    fun exitFullscreen() {
        val epFullscreenBtt =
            viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
                .findViewById<ImageButton>(R.id.fullscreen_button)

        epFullscreenBtt.background = requireActivity().getDrawable(R.drawable.ic_fullscreen)
        (activity as EduActivity).window.decorView.systemUiVisibility = View.VISIBLE

        (activity as EduActivity).supportActionBar?.show()
        (activity as EduActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Uses !!, so this may only run while a player exists, as it does after onActivityCreated
        // built one.
        exoPlayer!!.playbackState

        val exoParentFrameLayout = viewReference.findViewById<FrameLayout>(R.id.exo_parent)
        val pars = exoParentFrameLayout.layoutParams
        pars.width = ViewGroup.LayoutParams.MATCH_PARENT
        pars.height = 0
        viewReference.findViewById<FrameLayout>(R.id.exo_parent).layoutParams = pars

        isFullscreen = false
    }

    /**
     * Returns the text after the last dot, for example "mp4" from "a/b.mp4"; a URL without a dot
     * gives -1 + 1 = 0, so the whole URL is returned, and "x.mpd?t=1" gives "mpd?t=1", which
     * preparePlayer treats as progressive.
     */
    private fun getFileExtension(url: String): String {
        val dotPosition = url.lastIndexOf(".") + 1
        return url.substring(dotPosition)
    }

    /**
     * Pauses the player before fading out, so media of the page being left stops; the controller
     * is hidden at once and the view is gone after the 100 ms fade.
     */
    fun hideView(view: View) {
        if (exoPlayer != null) {
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
        }

        val playerView = viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
        playerView.hideController()
        view.animate().alpha(0.0f).setDuration(100L).setListener(HideAnimatorListener(view))
    }

    fun showView(view: View) {
        // The view becomes visible only when the 100 ms fade-in ends, so it shows its content
        // after the fade rather than during it.
        view.animate().alpha(1.0f).setDuration(100L).setListener(ShowAnimatorListener(view))
    }

    /**
     * Topic rail exits ask for confirmation in a bottom sheet; other rails release the player and
     * go back to the topic at once.
     */
    fun handleBack() {
        if (inputData.rail == Rail.Topic) {
            // Marked unconfirmed while the sheet is open, and set to confirmed only when "yes" is
            // tapped.
            viewModel.setExitConfirmed(false)
            val bottomSheet = confirmationBottomSheetDialog
            // setOnClickListener replaces the listener of an earlier call, since the same dialog
            // is reused for each back press.
            bottomSheet.findViewById<TextView>(R.id.textView_yes)!!.setOnClickListener {
                bottomSheet.dismiss()
                releasePlayer()
                viewModel.setExitConfirmed(true)
                NavHostFragment.findNavController(this).navigate(R.id.back_to_topic, Bundle(), null)
            }
            bottomSheet.findViewById<TextView>(R.id.textView_no)!!.setOnClickListener {
                bottomSheet.dismiss()
            }
            // Sizes the sheet's content to a 0.25 height ratio before it is shown.
            ViewHeightHelper.setHeightRatio(
                requireContext(),
                bottomSheet.findViewById<ConstraintLayout>(R.id.confirmation)!!,
                0.25f
            )
            bottomSheet.show()
        } else {
            releasePlayer()
            viewModel.setExitConfirmed(true)
            NavHostFragment.findNavController(this).navigate(R.id.back_to_topic, Bundle(), null)
        }
    }

    /**
     * The player source is picked by file extension. m3u8 uses HLS, with the URL passed through
     * TokenUtils.getAuthenticatedURL. mpd uses DASH, adding Widevine only when a token is given.
     * Anything else is progressive. All three read through SelriRoApplication.mediaCache.
     */
    private fun preparePlayer(file: String, token: String?) {
        // Adds this fragment as the player's listener so the state and error callbacks below drive
        // the buffer loader and controls.
        exoPlayer!!.addListener(this)
        Log.d("ConceptsFragment", "Mime Type :: ${getFileExtension(file)}")
        when (getFileExtension(file)) {
            "m3u8" -> {
                // Only the HLS branch passes the URL through TokenUtils before parsing it; the
                // other branches parse the URL as given.
                val uri = Uri.parse(TokenUtils.getAuthenticatedURL(file))
                val dataSourceFactory =
                    DefaultDataSourceFactory(requireActivity(), getString(R.string.exoplyaer_user_agent), null)
                val cacheDataSourceFactory =
                    CacheDataSourceFactory(SelriRoApplication.httpCache!!, dataSourceFactory)
                val mediaSource: MediaSource =
                    HlsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(uri)
                exoPlayer!!.prepare(mediaSource)
            }
            "mpd" -> {
                Log.e("mediaSource", "Dash : $file")
                val uri = Uri.parse(file)
                val dataSourceFactory =
                    DefaultDataSourceFactory(requireActivity(), getString(R.string.exoplyaer_user_agent), null)
                val cacheDataSourceFactory =
                    CacheDataSourceFactory(SelriRoApplication.httpCache!!, dataSourceFactory)
                val factory = DashMediaSource.Factory(cacheDataSourceFactory)

                // Without a token the DASH stream is prepared with no DRM session manager.
                if (token != null) {
                    Log.e("mediaSource", "token : present")
                    // Clear samples play before keys arrive, a single DRM session is used, the key
                    // request has no extra parameters, and ClearKeyDrmCallback gets the token.
                    val drmSessionManager = DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                        .setPlayClearSamplesWithoutKeys(true)
                        .setMultiSession(false)
                        .setKeyRequestParameters(HashMap())
                        .build(ClearKeyDrmCallback(token))
                    factory.setDrmSessionManager(drmSessionManager)
                }
                val dashMediaSource = factory.createMediaSource(uri)
                exoPlayer!!.prepare(dashMediaSource)

                // Logged right after prepare, when the duration is often not yet known.
                Log.e("mediaSource", "Duration : ${exoPlayer?.duration}")
            }
            else -> {
                Log.e("mediaSource", "Progressive : $file")

                val uri = Uri.parse(file)
                val dataSourceFactory =
                    DefaultDataSourceFactory(requireActivity(), getString(R.string.exoplyaer_user_agent), null)
                val cacheDataSourceFactory =
                    CacheDataSourceFactory(SelriRoApplication.httpCache!!, dataSourceFactory)
                val progMedia: MediaSource =
                    ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(uri)
                exoPlayer!!.prepare(progMedia)
            }
        }
        // Attaches the player to the visible view, then hides the controller until the state
        // callback shows the controls.
        val playerView: PlayerView = viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player)
        playerView.player = exoPlayer

        viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player).hideController()
        // Starts playback only if the mode flags set before this call allow it.
        resumePlayer()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    fun releasePlayer() {
        // The listener is removed before release, and the field is set to null so later ?. calls
        // skip a released player.
        exoPlayer?.let {
            it.removeListener(this@ConceptsFragment)
            it.release()
            exoPlayer = null
        }
    }

    /**
     * Switches between the video area and the slide area with fades; the position indexes the
     * adapter's list to get the page's token and audio URL.
     */
    fun showConceptMedia(mediaType: String, url: String, position: Int) {
        when (mediaType) {
            VIDEO -> {
                isSlideMode = false
                audioPending = false

                val slideMediaParent = viewReference.findViewById<FrameLayout>(R.id.slide_parent)

                // Hiding the slide area pauses any slide audio still playing before the video is
                // prepared.
                hideView(slideMediaParent)
                // Set before preparePlayer so its resumePlayer call starts the video.
                isVideoMode = true

                val exoMediaParent = viewReference.findViewById<FrameLayout>(R.id.exo_parent)

                showView(exoMediaParent)

                preparePlayer(url, conceptsAdapter.concepts.get(position).token)
            }
            SLIDE -> {
                isVideoMode = false
                audioPending = false

                val exoMediaParent = viewReference.findViewById<FrameLayout>(R.id.exo_parent)

                // Hiding the player area pauses the player before the slide is shown.
                hideView(exoMediaParent)
                isSlideMode = true

                val slideMediaParent = viewReference.findViewById<FrameLayout>(R.id.slide_parent)

                showView(slideMediaParent)

                // DiskCacheStrategy.ALL keeps both the source and decoded image on disk, so
                // returning to a slide loads it from the cache.
                Glide.with(viewReference.findViewById<ImageView>(R.id.slide))
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewReference.findViewById<ImageView>(R.id.slide))

                val audioUrl = conceptsAdapter.concepts.get(position).audio
                if (audioUrl != null) {
                    val audioToken = conceptsAdapter.concepts.get(position).token
                    // Set before preparePlayer so its resumePlayer call starts the audio even
                    // though video mode is off.
                    audioPending = true
                    preparePlayer(audioUrl, audioToken)
                }
            }
        }
    }

    /**
     * A page with only a video shows the video and a page with only a slide shows the slide; a
     * page with both or with neither loads no media.
     */
    fun onConceptClicked(clickedItemPosition: Int) {
        if (conceptsAdapter.concepts[clickedItemPosition].video_url != null && conceptsAdapter.concepts[clickedItemPosition].slide_url == null) {
            showConceptMedia(VIDEO, conceptsAdapter.concepts[clickedItemPosition].video_url!!, clickedItemPosition)
            return
        }
        // Reached only when the first check failed, so this returns for pages with no media or
        // with both URLs.
        if (conceptsAdapter.concepts[clickedItemPosition].slide_url == null || conceptsAdapter.concepts[clickedItemPosition].video_url != null) {
            return
        }

        showConceptMedia(SLIDE, conceptsAdapter.concepts[clickedItemPosition].slide_url!!, clickedItemPosition)
    }

    fun shareConcept(concept: Concept) {
        // A plain-text SEND intent shown through a chooser; the subject is the app name.
        val shareConceptIntent = Intent("android.intent.action.SEND")
        shareConceptIntent.type = "text/plain"
        shareConceptIntent.putExtra(
            "android.intent.extra.SUBJECT", getString(
                R.string.app_name
            )
        )
        // The link is built from the share base URL, the current subject and chapter slugs and the
        // topic slug, so every concept in a topic shares the same link.
        val shareMessage =
            "Here's something for you - $shareTitle\n${AppModule.SHARE_BASE_URL}${SelriRoApplication.currentSubject?.slug}/${SelriRoApplication.currentChapter?.slug}/${inputData.slug}"
        shareConceptIntent.putExtra("android.intent.extra.TEXT", shareMessage)
        startActivity(Intent.createChooser(shareConceptIntent, "Share"))
    }

    /**
     * removeFlag is the concept's current bookmark state; the adapter's flag changes at once on
     * removal, but only after "save" on adding.
     */
    fun toggleBookmark(bookmark: Bookmark, removeFlag: Boolean, position: Int) {
        if (removeFlag) {
            viewModel.repository.deleteBookmark(bookmark)
            conceptsAdapter.concepts[position].isBookMarked = false
            viewReference.findViewById<ImageView>(R.id.fragment_concept_bookmark_button).setImageDrawable(
                requireActivity().getDrawable(R.drawable.bookmark_orange)
            )
        } else {
            val bottomSheet = bookmarkBottomSheetDialog
            // The reused dialog's notes box is cleared so notes from an earlier bookmark do not
            // carry over.
            bottomSheet.findViewById<EditText>(R.id.bookmark_edit_text)!!.setText("")
            bottomSheet.findViewById<TextView>(R.id.bookmark_save)!!.setOnClickListener {
                bookmark.notes = bottomSheet.findViewById<EditText>(R.id.bookmark_edit_text)!!.text.toString()
                viewModel.repository.insertBookMark(bookmark)
                conceptsAdapter.concepts[position].isBookMarked = true
                bottomSheet.dismiss()
            }
            bottomSheet.findViewById<ImageView>(R.id.bookmark_close)!!.setOnClickListener {
                bottomSheet.dismiss()
            }

            bottomSheet.show()
        }
    }

    fun recordConceptLearning(concept: Concept?) {
        if (concept == null) {
            return
        }
        Log.e("MCon", concept.toString())
        val profile = SelriRoApplication.getInstance().getUserProfile()
        // No record is written when no chapter is current.
        val chapter = SelriRoApplication.currentChapter ?: return

        // The profile and its id, name, school, board and grade are read with !!, so a missing
        // value throws here.
        val actor = LearningRecord.Actor(profile?.id!!, profile!!.firstName!!)
        val schoolId = profile.schoolId!!
        val parsedSchoolId =
            if (!schoolId.isBlank() && profile.schoolId!! != "") Integer.parseInt(profile.schoolId!!) else 0
        // The result has zero scores and empty lists; it carries the reading time measured from
        // conceptStartTime to now.
        val learningRecord = LearningRecord(
            1,
            actor,
            concept.concept_id,
            LearnType.CONCEPT.value,
            Verb.EXPERIENCED.verb,
            LearningRecord.LearnObject(
                concept.concept_id,
                LearnType.CONCEPT.value,
                concept.topic_slug,
                chapter.chapter_id,
                chapter.slug,
                chapter.subject_id!!,
                chapter.subject_slug,
                "true_false",
                emptyList(),
                emptyList()
            ),
            LearningRecord.Context(
                Utils.currentDateTime,
                viewModel.globalSessionId,
                viewModel.learningSessionId,
                profile.boardName!!,
                profile.gradeName!!,
                parsedSchoolId
            ),
            LearningRecord.Result(
                LearningRecord.Score(
                    0.0f,
                    0.0f, 0.0f
                ), emptyList(), true, true, emptyList(),
                Utils.conceptReadingDuration(conceptStartTime), emptyList()
            ),
            Utils.getDeviceId()
        )

        Log.e("LRSConcept", learningRecord.toString())
        // The record is passed to syncLrsRecord, an inherited method.
        syncLrsRecord(learningRecord)
    }

    /**
     * A null result does nothing; otherwise the media is queued for caching and the pager is set
     * up.
     */
    fun onConceptsLoaded(result: MutableList<Concept>?) {
        if (result != null) {
            // Only video and audio URLs are sent for caching; slide images are cached by Glide
            // when shown.
            val conceptMediaList = ArrayList<String>()
            for (concept in result) {
                if (concept.video_url != null) {
                    concept.video_url?.let { conceptMediaList.add(it) }
                }
                if (concept.audio != null) {
                    concept.audio?.let { conceptMediaList.add(it) }
                }
            }
            val msgIntent = Intent(context, ExoPreCachingService::class.java)
            msgIntent.putStringArrayListExtra(Constants.MEDIA_LIST_KEY, conceptMediaList)
            context?.startService(msgIntent)
        }
        if (result != null) {
            // An empty conceptId resets the progress and shows the whole topic with padding pages.
            if (conceptId.isEmpty() && conceptId == "") {
                viewModel.resetConceptProgress()
                setupConcepts(result, false)
            } else {
                // filterTo fills a new list with only the concept matching conceptId, for example
                // a single page for "c7", shown with fromQuiz true and so without padding or an
                // indicator.
                setupConcepts(result.filterTo(ArrayList()) { it.concept_id == conceptId }, true)
            }
        }
    }

    @Override
    override fun onReady() {
    }

    /**
     * The video UI is changed only while the player area is visible, so slide audio does not touch
     * the loader or controls.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Ready with play requested hides the buffer loader and shows the controls; buffering does
        // the reverse.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            if (viewReference.findViewById<FrameLayout>(R.id.exo_parent).visibility == View.VISIBLE) {
                viewReference.findViewById<ProgressBar>(R.id.media_buffer_loader).setVisibility(
                    View.GONE
                )
                viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player).findViewById<ViewGroup>(
                    R.id.media_controls
                ).setVisibility(View.VISIBLE)
            }
        } else if (playbackState == Player.STATE_BUFFERING) {
            if (viewReference.findViewById<FrameLayout>(R.id.exo_parent).visibility == View.VISIBLE) {
                viewReference.findViewById<SimpleExoPlayerView>(R.id.exo_player).findViewById<ViewGroup>(
                    R.id.media_controls
                ).setVisibility(View.GONE)
                viewReference.findViewById<ProgressBar>(R.id.media_buffer_loader).setVisibility(
                    View.VISIBLE
                )
            }
        }
    }

    @Override
    override fun onPlayerError(error: ExoPlaybackException) {
        // The loader is hidden so a failed load does not leave it spinning; the error is then
        // logged with its type name and message.
        if (viewReference.findViewById<FrameLayout>(R.id.exo_parent).visibility == View.VISIBLE) {
            viewReference.findViewById<ProgressBar>(R.id.media_buffer_loader).setVisibility(
                View.GONE
            )
        }
        when (error.type) {
            0 -> Log.e("ConceptsFragment", "TYPE_SOURCE: ${error.sourceException.message}")
            1 -> Log.e("ConceptsFragment", "TYPE_RENDERER: ${error.rendererException.message}")
            2 -> Log.e("ConceptsFragment", "TYPE_UNEXPECTED: ${error.unexpectedException.message}")
            3 -> Log.e("ConceptsFragment", "TYPE_REMOTE: ${error.message}")
            4 -> Log.e("ConceptsFragment", "TYPE_OUT_OF_MEMORY: ${error.cause?.message}")
        }
    }

    /**
     * Sets the view GONE after the fade-out so it no longer takes layout space.
     */
    class HideAnimatorListener(private val view: View) : AnimatorCallbacks() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.setVisibility(View.GONE)
        }
    }

    /**
     * Sets the view VISIBLE after the fade-in started by showView.
     */
    class ShowAnimatorListener(private val view: View) : AnimatorCallbacks() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Used for the single-concept view reached from a quiz, where practice and concept clicks do
     * nothing.
     */
    class EmptyConceptListener : ConceptClickListener {
        override fun onNextPracticeClick() {
        }

        override fun onConceptClick(concept: Concept) {
        }
    }
}
