/*
 * Builds styled text. One helper appends a bold, accent-colored suffix. The other applies spans to
 * the first case-insensitive match of a target inside an existing SpannableString.
 */
package extensions2

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import tv.motorsport.mobile.R
import androidx.core.content.res.ResourcesCompat

/**
 * Appends [str] after a space, in bold and in the accent color.
 */
fun String.boldAccentSuffix(str: String, context: Context): SpannableStringBuilder {
	val builder = SpannableStringBuilder(this)
	val boldSpan = StyleSpan(Typeface.BOLD)
	// Both spans start at the original length, so they cover the appended space and str but not
	// the receiver's own text.
	val boldStart = builder.length
	val colorSpan = ForegroundColorSpan(ResourcesCompat.getColor(context.resources, R.color.colorAccent, context.theme))
	val colorStart = builder.length
	builder.append(" $str")

	builder.setSpan(colorSpan, colorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
	builder.setSpan(boldSpan, boldStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
	return builder
}

fun SpannableString.setSpansOnTarget(
	target: String,
	vararg spans: Any,
	spanType: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableString {
	// indexOf returns -1 when target is absent, and the range check then leaves the string
	// unchanged. For example, "Read the Terms" with target "terms" gives start 9 and end 14.
	val spanStart = this.indexOf(target, ignoreCase = true)
	val spanEnd = spanStart + target.length

	if (spanStart in 0..this.lastIndex && spanEnd in 0..this.length) {
		spans.forEach { span -> this.setSpan(span, spanStart, spanEnd, spanType) }
	}

	return this
}

/** setSpansOnTarget with the default span type. */
fun SpannableString.setSpansOnTargetWithDefaults(target: String, vararg spans: Any): SpannableString =
	setSpansOnTarget(target, *spans)
