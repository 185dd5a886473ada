/*
 * Rounds the corners of images that Glide loads. The constructor converts four dp radii to pixels
 * using the app's display density and builds a string key from the raw values. transform paints
 * the source through a BitmapShader, filling only a rounded-rect path on a pooled bitmap. equals,
 * hashCode and updateDiskCacheKey let Glide match cached results of this transformation.
 */
package com.pritetia.base.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.pritetia.base.app.App

import java.security.MessageDigest

/**
 * 圆角显示图片
 */
class RoundCorner : BitmapTransformation {
    /**
     * Identity string; its encoded bytes in ID_BYTES feed the disk cache key.
     */
    @JvmField
    val ID: String

    /**
     * Each corner radius is stored in pixels, already converted from dp.
     */
    @JvmField
    val leftTop: Float
    @JvmField
    val rightTop: Float
    @JvmField
    val leftBottom: Float
    @JvmField
    val rightBottom: Float

    /**
     * Encoded once here, so updateDiskCacheKey does not re-encode ID on every call.
     */
    @JvmField
    val ID_BYTES: ByteArray

    constructor(r: Float) : this(r, r, r, r)

    /**
     * Parameters run clockwise from top left, unlike the field order; a default of 0 leaves that
     * corner square.
     */
    constructor(leftTop: Float = 0f, rightTop: Float = 0f, rightBottom: Float = 0f, leftBottom: Float = 0f) : super() {
        // The cache key is built from the radii as given, before conversion to pixels
        this.ID = "com.example.kotlindiary.RoundCorner$leftTop$rightTop$leftBottom$rightBottom"
        // dip2px reads App's display density, so the App instance must exist before any
        // RoundCorner is built.
        this.leftTop = dip2px(leftTop).toFloat()
        this.rightTop = dip2px(rightTop).toFloat()
        this.leftBottom = dip2px(leftBottom).toFloat()
        this.rightBottom = dip2px(rightBottom).toFloat()
        this.ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    /**
     * 需要重新定义的方法
     * */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output keeps the source's size; outWidth and outHeight are not used.
        val w = toTransform.width
        val h = toTransform.height

        // ARGB_8888 with alpha lets the areas outside the rounded path stay transparent.
        val bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        canvas.drawPath(
                Path().apply {
                    // Radii go in as an x,y pair per corner, clockwise from top left, so each
                    // corner is a circular arc.
                    addRoundRect(
                            RectF(0f, 0f, w.toFloat(), h.toFloat()),
                            floatArrayOf(leftTop, leftTop,
                                    rightTop, rightTop,
                                    rightBottom, rightBottom,
                                    leftBottom, leftBottom)
                            , Path.Direction.CW)
                },
                paint
        )
        return bitmap
    }

    fun dip2px(dpValue: Float): Int {
        val density = App.getInstance().resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to nearest: at density 1.5, 5dp gives 7.5 + 0.5 =
        // 8.0, so 8px.
        return (dpValue * density + 0.5f).toInt()
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is RoundCorner -> {
                // Equality compares the ID (the dp radii) as well as the pixel radii, so equal
                // instances share their hash code and disk cache key.
                ID == other.ID
                        && leftTop == other.leftTop
                        && rightTop == other.rightTop
                        && leftBottom == other.leftBottom
                        && rightBottom == other.rightBottom
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Sums the same fields that equals compares, so equal instances hash alike.
        return ID.hashCode() + leftTop.hashCode() + rightTop.hashCode() + leftBottom.hashCode() + rightBottom.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

}
