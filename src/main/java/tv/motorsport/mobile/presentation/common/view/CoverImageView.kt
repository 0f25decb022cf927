/*
 * Draws a cover image clipped to a rounded rectangle, with a stroked border on top. For non-FREE
 * content it also draws a colored top-left triangle, a ribbon along its edge and a lock icon. The
 * triangle and ribbon paths are built once in init from styled dimensions. The clip and border
 * outline are rebuilt on every onDraw from the drawable bounds and the view size. Setting ottType
 * invalidates the view, so the next draw picks either a full-rectangle border or one that skips
 * the marked corner.
 */
package tv.motorsport.mobile.presentation.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.view.CoverImageView.OttType.FREE
import tv.motorsport.mobile.presentation.common.view.CoverImageView.OttType.PREMIUM
import extensions2.dipToPx

class CoverImageView(context: Context, attrs: AttributeSet?, defStyle: Int) : AppCompatImageView(context, attrs, defStyle) {

    enum class OttType {
        FREE, PREMIUM, UNLOCKED_PREMIUM
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Defaults to FREE, which draws no corner mark; every assignment triggers a redraw, even when
     * the value is unchanged.
     */
    var ottType = FREE
        set(value) {
            field = value
            invalidate()
        }

    private val premiumMarkPaint: Paint
    private val premiumMarkPath: Path
    private val ribbonPath: Path
    private val ribbonPaint: Paint
    private val clipOverlayPath: Path
    private val borderPaint: Paint

    private val lockIcon: Drawable?
    private val iconSize: Float
    private val ribbonWidth: Float
    private val borderWidth: Float
    private val cornerWidth: Float
    private val cornerHeight: Float
    private val cornerRadius: Float
    private var clipPath: Path? = null

    /**
     * Recolors the single shared Paint before each use: PREMIUM gets bright_blue and any other
     * value gets warm_grey. Since onDraw never draws the mark for FREE, in practice that other
     * value is UNLOCKED_PREMIUM.
     */
    private fun getPremiumMarkPaint(): Paint {
        premiumMarkPaint.color = ContextCompat.getColor(context, when (ottType) {
            PREMIUM -> R.color.bright_blue
            else -> R.color.warm_grey
        })
        return premiumMarkPaint
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoverImageView, defStyle, 0)
        val defaultBorderSize = resources.getDimension(R.dimen.border_size)

        // Attributes are read by their index within R.styleable.CoverImageView
        lockIcon = typedArray
                .getDrawable(2)
                ?.apply { scaleType = ImageView.ScaleType.FIT_CENTER }

        iconSize = typedArray.getDimension(3, 0f)
        ribbonWidth = typedArray.getDimension(4, 0f)
        borderWidth = typedArray.getDimension(0, defaultBorderSize)
        cornerWidth = typedArray.getDimension(6, 0f)
        cornerHeight = typedArray.getDimension(5, 0f)
        // Unlike the other dimensions, the corner radius is truncated to Int and passed through
        // dipToPx; both the clip and the border use half of it.
        cornerRadius = dipToPx(typedArray.getDimension(7, 0f).toInt())

        typedArray.recycle()

        // Right triangle in the top-left corner with legs cornerWidth along the top and
        // cornerHeight down the left edge; it does not depend on the view size.
        premiumMarkPath = Path().apply {
            moveTo(0f, 0f)
            lineTo(cornerWidth, 0f)
            lineTo(0f, cornerHeight)
            lineTo(0f, 0f)
            close()
        }

        premiumMarkPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.bright_blue)
            isAntiAlias = true
        }

        // Band lying along the triangle's hypotenuse: with cornerWidth and cornerHeight of 40 and
        // ribbonWidth of 6, it spans x 40 to 46 on the top edge and y 40 to 52 on the left edge.
        ribbonPath = Path().apply {
            moveTo(cornerWidth, 0f)
            lineTo(cornerWidth + ribbonWidth, 0f)
            lineTo(0f, cornerHeight + (2f * ribbonWidth))
            lineTo(0f, cornerHeight)
            close()
        }

        clipOverlayPath = Path()

        ribbonPaint = Paint().apply {
            color = ResourcesCompat.getColor(resources, R.color.grey_f_1, context.theme)
            isAntiAlias = true
        }

        borderPaint = Paint().apply {
            color = ResourcesCompat.getColor(resources, R.color.image_border, context.theme)
            strokeWidth = borderWidth
            isDither = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            // Rounds the corners of the border outline with the same half radius used for the
            // clip, so the stroke follows the rounded image edge.
            pathEffect = CornerPathEffect(cornerRadius / 2f)
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        // With no drawable nothing is drawn, border included; super.onDraw is never called, so the
        // drawable is painted at its own bounds.
        val drawable = drawable ?: return
        canvas.save()
        // One cached Path is rebuilt on every draw from the current drawable's bounds.
        val clip = (this.clipPath ?: Path().also { this.clipPath = it })
                .apply {
                    reset()
                    val bounds = drawable.bounds
                    val rectF = RectF(bounds)
                    addRoundRect(rectF, cornerRadius / 2f, cornerRadius / 2f, Path.Direction.CW)
                }
        canvas.clipPath(clip)
        drawable.draw(canvas)
        clipOverlayPath.reset()
        val overlay = clipOverlayPath
        // FREE outlines the whole view. Other types start the outline at the ribbon's outer end on
        // the top edge and finish at its outer end on the left edge, so the closing segment runs
        // along the ribbon instead of round the corner.
        if (ottType == FREE) {
            overlay.moveTo(0f, 0f)
            overlay.lineTo(width.toFloat(), 0f)
            overlay.lineTo(width.toFloat(), height.toFloat())
            overlay.lineTo(0f, height.toFloat())
        } else {
            overlay.moveTo(cornerWidth + ribbonWidth, 0f)
            overlay.lineTo(width.toFloat(), 0f)
            overlay.lineTo(width.toFloat(), height.toFloat())
            overlay.lineTo(0f, height.toFloat())
            overlay.lineTo(0f, cornerHeight + (ribbonWidth * 2))
        }
        overlay.close()
        // The mark, ribbon and icon are drawn after the image but inside the rounded clip, so they
        // sit on top of it.
        if (ottType != FREE) {
            canvas.drawPath(premiumMarkPath, getPremiumMarkPaint())
            canvas.drawPath(ribbonPath, ribbonPaint)
            // The lock icon sits dipToPx(4) from the top and left edges, in a square iconSize
            // wide.
            val lockIconMargin = dipToPx(4).toInt()
            lockIcon?.setBounds(
                    lockIconMargin,
                    lockIconMargin,
                    lockIconMargin + iconSize.toInt(),
                    lockIconMargin + iconSize.toInt())
            lockIcon?.draw(canvas)
        }
        // The border is stroked while the clip is still active, so the part of the stroke outside
        // the rounded rectangle is cut off.
        canvas.drawPath(clipOverlayPath, borderPaint)
        canvas.restore()
    }
}
