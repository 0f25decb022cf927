/*
 * Provides a Glide bitmap transformation that rounds an image's corners and strokes a border just
 * inside its edges. transform first rounds the bitmap with Glide's helper, then draws a closed
 * path on the result, inset by half the stroke width and rounded by a corner path effect of the
 * same radius. The disk cache key, equals and hashCode all depend on the three constructor values,
 * so Glide can reuse cached output for identical settings.
 */
package countdown

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class BorderedRoundedTransformation(
    private val roundingRadius: Int,
    private val borderSize: Int,
    private val borderColor: Int
) : BitmapTransformation() {
    private val cacheKeyPrefix = "tv.motorsport.mobile.utils.ui.RoundedCornersWithBordersTransformation"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // outWidth and outHeight are not used, so the result keeps whatever size the rounding step
        // returns.
        val result = TransformationUtils.roundedCorners(pool, toTransform, roundingRadius)
        // Copies the source density so the result scales like the input when drawn.
        result.density = toTransform.density

        val paint = Paint()
        paint.color = borderColor
        paint.strokeWidth = borderSize.toFloat()
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        // Rounds the path's corners with the same radius the bitmap was clipped to, so the border
        // follows the rounded outline.
        paint.pathEffect = CornerPathEffect(roundingRadius.toFloat())
        paint.isAntiAlias = true

        val canvas = Canvas(result)
        // The stroke is centred on the path, so an inset of half its width keeps the whole border
        // inside the bitmap. For example, a borderSize of 4 puts the path 2px from each edge.
        val widthBorder = borderSize / 2f
        val path = Path().apply {
            moveTo(widthBorder, widthBorder)
            lineTo(result.width - widthBorder, widthBorder)
            lineTo(result.width - widthBorder, result.height - widthBorder)
            lineTo(widthBorder, result.height - widthBorder)
            close()
        }
        canvas.drawPath(path, paint)

        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is the prefix followed by "radius,size,color". A radius of 8 and a border of 2
        // give the prefix plus "8,2," and the colour integer.
        messageDigest.update("$cacheKeyPrefix$roundingRadius,$borderSize,$borderColor".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderedRoundedTransformation) return false
        if (roundingRadius != other.roundingRadius) return false
        if (borderSize != other.borderSize) return false
        if (borderColor != other.borderColor) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using a multiplier of 31, so equal
        // transformations always hash alike.
        var result = roundingRadius
        result = 31 * result + borderSize
        result = 31 * result + borderColor
        return result
    }

    override fun toString(): String {
        return "RoundedCornersWithBordersTransformation(roundingRadius=$roundingRadius, borderSize=$borderSize, borderColor=$borderColor)"
    }
}
