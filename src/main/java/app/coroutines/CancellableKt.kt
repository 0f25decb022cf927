/*
 * Starts coroutines so that their first resume goes through the continuation interceptor with
 * cancellation checks, and sends any exception thrown while starting to the completion. Each
 * public entry point wraps its start in runSafely, which resumes completion with the failure and
 * then rethrows it.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// Resumes with [e] as a failure and then rethrows it.
private fun <T> Continuation<T>.resumeWithException(e: Throwable) {
	resumeWith(Result.failure(e))
	// The rethrow comes after completion has been failed, so the caller of the start function also
	// sees the exception.
	throw e
}

@InternalCoroutinesApi
public fun Continuation<Unit>.startCoroutineCancellable(completion: Continuation<*>): Unit =
	runSafely(completion) {
		intercepted().resumeCancellableWith(Result.success(Unit))
	}

@InternalCoroutinesApi
public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) =
	runSafely(completion) {
		createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
	}

@InternalCoroutinesApi
public fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
	receiver: R,
	completion: Continuation<T>,
	onCancellation: ((cause: Throwable) -> Unit)? = null
) =
	runSafely(completion) {
		createCoroutineUnintercepted(receiver, completion).intercepted()
			.resumeCancellableWith(Result.success(Unit), onCancellation)
	}

private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
	try {
		block()
	} catch (e: Throwable) {
		completion.resumeWithException(e)
	}
}
