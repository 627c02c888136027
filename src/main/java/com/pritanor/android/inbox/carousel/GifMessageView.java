/*
 * Shows a GIF inbox notification. The constructor inflates the layout and finds the image view.
 * setNotificationData binds title, timestamp and message, then either requests a media download
 * or, when a local file exists, starts playback through loadGif. Each frame from GifPlayer reaches
 * the UI as a FrameTask posted to mainHandler, which sets the bitmap and the play icon state
 * together. gifLoader holds the current player: loadGif clears any earlier one, and the frame
 * listener clears and nulls it when playback stops.
 */
package com.pritanor.android.inbox.carousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.inbox.ui.ArchiveClickListener;
import app.inbox.ui.DismissClickListener;
import app.inbox.ui.PlaybackRefreshListener;

import app.media.download.FileStorage;
import app.media.download.MediaDownloadController;

import app.notification.StyleConfig;
import app.notification.model.NotificationModel;
import app.media.gif.GifPlayer;

import app.push.AppUtils;

import app.gardatra.IdRes;
import app.gardatra.NotificationLayoutRes;

import kotlin.jvm.internal.Intrinsics;

public final class GifMessageView
        extends NotificationView {
    public static final int DEFAULT_VALUE = 0;

    public View imageInboxView;
    public GifPlayer gifLoader;

    public AppCompatImageView gifImageView;

    /**
     * Starts as the placeholder bitmap built from the style config. loadGif replaces it with the
     * first decoded frame when called with showStatic true.
     */
    public Bitmap currentBitmap;

    /**
     * Bound to the main looper, so posted FrameTask updates run on the main thread, as Android
     * view changes require.
     */
    public final Handler mainHandler;

    public GifMessageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Inflating with this as root, and no attach flag, attaches the layout and returns the
        // root itself, so imageInboxView refers to this view.
        View v = LayoutInflater.from(getContext()).inflate(NotificationLayoutRes.inbox_gif_message_layout, this);
        Intrinsics.checkExpressionValueIsNotNull(v, "LayoutInflater.from(cont\u2026gif_message_layout, this)");

        this.imageInboxView = v;

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that fits
        // the content.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        setOrientation(LinearLayout.VERTICAL);

        View findViewById = findViewById(IdRes.iv_gif_image_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.iv_gif_image_view)");

        this.gifImageView = (AppCompatImageView) findViewById;

        AppUtils appUtils = AppUtils.INSTANCE;

        this.currentBitmap = appUtils.getBitmap(context, appUtils
                .getStyleConfig(context)
                .textColor);

        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Plays the local GIF at mediaLocalPath. With showStatic true, the first non-null frame stops
     * the player, is cached in currentBitmap and is posted with the play icon visible. With
     * showStatic false, frames keep coming until the last one, which stops the player and shows
     * the icon. Any player left from an earlier call is cleared first.
     */
    public final void loadGif(boolean showStatic) {
        GifPlayer previous = this.gifLoader;
        if (previous != null) {
            previous.clear();
        }

        GifPlayer player = new GifPlayer();
        this.gifLoader = player;

        player.frameListener = new GifPlayer.FrameListener() {
            @Override
            public final void onFrame(Bitmap it) {
                // Null frames are ignored, and nothing is posted for them.
                if (it != null) {

                    boolean z = false;

                    boolean loadAtEnd = false;

                    GifPlayer current = GifMessageView.this.gifLoader;
                    if (current != null) {
                        int framePointer = current.decoder.framePointer;
                        Integer frameCount = current.decoder.header.frameCount;
                        // A header with no frame count raises a NullPointerException here, so the
                        // end of playback is never guessed.
                        if (frameCount == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The last frame is the one whose index equals frameCount - 1. For
                        // example, with 12 frames, framePointer 11 ends playback.
                        if (framePointer == frameCount.intValue() - 1) {
                            loadAtEnd = true;
                        }
                    }

                    // Stop after the last frame, or right away when only a still image is wanted
                    if (loadAtEnd || showStatic) {

                        // The player is cleared and the field nulled, so playback counts as
                        // stopped and a later loadGif has no old player to clear.
                        GifPlayer stopping = GifMessageView.this.gifLoader;
                        if (stopping != null) {
                            stopping.clear();
                        }

                        GifMessageView.this.gifLoader = null;

                        // z becomes the FrameTask visible flag, so the play icon appears only once
                        // playback has stopped.
                        z = true;
                    }

                    if (showStatic) {
                        GifMessageView.this.currentBitmap = it;
                    }

                    // The frame is posted rather than applied here, so the bitmap and icon change
                    // together on the main thread.
                    GifMessageView.this.mainHandler.post(
                            new FrameTask(GifMessageView.this, it, z));
                }
            }
        };

        FileStorage fileStorage = FileStorage.INSTANCE;
        // mediaLocalPath is read without a null check. setNotificationData calls loadGif only
        // after checking that the path is non-empty.
        String str = this.getMNotificationData$gardatra_release().mediaLocalPath;

        player.load(fileStorage.readFile(str));

        // gifLoader is re-read instead of using player because the frame listener may already have
        // cleared and nulled it. In that case animation is neither flagged nor started.
        GifPlayer loader = this.gifLoader;
        if (loader != null) {
            loader.animating = true;
        }

        if (loader != null) {
            loader.startAnimation();
        }
    }

    /**
     * setData stores the model first because every later step reads it back through
     * getMNotificationData$gardatra_release. Each nested null check throws an exception naming
     * imageInboxView if that field is null.
     */
    @Override
    public void setNotificationData(NotificationModel notification) {
        Intrinsics.checkParameterIsNotNull(notification, "notification");

        setData(notification);

        View view = this.imageInboxView;
        if (view != null) {
            View findViewById = view.findViewById(IdRes.tv_gif_title);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "imageInboxView.findViewB\u2026tView>(R.id.tv_gif_title)");

            ((AppCompatTextView) findViewById).setText(getMNotificationData$gardatra_release().title);
            View view2 = this.imageInboxView;
            if (view2 != null) {
                View findViewById2 = view2.findViewById(IdRes.tv_gif_timestamp);
                Intrinsics.checkExpressionValueIsNotNull(findViewById2, "imageInboxView.findViewB\u2026w>(R.id.tv_gif_timestamp)");

                ((AppCompatTextView) findViewById2).setText(AppUtils.INSTANCE.formatTimestamp(getMNotificationData$gardatra_release().publishedDate));
                View view3 = this.imageInboxView;
                if (view3 != null) {
                    View findViewById3 = view3.findViewById(IdRes.tv_gif_message);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById3, "imageInboxView.findViewB\u2026iew>(R.id.tv_gif_message)");

                    ((AppCompatTextView) findViewById3).setText(getMNotificationData$gardatra_release().message);
                    View view4 = this.imageInboxView;
                    if (view4 != null) {

                        // Clicks on the whole card go to an ArchiveClickListener, and clicks on
                        // the play icon go to a DismissClickListener. Both are given this view.
                        view4.setOnClickListener(new ArchiveClickListener(this));

                        ((AppCompatImageView) findViewById(IdRes.iv_gif_play_icon)).setOnClickListener(new DismissClickListener(this));

                        updateBackground();


                        Context context = getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "context");

                        StyleConfig styleConfig = AppUtils.INSTANCE.getStyleConfig(context);
                        Context context2 = getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context2, "context");

                        // Posts the placeholder bitmap with the play icon hidden, so the image is
                        // reset before any GIF frame or download result arrives.
                        mainHandler
                                .post(new FrameTask(this,
                                                    AppUtils.INSTANCE
                                                            .getBitmap(context2, styleConfig.textColor),
                                                    false));

                        String str = getMNotificationData$gardatra_release().mediaLocalPath;
                        // No local media yet: show the progress bar and request the download once
                        if ((str == null)
                                || (str.length()
                                == 0)) {
                            View rootView = this.imageInboxView;
                            if (rootView != null) {
                                View loadingProgress = rootView.findViewById(IdRes.loadingProgressBar);
                                Intrinsics.checkExpressionValueIsNotNull(loadingProgress, "imageInboxView.findViewB\u2026(R.id.loadingProgressBar)");

                                ((ProgressBar) loadingProgress).setVisibility(View.VISIBLE);

                                // mediaLoading marks the model as waiting for media.
                                // downloadRequested is set before download is called, so binding
                                // the same model again shows the progress bar but starts no second
                                // download.
                                getMNotificationData$gardatra_release().mediaLoading = true;

                                NotificationModel mNotificationData$gardatra_release =
                                        getMNotificationData$gardatra_release();

                                if (!mNotificationData$gardatra_release.downloadRequested) {
                                    getMNotificationData$gardatra_release().downloadRequested = true;

                                    MediaDownloadController m = new MediaDownloadController();
                                    Context context3 = getContext();
                                    Intrinsics.checkExpressionValueIsNotNull(context3, "context");

                                    // A PlaybackRefreshListener holding this view is passed as the
                                    // download callback.
                                    m.download(context3, getMNotificationData$gardatra_release(),
                                         new PlaybackRefreshListener(this));
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imageInboxView");
                                throw null;
                            }
                        } else {
                            // Media is already on disk, so the progress bar is hidden and only the
                            // first frame is decoded, shown as a still image with the play icon.
                            hideLoading();
                            loadGif(true);
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("imageInboxView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imageInboxView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imageInboxView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageInboxView");
        throw null;
    }

    /**
     * Posts a frame and play-icon state to the main thread the same way the frame listener does,
     * for callers outside this class.
     */
    public final void postFrame(Bitmap bitmap, boolean z) {
        mainHandler.post(new FrameTask(this, bitmap, z));
    }

    /**
     * GONE removes the progress bar from the layout, so it takes no space once the media is
     * present.
     */
    public final void hideLoading() {
        View view = this.imageInboxView;
        if (view != null) {

            View loadingProgress = view.findViewById(IdRes.loadingProgressBar);
            Intrinsics.checkExpressionValueIsNotNull(loadingProgress, "imageInboxView.findViewB\u2026(R.id.loadingProgressBar)");

            ((ProgressBar) loadingProgress).setVisibility(View.GONE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageInboxView");
        throw null;
    }

    /**
     * Hiding uses INVISIBLE, not GONE, so the icon keeps its space and the layout does not shift
     * when it reappears.
     */
    public final void setPlayIconVisible(boolean visible) {
        ImageView imageView = null;

        if (visible) {
            View findViewById = findViewById(IdRes.iv_gif_play_icon);

            Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById<AppCompatIm\u2026w>(R.id.iv_gif_play_icon)");

            imageView = (AppCompatImageView) findViewById;
            imageView.setVisibility(View.VISIBLE);
            return;
        }

        View findViewById2 = findViewById(IdRes.iv_gif_play_icon);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById<AppCompatIm\u2026w>(R.id.iv_gif_play_icon)");

        imageView = (AppCompatImageView) findViewById2;

        imageView.setVisibility(View.INVISIBLE);
    }
}
