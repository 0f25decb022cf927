/*
 * Gives view models a coroutine scope and a store of Rx disposables, both ended when the view
 * model is cleared. Coroutines run on the main dispatcher under a supervisor job, so one failing
 * child does not cancel its siblings, and uncaught exceptions are logged rather than rethrown.
 */
package app.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableStore
import logging.LoggerFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    private val job = SupervisorJob()
    private val context = job + Dispatchers.Main + ExceptionLogger()

    val store = DisposableStore()

    override val coroutineContext: CoroutineContext
        get() = context

    override fun onCleared() {
        // Cancelling the job stops every coroutine still running in this scope; clearing the store
        // disposes the subscriptions added to it but leaves the store usable.
        job.cancel()
        store.clear()
        super.onCleared()
    }

    private class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LoggerFactory.error(exception)
        }
    }
}
