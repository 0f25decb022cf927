/*
 * Turns failures into user feedback and gives subclasses shared view models and navigation.
 * getErrorType sorts each exception into an ErrorType. That type decides whether the user is sent
 * to the login flow or shown a snackbar or dialog, which may offer a retry. StateObserver splits
 * Resource updates into loading, success and error callbacks; when no loading callback is given,
 * it falls back to the host indicator through setLoading. onViewCreated calls the
 * observeViewModels hook, and the last snackbar is kept so onStop can dismiss it.
 */
package tv.motorsport.mobile.presentation.common.base.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.settings.auth.AuthViewModel
import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.android.material.snackbar.Snackbar
import app.carousels.FlowDirections
import app.model.MyFeedAction
import app.home.model.FollowableItem
import app.base.ToggleableHost
import ui.fragment.updateHostLoading
import app.presentation.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.livedata.Resource
import tv.motorsport.mobile.R
import tv.motorsport.mobile.domain.exceptions.HttpException
import tv.motorsport.mobile.domain.exceptions.NotLoggedInException
import tv.motorsport.mobile.presentation.flow.settings.SettingsFlowMode
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId), ToggleableHost {
    /**
     * Holds only the latest snackbar from showError; each new one overwrites the reference, so
     * dismissSnackbar reaches only that one.
     */
    private var currentSnackbar: Snackbar? = null

    /**
     * Looked up on first use and then cached; the fragment must be inside a navigation host by
     * then, or findNavController throws.
     */
    protected val navController by lazy { findNavController() }
    /**
     * Koin's sharedViewModel scopes these to the activity, so fragments in the same activity share
     * one instance.
     */
    protected val stateViewModel by sharedViewModel<AuthViewModel>()
    protected val userViewModel by sharedViewModel<MainViewModel>()

    /**
     * NO_CONNECTION_ERROR always shows the fixed no-internet text and ignores errorMsg; other
     * types use errorMsg, or the default text when it is null.
     */
    private fun getErrorMessage(errorType: ErrorType, errorMsg: String?): String {
        return when (errorType) {
            ErrorType.NO_CONNECTION_ERROR -> getString(R.string.error_no_internet)
            else -> errorMsg ?: getString(R.string.error_default)
        }
    }

    /**
     * An authorization failure opens the settings flow in login mode and shows no message; any
     * other type shows messageId in a snackbar whose action runs retry.
     */
    private fun handleError(errorType: ErrorType, @StringRes messageId: Int, retry: () -> Unit) {
        when (errorType) {
            ErrorType.NOT_AUTHORIZED_ERROR -> navController.navigate(FlowDirections.settingsFlow().setMode(SettingsFlowMode.LOGIN_FLOW))
            else -> showError(errorType, messageId) { retry.invoke() }
        }
    }

    enum class ErrorType {
        NOT_AUTHORIZED_ERROR, NO_CONNECTION_ERROR, UNAVAILABLE_ERROR, UNKNOWN_ERROR
    }

    /**
     * Dismissing here keeps a snackbar from lingering once the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        dismissSnackbar()
    }

    /**
     * Checks run in order, so a NotLoggedInException is never treated as a network error. For
     * example, an HttpException with code 503 gives UNAVAILABLE_ERROR, while code 500 falls
     * through to UNKNOWN_ERROR.
     */
    protected open fun getErrorType(exception: Throwable): ErrorType =
        when {
            exception is NotLoggedInException -> ErrorType.NOT_AUTHORIZED_ERROR
            exception.isNetworkError() -> ErrorType.NO_CONNECTION_ERROR
            exception is HttpException && exception.code == 503 -> ErrorType.UNAVAILABLE_ERROR
            else -> ErrorType.UNKNOWN_ERROR
        }


    /**
     * Failed host lookups, socket timeouts and Apollo network exceptions all count as a lost
     * connection.
     */
    private fun Throwable.isNetworkError(): Boolean {
        return this is UnknownHostException || this is SocketTimeoutException || this is ApolloNetworkException
    }

    /**
     * requireView throws if the fragment has no view. The Retry action is added only when retryFun
     * is non-null.
     */
    protected open fun showError(
        errorType: ErrorType,
        errorMsg: String? = null,
        duration: Int = Snackbar.LENGTH_LONG,
        retryFun: ((View) -> Unit)? = null
    ) {
        currentSnackbar = Snackbar
            .make(requireView(), getErrorMessage(errorType, errorMsg), duration)
            .apply {
                retryFun?.also {
                    setAction(getString(R.string.retry), it)
                }
                show()
            }
    }

    /**
     * Resolves the string resource, then delegates; for NO_CONNECTION_ERROR that text is replaced
     * anyway by getErrorMessage.
     */
    protected fun showError(
        errorType: ErrorType, @StringRes errorMsg: Int,
        duration: Int = Snackbar.LENGTH_LONG,
        retryFun: ((View) -> Unit)? = null
    ) {
        showError(errorType, getString(errorMsg), duration, retryFun)
    }

    protected open fun discardSession() {
        stateViewModel.logout()
    }

    /**
     * Observes the login state with the view lifecycle, and every true value it delivers starts a
     * new toggleMyFeed request with its own StateObserver. On failure, retry runs first, then the
     * message is chosen by item.isFollow: remove when already followed, add otherwise.
     */
    protected fun changeFollowableState(
        item: FollowableItem,
        updateItem: ((MyFeedAction?) -> Unit)? = null,
        retry: (() -> Unit)? = null,
        progressChangeFun: ((Boolean) -> Unit)? = null
    ) {
        stateViewModel.loginState.observe(viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn) {
                userViewModel.toggleMyFeed(item).observe(
                    viewLifecycleOwner, StateObserver(
                        onSuccess = updateItem,
                        onError = { error ->
                            retry?.invoke()
                            val errorMessage =
                                if (item.isFollow) R.string.error_cant_remove_from_favorites else R.string.error_cant_add_to_favorites
                            handleError(getErrorType(error), errorMessage) {
                                // Retrying re-enters this method with the same arguments, which
                                // registers another login-state observer before toggling again.
                                changeFollowableState(item, updateItem, retry, progressChangeFun)
                            }
                        },
                        onLoading = progressChangeFun
                    )
                )
            } else {
                // A logged-out user is sent to login, and the item is not toggled.
                navController.navigate(FlowDirections.settingsFlow().setMode(SettingsFlowMode.LOGIN_FLOW))
            }
        }
    }

    /**
     * Follows or unfollows [item] through changeFollowableState, which sends a logged-out user to
     * login. [onSubscribe] runs once the item is followed, [onUnsubscribe] with true once it is
     * unfollowed, or with false when the change failed.
     */
    protected fun followWithAuth(item: FollowableItem, onSubscribe: () -> Unit, onUnsubscribe: (Boolean) -> Unit) =
        changeFollowableState(item, updateItem = { action ->
            if (action?.type == MyFeedAction.ActionType.SUBSCRIBE) onSubscribe() else onUnsubscribe(true)
        }, retry = { onUnsubscribe(false) })

    /** The same as followWithAuth, under the names the detail screen uses. */
    protected fun checkAuthorized(item: FollowableItem, onAuthorized: () -> Unit, onUnauthorized: (Boolean) -> Unit) =
        followWithAuth(item, onAuthorized, onUnauthorized)

    /** The same as followWithAuth, under the names the programs list uses. */
    protected fun checkAccess(item: FollowableItem, onSubscribe: () -> Unit, toggleSwitch: (Boolean) -> Unit) =
        followWithAuth(item, onSubscribe, toggleSwitch)

    /**
     * Called from onViewCreated, so subclasses observe their view models with the view's lifecycle.
     */
    protected open fun observeViewModel(savedInstanceState: Bundle?) {
    }

    /** The same hook under the name some screens override; by default it runs observeViewModel. */
    protected open fun observeViewModels(savedInstanceState: Bundle?) = observeViewModel(savedInstanceState)

    /**
     * The hook runs after super, so the view and viewLifecycleOwner already exist when subclasses
     * observe.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels(savedInstanceState)
    }

    protected fun errorStateOf(error: Throwable) = getErrorType(error)

    /**
     * The extension getter would otherwise compile to getErrorType(Throwable), clashing on the JVM
     * with the method of the same signature.
     */
    @get:JvmName("errorTypeOf")
    protected val Throwable.errorType: ErrorType
        get() = getErrorType(this)

    /**
     * Passes the exception's own message, so non-connection errors show error.message when there
     * is one.
     */
    protected fun getErrorMessage(error: Throwable) = getErrorMessage(getErrorType(error), error.message)

    /**
     * Shows the error in a dialog; with [positiveFunction] its button retries, else it only closes.
     */
    protected fun showErrorDialog(errorType: ErrorType, message: String? = null, positiveFunction: (() -> Unit)? = null) =
        showErrorDialog(getErrorMessage(errorType, message), positiveFunction)

    /**
     * Without positiveFunction there is a single OK button; with it, Retry runs the function and
     * Cancel only closes.
     */
    protected fun showErrorDialog(message: String, positiveFunction: (() -> Unit)? = null) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(if (positiveFunction == null) android.R.string.ok else R.string.retry) { _, _ -> positiveFunction?.invoke() }
            .apply { if (positiveFunction != null) setNegativeButton(android.R.string.cancel, null) }
            .show()
    }

    /** A snackbar for [errorType] shown for [retries] (a Snackbar duration) with a retry action. */
    protected fun showErrorAction(errorType: ErrorType, retries: Int = Snackbar.LENGTH_LONG, retry: () -> Unit) =
        showError(errorType, null, retries) { retry() }

    /** Routes loading through setLoading; screens override it to show their own progress too. */
    protected open fun enableLoading(loading: Boolean) = setLoading(loading)

    /**
     * The JVM name avoids a clash with the getter Kotlin generates for the stateViewModel
     * property; the next function needs the same for navController.
     */
    @JvmName("requireStateViewModel")
    protected fun getStateViewModel() = stateViewModel

    @JvmName("requireNavController")
    protected fun getNavController() = navController

    protected fun dismissSnackbar() {
        currentSnackbar?.dismiss()
    }

    /**
     * StateObserver falls back to this when no loading callback is given.
     */
    override fun setLoading(loading: Boolean) {
        updateHostLoading(loading)
    }

    /**
     * The callback sees a state only when consume() returns non-null.
     */
    class UserStateObserver(
        private val callback: ((state: MainViewModel.NetworkState) -> Unit)?
    ) : Observer<MainViewModel.NetworkState> {
        override fun onChanged(state: MainViewModel.NetworkState) {
            state.consume()?.let { state -> callback?.invoke(state) }
        }
    }

    /**
     * Inner so it can reach the fragment's setLoading. Because invoke returns a non-null Unit, the
     * elvis calls setLoading only when onLoading is null.
     */
    inner class StateObserver<T>(
        private val onSuccess: ((data: T) -> Unit)? = null,
        private val onError: ((errorMessage: Throwable) -> Unit)? = null,
        private val onLoading: ((loading: Boolean) -> Unit)? = null
    ) : Observer<Resource<T>> {
        override fun onChanged(stateData: Resource<T>) {
            when (stateData.status) {
                Resource.Status.ERROR -> {
                    onLoading?.invoke(false) ?: setLoading(false)
                    // onError receives an error only when consumeError returns one; the loading
                    // state is reset either way.
                    stateData.consumeError()?.let { error -> onError?.invoke(error) }
                }
                Resource.Status.LOADING -> onLoading?.invoke(true) ?: setLoading(true)
                Resource.Status.SUCCESS -> {
                    onLoading?.invoke(false) ?: setLoading(false)
                    // A SUCCESS with null data still ends loading but skips onSuccess; statuses
                    // not listed are ignored.
                    stateData.data?.let { data ->
                        onSuccess?.invoke(data)
                    }
                }
                else -> {
                }
            }
        }
    }


}
