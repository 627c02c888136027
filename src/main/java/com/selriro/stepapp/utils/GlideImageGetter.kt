/*
 * Supplies images for Html-rendered text in a TextView. Each request gets an empty placeholder at
 * once, and the bitmap loads on a background coroutine. When it arrives, it is scaled by 1.25,
 * placed into the placeholder, and the text is reassigned on the main thread so the layout picks
 * up the new size. If loading fails, the placeholder stays empty with zero bounds.
 */
package com.selriro.stepapp.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class GlideImageGetter(private val htmlTextView: TextView) : Html.ImageGetter {
    /**
     * Draws nothing until setDrawable is called, because the bitmap passed in is null.
     */
    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) :
        BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }
    override fun getDrawable(url: String): Drawable? {
        val context = htmlTextView.context
        val resources = context.resources
        val holder = BitmapDrawablePlaceHolder(resources, null)
        // This runs on Dispatchers.Default because submit().get() blocks until Glide finishes.
        GlobalScope.launch(Dispatchers.Default) {
            // Every failure is swallowed here, leaving the holder empty with zero size.
            runCatching {
                val bitmap: Bitmap = Glide.with(htmlTextView)
                    .asBitmap()
                    .load(url)
                    .submit().get()
                val drawable = BitmapDrawable(resources, bitmap)
                // For example, a 200x100 bitmap gets bounds of 250x125.
                val multiplier = 1.25
                val width = (drawable.intrinsicWidth * multiplier).roundToInt()
                val height = (drawable.intrinsicHeight * multiplier).roundToInt()
                drawable.setBounds(0, 0, width, height)
                holder.setDrawable(drawable)
                // The holder's bounds have to match, because the text layout sizes the image span
                // from the holder and not from the inner drawable.
                holder.setBounds(0, 0, width, height)
                // Reassigning the same text makes the TextView measure and draw again with the
                // updated holder bounds.
                withContext(Dispatchers.Main) { htmlTextView.text = htmlTextView.text }
            }
        }
        return holder
    }

}
