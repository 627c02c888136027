/*
 * Applies one decoded GIF frame to a GifMessageView as a Runnable. run sets the bitmap on the
 * view's gifImageView and then shows or hides the play icon. GifMessageView builds these tasks and
 * posts them to its main-looper Handler.
 */
package com.pritanor.android.inbox.carousel;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class FrameTask
        implements Runnable {

    public final GifMessageView gifMessageView;

    public final Bitmap bitmap;

    /**
     * When true the play icon is made visible after the bitmap is set, and when false it is made
     * invisible. GifMessageView passes true once playback has stopped.
     */
    public final boolean visible;

    @Override
    public final void run() {
        AppCompatImageView appCompatImageView = this.gifMessageView.gifImageView;
        if (appCompatImageView != null) {
            appCompatImageView.setImageBitmap(this.bitmap);
            this.gifMessageView.setPlayIconVisible(this.visible);
        } else {
            // gifImageView is null here, so an exception naming that property is thrown before any
            // view changes.
            Intrinsics.throwUninitializedPropertyAccessException("gifImageView");
            throw null;
        }
    }

    public FrameTask(GifMessageView gifMessageView, Bitmap bitmap, boolean z) {
        this.gifMessageView = gifMessageView;
        this.bitmap = bitmap;
        this.visible = z;
    }
}
