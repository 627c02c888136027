/*
 * Decodes a GIF byte array with Glide's StandardGifDecoder and replays its frames in a loop on a
 * thread of its own, sleeping each frame's delay in between. load must come first: startAnimation
 * does nothing until frameCount is positive, or while a thread is already set. clear ends the loop
 * through the volatile animating flag and an interrupt, and nulls the thread so startAnimation can
 * run again. Frames reach the listener on the player thread, not the main thread.
 */
package app.media.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

/**
 * Plays a GIF's frames on a background thread, handing each frame to the frameListener (Glide's GIF
 * decoder does the decoding). decoder.framePointer is the frame just handed out.
 */
public final class GifPlayer {

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    public static final class Header {
        public Integer frameCount = 0;
    }

    public static final class Decoder {
        public int framePointer = -1;
        public final Header header = new Header();
    }

    public FrameListener frameListener;

    public final Decoder decoder = new Decoder();

    /** True while frames are being played. */
    public volatile boolean animating;

    private final StandardGifDecoder gifDecoder = new StandardGifDecoder(new SimpleBitmapProvider());

    private Thread thread;

    public final void load(byte[] data) {
        gifDecoder.read(data);
        decoder.header.frameCount = gifDecoder.getFrameCount();
    }

    public final synchronized void startAnimation() {
        if (thread != null || decoder.header.frameCount == null || decoder.header.frameCount <= 0) return;
        animating = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (animating) {
                    gifDecoder.advance();
                    decoder.framePointer = gifDecoder.getCurrentFrameIndex();
                    Bitmap frame = gifDecoder.getNextFrame();
                    int delay = gifDecoder.getNextDelay();
                    // Read once into a local, so the null check and the call use the same listener
                    // even if another thread swaps it meanwhile.
                    FrameListener listener = frameListener;
                    if (listener != null && frame != null) {
                        // The listener gets its own immutable ARGB_8888 copy rather than the
                        // bitmap the decoder returned.
                        listener.onFrame(frame.copy(Bitmap.Config.ARGB_8888, false));
                    }
                    try {
                        // A delay of 0 or less becomes 100 ms. For example, a frame whose delay is
                        // 0 stays for 100 ms instead of letting the loop spin.
                        Thread.sleep(delay > 0 ? delay : 100);
                    } catch (InterruptedException e) {
                        // An interrupt from clear ends the thread at once instead of after the
                        // current sleep.
                        return;
                    }
                }
            }
        });
        thread.start();
    }

    /** Stops playing and drops the decoded data. */
    public final synchronized void clear() {
        animating = false;
        // The thread is not interrupted when clear runs on the player thread itself, as from
        // inside onFrame. There the loop ends at its next check of animating.
        if (thread != null && thread != Thread.currentThread()) thread.interrupt();
        thread = null;
    }

    /** Hands out plain new bitmaps and arrays. */
    public static final class SimpleBitmapProvider implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        /**
         * The release methods keep nothing, so returned bitmaps and arrays are left to the garbage
         * collector.
         */
        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
