package com.selriro.stepapp.ui.edu.eduFragments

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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.FragmentBookmarksBinding
import app.ui.edu.fragments.BookmarkActions
import app.edu.ui.callbacks.BookmarkClickListener
import app.ui.edu.listeners.BookmarkPageListener
import app.ui.edu.listeners.BookmarkSlugObserver
import app.ui.edu.fragments.BookmarksClickListener
import app.ui.edu.listeners.LearningResultFragment
import app.edu.ui.adapters.BookmarkAdapter
import app.ui.edu.fragments.drm.DRMCallback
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
import unnamed.BookmarkControlClickListener

/**
 * Plays bookmarks one at a time, each as either a video or a slide image with optional audio,
 * through the single player held in player. player is never created here, so it must be assigned
 * before prepareAndPlay runs, because that method dereferences it with !!.
 */
class BookmarksFragment: LearningResultFragment(), Player.EventListener,
    Marker, BookmarkActions.ActionCallback {

    lateinit var bookMarksAdapter: BookmarkAdapter
    lateinit var mBinding: FragmentBookmarksBinding

    var bookmarks: List<Bookmark> = ArrayList()
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var bookmarkBottomSheetDialog: BottomSheetDialog

    var player: SimpleExoPlayer? = null
    var isVideoShowing = false
    var isSlideShowing = false
    var isAudioPlaying = false

    var isFullscreen = false

    var isListLoaded = false

    var isPaused = false

    var currentUrl: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is cleared both before and after the superclass call, so it holds no
        // earlier views when this root is attached.
        container?.removeAllViews()
        super.onCreateView(inflater, container, savedInstanceState)
        container?.removeAllViews()
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks, container, false)

        return mBinding.root
    }

    /**
     * Removing the listener before release stops callbacks into a fragment that is going away.
     * Nulling the field makes the null checks elsewhere skip the player.
     */
    override fun onDestroy() {
        if (player != null) {
            player!!.removeListener(this)
            player!!.release()
            player = null
        }

        super.onDestroy()
    }

    override fun onClose() {
    }

    /**
     * Pausing keeps the prepared source, so onResume can continue from the same position.
     */
    override fun onPause() {
        if (player != null) {
            player!!.playWhenReady = false
            player!!.playbackState
        }
        super.onPause()
    }

    override fun onResume() {
        resumePlayer()
        super.onResume()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bottomSheetDialog =
            BottomSheetFactory.instance.createBottomSheet(requireContext(), R.layout.bottom_sheet, false)
        bookMarksAdapter = BookmarkAdapter(requireContext())
        // Only the first non-empty list is taken. Later emissions do not replace bookmarks,
        // recreate the bookmark sheet or register the slug observer a second time.
        viewModel.getBookmarks().observe(viewLifecycleOwner, Observer {
            val it: Resource<List<Bookmark>> = it as Resource<List<Bookmark>>
            when (it.status) {
                Status.SUCCESS -> {
                    // Null, empty and ERROR results all end in showContent, the empty-state view.
                    if (it.data.isNullOrEmpty()) {
                        showContent()
                    } else {
                        if (!isListLoaded) {
                            bookmarks = it.data
                            isListLoaded = true
                            bookmarkBottomSheetDialog = BottomSheetFactory.instance.createBottomSheet(
                                requireContext(),
                                R.layout.bottom_sheet_bookmark,
                                false
                            )
                            viewModel.bookmarkSlug.observe(viewLifecycleOwner, BookmarkSlugObserver(this))
                        }
                    }
                    (activity as EduActivity).dismissLoadingDialogs()
                }
                Status.ERROR -> {
                    showContent()
                }
                // Both parents stay hidden while loading so neither the list nor the empty state
                // flickers in.
                Status.LOADING -> {
                    (activity as EduActivity).showLoadingDialog()
                    mBinding.fragmentsBoomarksViewParent.visibility = View.GONE
                    mBinding.emptyBookmarksParent.visibility = View.GONE
                }
                else -> {}
            }
        })
    }

    /**
     * The loader and controls are touched only while the video area is visible. This keeps slide
     * audio from changing the hidden video UI.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when {
            playWhenReady && playbackState == Player.STATE_READY -> {
                if (mBinding.exoParent.visibility == View.VISIBLE) {
                    mBinding.mediaBufferLoader.visibility = View.GONE
                    mBinding.exoPlayer.findViewById<ConstraintLayout>(R.id.media_controls).visibility =
                        View.VISIBLE
                }
            }
            playbackState == Player.STATE_BUFFERING -> {
                if (mBinding.exoParent.visibility == View.VISIBLE) {
                    mBinding.exoPlayer.findViewById<ConstraintLayout>(R.id.media_controls).visibility =
                        View.GONE
                    mBinding.mediaBufferLoader.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        if (mBinding.exoParent.visibility == View.VISIBLE) {
            mBinding.mediaBufferLoader.visibility = View.GONE
        }
        // Error types not listed here return without logging.
        val message = when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> "TYPE_SOURCE: ${error.sourceException.message}"
            ExoPlaybackException.TYPE_RENDERER -> "TYPE_RENDERER: ${error.rendererException.message}"
            ExoPlaybackException.TYPE_UNEXPECTED -> "TYPE_UNEXPECTED: ${error.unexpectedException.message}"
            ExoPlaybackException.TYPE_REMOTE -> "TYPE_REMOTE: ${error.message}"
            ExoPlaybackException.TYPE_OUT_OF_MEMORY -> "TYPE_OUT_OF_MEMORY: ${error.outOfMemoryError.message}"
            else -> return
        }
        Log.e("BookMarksFragment", message)
    }

    private fun selectBookmarksTab() {
        (activity as EduActivity).closeFragment("bookmarksFragment", true)
    }

    private fun resumePlayer() {
        if (player != null && (isVideoShowing || isAudioPlaying)) {
            player!!.playWhenReady = true
            player!!.playbackState
        }
    }

    /**
     * Clears all system UI flags, restores the action bar and locks the screen back to portrait.
     */
    private fun exitFullscreen() {
        mBinding.exoPlayer.findViewById<ImageButton>(R.id.fullscreen_button).background =
            requireActivity().getDrawable(
                R.drawable.ic_fullscreen
            )
        (activity as EduActivity).window.decorView.systemUiVisibility = 0
        (activity as EduActivity).supportActionBar?.show()
        (activity as EduActivity).requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        player!!.playbackState
        val params = mBinding.exoParent.layoutParams
        params.width = MATCH_PARENT
        params.height = 0
        mBinding.exoParent.layoutParams = params

        isFullscreen = false
    }

    private fun startPlayback(type: String, url: String, index: Int) {
        when (type) {
            "video" -> {
                isSlideShowing = false
                isAudioPlaying = false
                hideWithFade(mBinding.slideParent)
                isVideoShowing = true
                fadeInView(mBinding.exoParent)
                prepareAndPlay(url, bookMarksAdapter.bookmarks[index].token)

            }
            "slide" -> {
                isVideoShowing = false
                hideWithFade(mBinding.exoParent)

                isSlideShowing = true
                fadeInView(mBinding.slideParent)
                // Slides are cached by Glide on disk, which is why they are left out of the
                // pre-cache list built in setupBookmarks.
                Glide.with(mBinding.slideImage).load(url).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(mBinding.slideImage)
                // Audio is only ever played alongside a slide, never with a video.
                if (bookMarksAdapter.bookmarks[index].audio != null) {
                    val audioUrl = bookMarksAdapter.bookmarks[index].audio!!
                    val token = bookMarksAdapter.bookmarks[index].token
                    isAudioPlaying = true
                    prepareAndPlay(audioUrl, token)
                }
            }
        }

    }

    /**
     * Pauses the player first so hidden media stops at once. The view becomes GONE only after the
     * 100 ms fade ends.
     */
    private fun hideWithFade(view: View) {
        if (player != null) {
            player!!.playWhenReady = false
            player!!.playbackState
        }
        mBinding.exoPlayer.hideController()
        view.animate()
            .alpha(0f)
            .setDuration(100)
            .setListener(
                HideOnAnimationEnd(
                    view
                )
            )
    }

    private fun fadeInView(view: View) {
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
        player!!.addListener(this)

        // Whatever follows the last dot picks the source type. "a/b/index.m3u8" gives "m3u8". A
        // URL with no dot gives the whole URL, because lastIndexOf returns -1 and -1 + 1 = 0. So
        // does a URL whose extension is followed by a query string. Both of these fall through to
        // the progressive branch.
        val extension = url.substring(url.lastIndexOf(".") + 1)
        when (extension) {

            "m3u8" -> {
                // HLS is authorised by rewriting the URL. DASH below is authorised through the DRM
                // token instead, and progressive media uses the URL unchanged.
                val videoUri = TokenUtils.getAuthenticatedURL(url)
                val mediaSource = HlsMediaSource.Factory(
                    CacheDataSourceFactory(
                        SelriRoApplication.httpCache,
                        DefaultDataSourceFactory(
                            activity,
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
                            SelriRoApplication.httpCache, DefaultDataSourceFactory(
                                activity,
                                getString(R.string.exoplyaer_user_agent),  // required value that indicates which client is sending the request.
                                null /* listener */
                            )
                        )
                    )

                // Widevine is attached only when a token exists. Clear samples may play before the
                // licence arrives, so an unencrypted lead-in starts without waiting for keys.
                if (token != null) {
                    dashMediaSourceFactory.setDrmSessionManager(
                        DefaultDrmSessionManager.Builder()
                            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                            .setPlayClearSamplesWithoutKeys(true)
                            .setMultiSession(false)
                            .setKeyRequestParameters(HashMap())
                            .build(DRMCallback(token))
                    )
                }
                val mediaSource = dashMediaSourceFactory.createMediaSource(Uri.parse(url))
                player!!.prepare(mediaSource)
            }

            else -> {
                Log.e("mediaSource", "Progressive : $url")

                val mediaSource = ProgressiveMediaSource.Factory(
                    CacheDataSourceFactory(
                        SelriRoApplication.httpCache, DefaultDataSourceFactory(
                            activity,
                            getString(R.string.exoplyaer_user_agent),
                            null
                        )
                    )
                ).createMediaSource(Uri.parse(url))
                player!!.prepare(mediaSource)
            }
        }
        // resumePlayer starts playback only if isVideoShowing or isAudioPlaying is already true.
        // Callers must set those flags before calling this method, as startPlayback does.
        mBinding.exoPlayer.player = player
        mBinding.exoPlayer.hideController()
        resumePlayer()
    }

    private fun showContent() {
        mBinding.fragmentsBoomarksViewParent.visibility = View.VISIBLE
        mBinding.emptyBookmarksParent.visibility = View.VISIBLE
        mBinding.emptyBookmarksButton.setOnClickListener(BookmarksClickListener(this))

    }

    fun playBookmark(index: Int) {
        // A video plays only when video_url is set and slide_url is null. A slide plays only when
        // slide_url is set and video_url is null. A bookmark with both or neither does nothing.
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

    /**
     * Video and audio URLs are handed to the pre-caching service. The service is started even when
     * the list is empty.
     */
    private fun setupBookmarks() {
        mBinding.fragmentBookmarkViewpager.adapter = bookMarksAdapter
        // Paging is done only through the control buttons, never by swiping.
        mBinding.fragmentBookmarkViewpager.isUserInputEnabled = false
        val mediaList = mutableListOf<String>()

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
        context?.startService(intent)


        if (bookmarks.isNotEmpty()) {
            bookMarksAdapter.setListData(bookmarks, BookmarkClickListener(), this)
            mBinding.fragmentBookmarkViewpager.registerOnPageChangeCallback(
                BookmarkPageListener(this)
            )
            // The integer tells the shared listener which button was pressed: 0 close, 1 previous,
            // 2 next, 3 remove.
            mBinding.bookmarkCloseButton.setOnClickListener(BookmarkControlClickListener(0, this))
            mBinding.bookmarkPreviousButton.setOnClickListener(BookmarkControlClickListener(1, this))
            mBinding.bookmarkNextButton.setOnClickListener(BookmarkControlClickListener(2, this))
            mBinding.bookmarkRemoveButton.setOnClickListener(BookmarkControlClickListener(3, this))
        }
        mBinding.emptyBookmarksParent.visibility = View.GONE
        mBinding.fragmentsBoomarksViewParent.visibility = View.VISIBLE
        mBinding.contentFooterParent.visibility = View.VISIBLE
    }

    /**
     * Visibility changes on animation end so the fade is seen before the view leaves the layout.
     */
    class HideOnAnimationEnd(private val view: View) : AnimatorCallbacks() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
        }
    }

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
        // Only request 1010 is handled here. A grant sets up the list, and a denial or empty
        // result, such as a cancelled dialog, closes the fragment.
        if (requestCode == 1010) {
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
