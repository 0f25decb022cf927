package extensions2

import android.content.res.Resources

/**
 * Uses the system display density, so a density of 2.0 turns 16 dp into 32 px regardless of any
 * configuration override.
 */
fun dpToPx(dp: Int) = dp * Resources.getSystem().displayMetrics.density
val Int.dp: Float
	get() = this * Resources.getSystem().displayMetrics.density

/** The same conversion as dpToPx, under the name most views use. */
@JvmName("dipToPxOf")
fun dipToPx(dp: Int) = dp * Resources.getSystem().displayMetrics.density
fun Int.dipToPx() = dpToPx(this)
@JvmName("intDpToPx")
fun Int.dpToPx() = dpToPx(this)
