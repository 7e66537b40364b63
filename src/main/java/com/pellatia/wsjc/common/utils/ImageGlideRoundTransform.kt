package com.pellatia.wsjc.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.DimenRes
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * Glide corner rounding with the radius of a dimen: roundType 1 rounds the top corners only, 2 the
 * bottom ones, any other value all four.
 */
class ImageGlideRoundTransform(private val roundType: Int, context: Context, @DimenRes dimenRes: Int) :
    BitmapTransformation() {

    private val radius: Float = context.resources.getDimension(dimenRes)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        canvas.drawRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, paint)
        when (roundType) {
            1 -> canvas.drawRect(RectF(0f, h - radius, w.toFloat(), h.toFloat()), paint)
            2 -> canvas.drawRect(RectF(0f, 0f, w.toFloat(), radius), paint)
        }
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is ImageGlideRoundTransform && other.radius == radius && other.roundType == roundType

    override fun hashCode(): Int = ID.hashCode() + radius.toBits() * 31 + roundType

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$roundType".toByteArray(StandardCharsets.UTF_8))
    }

    companion object {
        private const val ID = "com.pellatia.wsjc.common.utils.ImageGlideRoundTransform"
    }
}
