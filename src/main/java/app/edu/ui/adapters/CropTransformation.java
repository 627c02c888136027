/*
 * Glide transformation that crops a bitmap to the smallest rectangle holding every pixel whose
 * ARGB value is not 0. Four labelled scans find the first column, the first row, the last column
 * and the last row, and each later scan starts from the bounds already found. If every pixel is 0,
 * the bounds stay at the full size and the whole bitmap is returned.
 */
package app.edu.ui.adapters;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Crops away the fully transparent border of a bitmap
 */
public final class CropTransformation extends BitmapTransformation {

    /**
     * Traced example: in a 4×3 bitmap whose only nonzero pixels are (1,1) and (2,1), the scans
     * give firstX=1, firstY=1, lastX=3 and lastY=2. The result is a 2×1 crop at (1,1).
     */
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int firstX = 0;
        int firstY = 0;
        int lastX = width;
        int lastY = height;
        // Pixels are read row-major, so pixel (x,y) is at index x + y*width.
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        int i = 0;

        findFirstX:
        while (i < width) {
            int j = 0;

            while (true) {
                if (j >= height) {
                    ++i;
                    break;
                }

                if (pixels[i + j * width] != 0) {
                    firstX = i;
                    break findFirstX;
                }

                ++j;
            }
        }

        i = 0;

        // Scans rows top-down, checking only columns from firstX onward, since nothing lies to the
        // left.
        findFirstY:
        while (i < height) {
            for (int j = firstX; j < width; ++j) {
                if (pixels[j + i * width] != 0) {
                    firstY = i;
                    break findFirstY;
                }
            }

            ++i;
        }

        // lastX and lastY are exclusive bounds (index + 1), so the width and height passed to
        // createBitmap are plain differences.
        findLastX:
        for (i = width - 1; i >= firstX; --i) {
            for (int j = height - 1; j >= firstY; --j) {

                if (pixels[i + j * width] != 0) {
                    lastX = i + 1;
                    break findLastX;
                }
                if (j == firstY) break;
            }
            if (i == firstX) break;
        }
        findLastY:
        for (i = height - 1; i >= firstY; --i) {
            for (int j = width - 1; j >= firstX; --j) {

                if (pixels[j + i * width] != 0) {
                    lastY = i + 1;
                    break findLastY;
                }
                if (j == firstX) break;
            }
            if (i == firstY) break;
        }

        Bitmap bitmap = Bitmap.createBitmap(toTransform, firstX, firstY, lastX - firstX, lastY - firstY);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // A fixed key lets Glide's disk cache reuse results of this transformation.
        messageDigest.update("app.edu.ui.adapters.CropTransformation".getBytes(Key.CHARSET));
    }
}
