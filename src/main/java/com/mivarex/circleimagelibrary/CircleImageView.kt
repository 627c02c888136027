/*
 * Shows an ImageView's bitmap inside an oval as wide as the view and strokes a circular border
 * over it. Border color and width come from the CircleImageView styleable attributes when the view
 * is inflated with them; otherwise white and zero are kept. Each onDraw scales the bitmap to the
 * view width, keeping its aspect ratio, and paints it through a BitmapShader. A null drawable or
 * one that is not a BitmapDrawable falls back to the base class.
 */
package com.mivarex.circleimagelibrary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView
import com.SelriRo.SelriRo.R

class CircleImageView : ImageView {

    /**
     * Stroke color and width in pixels; the defaults stay for the context-only constructor, which
     * skips initAttributes.
     */
    private var borderColor: Int = Color.WHITE
    private var borderWidth: Float = 0F

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initAttributes(context, attrs)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initAttributes(context, attrs)

    }

    override fun onDraw(canvas: Canvas) {

        val drawable = this.drawable

        // The drawable must be a BitmapDrawable. A null drawable or any other drawable type is
        // drawn by the base class instead.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return super.onDraw(canvas)
        // A mutable ARGB_8888 copy is made on every draw, and the scaling below works from that
        // copy.
        val bmp2 = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val ratio = bmp2.width.toFloat() / bmp2.height.toFloat()

        // The height keeps the bitmap's aspect ratio at the view's width, whatever the view's own
        // height is: a 200x100 bitmap gives ratio 2.0, so a 300-pixel-wide view gets newHeight
        // 150.
        val newHeight = Math.round(this.width / ratio)

        val bitmapResized = Bitmap.createScaledBitmap(bmp2, this.width, newHeight, false)


        val shader = BitmapShader(bitmapResized, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)


        val rect = RectF()

        // The rect has the same size as the scaled bitmap, so the shader maps it pixel for pixel
        // from the origin.
        rect.set(0F, 0F, this.width.toFloat(), newHeight.toFloat())

        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = shader
        // The corner radii equal the full width and height, so the corners meet and the rect is
        // drawn as an oval.
        canvas.drawRoundRect(rect, this.width.toFloat(), newHeight.toFloat(), paint)


        val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = borderColor
            it.style = Paint.Style.STROKE
            it.strokeWidth = borderWidth
        }
        // The circle is centered at (width/2, width/2) and its radius is pulled in by half the
        // stroke, because the stroke lies on both sides of the path: width 300 and border 10 give
        // radius 145, with the stroke spanning 140 to 150.
        canvas.drawCircle(
                this.width.toFloat() / 2,
                this.width.toFloat() / 2,
                this.width.toFloat() / 2 - borderWidth / 2,
                strokePaint
        )


    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)

        // The defaults match the field defaults. getDimension converts the attribute's unit to
        // pixels.
        this.borderColor = attributes.getColor(R.styleable.CircleImageView_border_color, Color.WHITE)
        this.borderWidth = attributes.getDimension(R.styleable.CircleImageView_border_width, 0F)
        // The TypedArray is recycled only after both values are read and must not be used
        // afterwards.
        attributes.recycle()

    }
}
