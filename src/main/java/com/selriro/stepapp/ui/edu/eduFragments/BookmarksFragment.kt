/*
 * Shows the user's bookmarks as a pager of video or slide pages and plays each page's media
 * through a shared ExoPlayer instance. Loading runs from onActivityCreated, which observes the
 * bookmark list and then the selected input data; preparePlayer checks the storage permission
 * before setupBookmarks fills the pager and starts pre-caching. playBookmark picks video or slide
 * for a page, startPlayback swaps the two frames with fades, and prepareAndPlay builds an HLS,
 * DASH or progressive source by file extension. The isVideoShowing and isAudioPlaying flags are
 * shared state that decide whether resumePlayer, onResume and the prepare path actually start
 * playback.
 */
package com.selriro.stepapp.ui.edu.eduFragments

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.binding.HomeFragmentBaseBinding
import app.ui.edu.listeners.TranslationBottomSheet
import app.ui.edu.listeners.BookmarkClickLogger
import app.ui.edu.listeners.BookmarkPageListener
import app.ui.edu.listeners.BookmarkSlugObserver
import app.ui.edu.listeners.BookmarksClickListener
import app.ui.edu.listeners.LearningResultFragment
import app.edu.ui.adapters.BookmarkAdapter
import app.edu.ui.callbacks.ClearKeyDrmCallback
import app.dialog.AnimatorCallbacks
import app.dialog.BottomSheetFactory
import app.dialog.Marker
import com.SelriRo.SelriRo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.service.ExoPreCachingService
import com.selriro.stepapp.ui.edu.EduActivity
import com.selriro.stepapp.utils.Constants
import com.selriro.stepapp.utils.TokenUtils
import com.selriro.stepapp.vo.Bookmark
import com.selriro.stepapp.vo.InputData
import com.selriro.stepapp.vo.Resource
import com.selriro.stepapp.vo.Status
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BookmarksClickListener as BookmarkControlClickListener

/**
 * Fragment that listens to its own player for state and errors, and whose page position drives
 * which bookmark's media is loaded.
 */
class BookmarksFragment: LearningResultFragment(), Player.EventListener,
    Marker, TranslationBottomSheet.TranslationCloseListener {

    lateinit var bookMarksAdapter: BookmarkAdapter
    lateinit var mBinding: HomeFragmentBaseBinding

    /**
     * Filled once from the first non-empty successful load; setupBookmarks hands it to the adapter
     * and builds the pre-cache list from it.
     */
    var bookmarks: List<Bookmark> = ArrayList()
    lateinit var confirmationBottomSheetDialog: BottomSheetDialog
    lateinit var bookmarkBottomSheetDialog: BottomSheetDialog

    /**
     * Stays null until assigned elsewhere; every method here either checks for null or unwraps it
     * directly.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Exactly one of the video or slide flags is set by startPlayback; isAudioPlaying is true only
     * while a slide page has an audio track.
     */
    var isVideoShowing = false
    var isSlideShowing = false
    var isAudioPlaying = false

    var isFullscreen = false

    /**
     * Guards the success branch so the bookmark bottom sheet and the input data observer are
     * created only once, even if loadBookmarks emits success again.
     */
    var isListLoaded = false

    var isPaused = false

    var currentUrl: String = ""

    /**
     * Name of the bookmark the screen was opened for (set by BookmarkSlugObserver).
     */
    var selectedSlug: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views already in the container are removed before and after the base call, so only this
        // fragment's layout ends up there once it is attached.
        container?.removeAllViews()
        super.onCreateView(inflater, container, savedInstanceState)
        container?.removeAllViews()
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks, container, false)

        return mBinding.root
    }

    override fun onDestroy() {
        // Removing the listener before release stops player callbacks from reaching a fragment
        // whose views are gone; nulling the field makes later null checks skip it.
        if (player != null) {
            player!!.removeListener(this)
            player!!.release()
            player = null
        }

        super.onDestroy()
    }

    override fun onClose() {
    }

    override fun onPause() {
        // Pauses by clearing playWhenReady, which keeps the prepared source and position so
        // onResume can continue.
        if (player != null) {
            player!!.playWhenReady = false
            player!!.playbackState
        }
        super.onPause()
    }

    override fun onResume() {
        // Playback resumes only if a video or slide audio was playing, so a paused slide without
        // audio stays silent.
        resumePlayer()
        super.onResume()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        confirmationBottomSheetDialog =
            BottomSheetFactory.createBottomSheet(requireContext(), R.layout.bottom_sheet, false)
        bookMarksAdapter = BookmarkAdapter(requireContext())
        // Resource status drives the screen: LOADING hides content behind the activity's loading
        // dialog, ERROR or an empty list shows the content area, and a non-empty list is stored
        // before the slug observer takes over.
        viewModel.loadBookmarks().observe(viewLifecycleOwner, Observer {
            val it: Resource<List<Bookmark>> = it as Resource<List<Bookmark>>
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data.isNullOrEmpty()) {
                        showContent()
                    } else {
                        if (!isListLoaded) {
                            bookmarks = it.data
                            isListLoaded = true
                            bookmarkBottomSheetDialog = BottomSheetFactory.createBottomSheet(
                                requireContext(),
                                R.layout.bottom_sheet_bookmark,
                                false
                            )
                            // Registered only after the bookmarks are stored, so
                            // BookmarkSlugObserver sees a loaded list when the input data arrives.
                            viewModel.inputData.observe(viewLifecycleOwner, BookmarkSlugObserver<InputData>(this))
                        }
                    }
                    (activity as EduActivity).dismissLoadingDialogs()
                }
                Status.ERROR -> {
                    showContent()
                    (activity as EduActivity).dismissLoadingDialogs()
                }
                Status.LOADING -> {
                    (activity as EduActivity).showLoadingDialog()
                    mBinding.constraintLayout3.visibility = View.GONE
                    mBinding.topBar.visibility = View.GONE
                }
                else -> {}
            }
        })
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Spinner and controls react only while the video frame is visible; audio under a slide
        // does not toggle them.
        when {
            // Ready alone is not enough: controls appear only when the player is also set to play.
            playWhenReady && playbackState == Player.STATE_READY -> {
                if (mBinding.frameLayout.visibility == View.VISIBLE) {
                    mBinding.progressBar.visibility = View.GONE
                    mBinding.simpleExoPlayerView.findViewById<ConstraintLayout>(R.id.media_controls).visibility =
                        View.VISIBLE
                }
            }
            playbackState == Player.STATE_BUFFERING -> {
                if (mBinding.frameLayout.visibility == View.VISIBLE) {
                    mBinding.simpleExoPlayerView.findViewById<ConstraintLayout>(R.id.media_controls).visibility =
                        View.GONE
                    mBinding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        if (mBinding.frameLayout.visibility == View.VISIBLE) {
            mBinding.progressBar.visibility = View.GONE
        }
        // Builds a message from the exception that matches the error type; types outside the
        // listed cases return without logging anything.
        val message = when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> "TYPE_SOURCE: ${error.sourceException.message}"
            ExoPlaybackException.TYPE_RENDERER -> "TYPE_RENDERER: ${error.rendererException.message}"
            ExoPlaybackException.TYPE_UNEXPECTED -> "TYPE_UNEXPECTED: ${error.unexpectedException.message}"
            ExoPlaybackException.TYPE_REMOTE -> "TYPE_REMOTE: ${error.message}"
            4 -> "TYPE_OUT_OF_MEMORY: ${error.cause?.message}"
            else -> return
        }
        Log.e("BookMarksFragment", message)
    }

    /**
     * The close control: leaves the bookmark player.
     */
    fun handleBackClick() {
        selectBookmarksTab()
    }

    /**
     * After the previous/next controls moved the pager: arrows for the new page, and its media.
     */
    fun updateForPosition(position: Int) {
        // With 3 bookmarks last is 2: position 0 hides imageView3 and shows imageView2, position 1
        // shows both, position 2 hides imageView2.
        val last = bookMarksAdapter.bookmarks.size - 1
        mBinding.imageView3.visibility = if (position > 0) View.VISIBLE else View.GONE
        mBinding.imageView2.visibility = if (position < last) View.VISIBLE else View.GONE
        // Loads the media for the new position after the arrows update, which stops whatever was
        // playing through hideWithFade.
        playBookmark(position)
    }

    /**
     * The player caches media on storage: with the permission granted the list is set up at once,
     * otherwise it is asked for (request 1010, answered in onRequestPermissionsResult).
     */
    fun preparePlayer() {
        // Either branch leads to setupBookmarks, directly or after the permission answer, so the
        // pager is never filled without it.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            setupBookmarks()
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1010)
        }
    }

    fun selectBookmarksTab() {
        (activity as EduActivity).closeFragment("bookmarksFragment", true)
    }

    fun resumePlayer() {
        // Both the player and a flag are required; startPlayback sets the flag before
        // prepareAndPlay calls this, which is what starts new media.
        if (player != null && (isVideoShowing || isAudioPlaying)) {
            player!!.playWhenReady = true
            player!!.playbackState
        }
    }

    fun exitFullscreen() {
        mBinding.simpleExoPlayerView.findViewById<ImageButton>(R.id.fullscreen_button).background =
            requireActivity().getDrawable(
                R.drawable.ic_fullscreen
            )
        (activity as EduActivity).window.decorView.systemUiVisibility = 0
        (activity as EduActivity).supportActionBar?.show()
        (activity as EduActivity).requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        player!!.playbackState
        // Restores the player frame to full width inside the portrait layout and clears the
        // fullscreen flag last.
        val params = mBinding.frameLayout.layoutParams
        params.width = MATCH_PARENT
        params.height = 0
        mBinding.frameLayout.layoutParams = params

        isFullscreen = false
    }

    private fun startPlayback(type: String, url: String, index: Int) {
        // Any type other than video or slide is ignored, leaving the current frames and player
        // untouched.
        when (type) {
            "video" -> {
                // Flags are cleared before the fade so a resume triggered in between cannot
                // restart the old media.
                isSlideShowing = false
                isAudioPlaying = false
                hideWithFade(mBinding.frameLayout2)
                isVideoShowing = true
                fadeInView(mBinding.frameLayout)
                // The token goes to prepareAndPlay, where only the DASH path uses it.
                prepareAndPlay(url, bookMarksAdapter.bookmarks[index].token)

            }
            "slide" -> {
                isVideoShowing = false
                isAudioPlaying = false
                hideWithFade(mBinding.frameLayout)

                isSlideShowing = true
                fadeInView(mBinding.frameLayout2)
                Glide.with(mBinding.imageView4).load(url).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(mBinding.imageView4)
                // Slide audio is optional; without it isAudioPlaying stays false and the player
                // remains paused on the slide.
                if (bookMarksAdapter.bookmarks[index].audio != null) {
                    val audioUrl = bookMarksAdapter.bookmarks[index].audio!!
                    val token = bookMarksAdapter.bookmarks[index].token
                    isAudioPlaying = true
                    prepareAndPlay(audioUrl, token)
                }
            }
        }

    }

    fun hideWithFade(view: View) {
        // Pausing first means hiding either frame also silences the player, which both frames
        // share.
        if (player != null) {
            player!!.playWhenReady = false
            player!!.playbackState
        }
        mBinding.simpleExoPlayerView.hideController()
        // Fades alpha to 0 over 100 ms and sets the view GONE only when the animation ends,
        // through HideOnAnimationEnd.
        view.animate()
            .alpha(0f)
            .setDuration(100)
            .setListener(
                HideOnAnimationEnd(
                    view
                )
            )
    }

    fun fadeInView(view: View) {
        // Raises alpha to 1 over 100 ms; ShowOnAnimationEnd makes the view VISIBLE when the
        // animation finishes.
        view.animate()
            .alpha(1f)
            .setDuration(100)
            .setListener(
                ShowOnAnimationEnd(
                    view
                )
            )
    }

    private fun prepareAndPlay(url: String, token: String?) {
        // Adds this fragment as a listener on each call, before the source is built, so state and
        // error callbacks cover the new media.
        player!!.addListener(this)

        // The extension is the text after the last dot: "lesson/intro.m3u8" gives "m3u8", and a
        // URL without a dot yields the whole string, which falls to the progressive case.
        val extension = url.substring(url.lastIndexOf(".") + 1)
        when (extension) {

            "m3u8" -> {
                // HLS is the only branch that rewrites the URL through TokenUtils before parsing
                // it.
                val videoUri = TokenUtils.getAuthenticatedURL(url)
                // Each branch reads through CacheDataSourceFactory over the application's
                // httpCache, so segments already in that cache are served from storage.
                val mediaSource = HlsMediaSource.Factory(
                    CacheDataSourceFactory(
                        SelriRoApplication.httpCache!!,
                        DefaultDataSourceFactory(
                            requireActivity(),
                            getString(R.string.exoplyaer_user_agent),  // required value that indicates which client is sending the request.
                            null /* listener */
                        )
                    )
                ).createMediaSource(Uri.parse(videoUri))

                player!!.prepare(mediaSource)
            }

            "mpd" -> {
                Log.e("mediaSource", "Dash : $url")

                val dashMediaSourceFactory =
                    DashMediaSource.Factory(
                        CacheDataSourceFactory(
                            SelriRoApplication.httpCache!!, DefaultDataSourceFactory(
                                requireActivity(),
                                getString(R.string.exoplyaer_user_agent),  // required value that indicates which client is sending the request.
                                null /* listener */
                            )
                        )
                    )

                // DRM is set only when the bookmark has a token; without one the DASH stream is
                // played with no session manager.
                if (token != null) {
                    // Uses a single Widevine session; setPlayClearSamplesWithoutKeys lets
                    // unencrypted parts play before keys arrive, and key requests go through
                    // ClearKeyDrmCallback built with the token.
                    dashMediaSourceFactory.setDrmSessionManager(
                        DefaultDrmSessionManager.Builder()
                            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                            .setPlayClearSamplesWithoutKeys(true)
                            .setMultiSession(false)
                            .setKeyRequestParameters(HashMap())
                            .build(ClearKeyDrmCallback(token))
                    )
                }
                val mediaSource = dashMediaSourceFactory.createMediaSource(Uri.parse(url))
                player!!.prepare(mediaSource)
            }

            else -> {
                Log.e("mediaSource", "Progressive : $url")

                val mediaSource = ProgressiveMediaSource.Factory(
                    CacheDataSourceFactory(
                        SelriRoApplication.httpCache!!, DefaultDataSourceFactory(
                            requireActivity(),
                            getString(R.string.exoplyaer_user_agent),
                            null
                        )
                    )
                ).createMediaSource(Uri.parse(url))
                player!!.prepare(mediaSource)
            }
        }
        // The view is attached after preparing and its controller stays hidden until
        // onPlayerStateChanged shows it in the ready state.
        mBinding.simpleExoPlayerView.player = player
        mBinding.simpleExoPlayerView.hideController()
        resumePlayer()
    }

    private fun showContent() {
        mBinding.constraintLayout3.visibility = View.VISIBLE
        mBinding.topBar.visibility = View.VISIBLE
        // Shown for the empty or failed list, where the banner click is the remaining action.
        mBinding.bannerImage.setOnClickListener(BookmarksClickListener(this))

    }

    fun playBookmark(index: Int) {
        // Video plays only when video_url is set and slide_url is null; a slide plays only when
        // slide_url is set and video_url is null. A bookmark with both or neither returns without
        // changing anything.
        if (bookMarksAdapter.bookmarks[index].video_url == null || bookMarksAdapter.bookmarks[index].slide_url != null) {
            if (bookMarksAdapter.bookmarks[index].slide_url == null || bookMarksAdapter.bookmarks[index].video_url != null) {
                return
            }
            val slideUrl = bookMarksAdapter.bookmarks[index].slide_url!!
            startPlayback("slide", slideUrl, index)
            return

        }
        val videoUrl = bookMarksAdapter.bookmarks[index].video_url!!
        startPlayback("video", videoUrl, index)
    }

    private fun setupBookmarks() {
        // Swipes are disabled, so the page changes only through the controls and
        // BookmarkPageListener.
        mBinding.viewPager2.adapter = bookMarksAdapter
        mBinding.viewPager2.isUserInputEnabled = false
        val mediaList = mutableListOf<String>()

        // Only video and audio URLs are collected for ExoPreCachingService; slide images are left
        // to Glide's disk cache in startPlayback.
        bookmarks.forEach { bookmark ->
            bookmark.video_url?.let { videoUrl ->
                mediaList.add(videoUrl)
            }
            bookmark.audio?.let { audio ->
                mediaList.add(audio)
            }
        }

        val intent = Intent(context, ExoPreCachingService::class.java).apply {
            putStringArrayListExtra(Constants.MEDIA_LIST_KEY, ArrayList(mediaList))
        }
        // The service starts even for an empty list, receiving an empty ArrayList under
        // MEDIA_LIST_KEY.
        context?.startService(intent)


        if (bookmarks.isNotEmpty()) {
            // Adapter data, the page listener and the four controls are set only when there is at
            // least one bookmark; each control gets its own code from 0 to 3 and this fragment.
            bookMarksAdapter.setListData(bookmarks, BookmarkClickLogger(), this)
            mBinding.viewPager2.registerOnPageChangeCallback(
                BookmarkPageListener(this)
            )
            mBinding.headerIcon.setOnClickListener(BookmarkControlClickListener(0, this))
            mBinding.imageView3.setOnClickListener(BookmarkControlClickListener(1, this))
            mBinding.imageView2.setOnClickListener(BookmarkControlClickListener(2, this))
            mBinding.imageView.setOnClickListener(BookmarkControlClickListener(3, this))
        }
        // Leaves the top bar hidden and shows the content and player area whether or not bookmarks
        // were set.
        mBinding.topBar.visibility = View.GONE
        mBinding.constraintLayout3.visibility = View.VISIBLE
        mBinding.frameLayout1.visibility = View.VISIBLE
    }

    /**
     * Animator callback that hides its view once a fade-out finishes, so a transparent view stops
     * taking space and touches.
     */
    class HideOnAnimationEnd(private val view: View) : AnimatorCallbacks() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
        }
    }

    /**
     * Animator callback that marks its view visible once the fade-in animation finishes.
     */
    class ShowOnAnimationEnd(private val view: View) : AnimatorCallbacks() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.VISIBLE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Answers only the 1010 request from preparePlayer; other request codes are ignored here.
        if (requestCode == 1010) {
            // An empty result, which occurs when the request is cancelled, counts as a denial and
            // closes the bookmarks screen.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                setupBookmarks()
            } else {
                selectBookmarksTab()
            }
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0x00000000

    }


}
