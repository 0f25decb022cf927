/*
 * Draws a corner badge: a filled triangle in the top-left corner, a thin stripe along its diagonal
 * and countdown text over it. onSizeChanged records the size that the paths are built from.
 * setCountdown formats the time and asks for a redraw, and onDraw paints the paths and then the
 * text.
 */
package tv.motorsport.mobile.presentation.flow.episode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import extensions2.dipToPx
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import tv.motorsport.mobile.R

class PremiumMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var width: Float = 0f
    private var height: Float = 0f

    private val markPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.bright_blue)
        isAntiAlias = true
    }

    private val linePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.grey_f_1)
        isAntiAlias = true
    }

    private val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f,
            resources.displayMetrics
        )
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    // Triangle filling the top-left corner of the view
    private val pathMark by lazy {
        Path().apply {
            moveTo(0f, 0f)
            lineTo(width, 0f)
            lineTo(0f, height)
            lineTo(0f, 0f)
            close()
        }
    }

    // Stripe along the diagonal edge of the triangle
    private val pathLine by lazy {
        // The stripe is 4dp wide at the top edge and 8dp tall at the left edge.
        val diff = 4.dipToPx().toFloat()
        Path().apply {
            moveTo(width, 0f)
            lineTo(width - diff, 0f)
            lineTo(0f, height - diff * 2)
            lineTo(0f, height)
            close()
        }
    }

    private var countdownText = "0:00"
    private val textBounds = Rect()
    private val timeFormat = DecimalFormat("00")

    override fun onDraw(canvas: Canvas) {
        canvas.apply {
            save()
            drawPath(pathMark, markPaint)
            drawPath(pathLine, linePaint)
            textPaint.getTextBounds(countdownText, 0, countdownText.length, textBounds)
            // The baseline sits the text's bound height plus 8dp below the top, so the glyph tops
            // are about 8dp down and 6dp in from the left.
            drawText(countdownText, 6.dipToPx().toFloat(), textBounds.height() + 8.dipToPx().toFloat(), textPaint)
            restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        width = w.toFloat()
        height = h.toFloat()
    }

    // The value is read as milliseconds and shown as m:ss
    fun setCountdown(remainSeconds: Long) {
        // For example, 125000 gives 2 minutes, and the remaining 5000 ms gives 5 seconds, shown as
        // 2:05; a negative value shows 0:00.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainSeconds)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainSeconds - TimeUnit.MINUTES.toMillis(minutes))
        countdownText = if (remainSeconds >= 0) {
            "$minutes:${timeFormat.format(seconds)}"
        } else {
            "0:00"
        }
        // Schedules onDraw so the new text appears.
        invalidate()
    }

}
