/*
 * Fills a MissingContentView with an image, a title and a subtitle chosen by error type, and
 * passes both optional actions through unchanged.
 */
package extensions2

import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment.ErrorType.NOT_AUTHORIZED_ERROR
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment.ErrorType.NO_CONNECTION_ERROR
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment.ErrorType.UNAVAILABLE_ERROR
import tv.motorsport.mobile.presentation.common.view.MissingContentView

fun MissingContentView.showErrorPlaceholder(
	errorType: BaseFragment.ErrorType,
	action: MissingContentView.Action? = null,
	secondaryAction: MissingContentView.Action? = null,
) {
	val primaryAction = action
	// Authorization, connection and unavailability errors each get their own texts; any other type
	// falls to the default texts.
	when (errorType) {
		NOT_AUTHORIZED_ERROR ->
			show(
				R.drawable.img_placeholder_my_feed,
				R.string.placeholder_auth_required_title,
				R.string.placeholder_auth_required_subtitle,
				primaryAction,
				secondaryAction,
			)
		// NO_CONNECTION_ERROR is the only case that uses the no-internet image.
		NO_CONNECTION_ERROR ->
			show(
				R.drawable.pic_no_internet,
				R.string.error_no_internet,
				R.string.error_no_internet_description,
				primaryAction,
				secondaryAction,
			)
		// UNAVAILABLE_ERROR shares the temporary-offline image with the default branch but has its
		// own strings.
		UNAVAILABLE_ERROR ->
			show(
				R.drawable.pic_temporary_offline,
				R.string.error_temporary_offline,
				R.string.error_temporary_offline_description,
				primaryAction,
				secondaryAction,
			)
		else ->
			show(
				R.drawable.pic_temporary_offline,
				R.string.error_default,
				R.string.error_default_description,
				primaryAction,
				secondaryAction,
			)
	}
}
