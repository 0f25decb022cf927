@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

// Starts this block with a receiver of type [R] and [completion] as continuation,
// inside the thread context of [completion].
fun <R, T> (suspend (R) -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
	val newCompletion = probeCoroutineCreated(completion)
	val result: Any? = try {
		val context = completion.context
		// The thread context of completion is installed for the synchronous first step and
		// restored in finally, even if the block throws or suspends.
		val oldValue = updateThreadContext(context, null)
		try {
			(this as Function2<R, Continuation<T>, Any?>).invoke(receiver, newCompletion)
		} finally {
			restoreThreadContext(context, oldValue)
		}
	} catch (e: Throwable) {
		// A synchronous throw completes the coroutine exceptionally instead of propagating to the
		// caller.
		newCompletion.resumeWith(Result.failure(e))
		return
	}
	// On suspension the block itself resumes newCompletion later, so nothing more is done here.
	if (result === COROUTINE_SUSPENDED) return
	newCompletion.resumeWith(Result.success(result as T))
}

fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
	val newCompletion = probeCoroutineCreated(completion)
	val result: Any? = try {
		(this as Function1<Continuation<T>, Any?>).invoke(newCompletion)
	} catch (e: Throwable) {
		newCompletion.resumeWith(Result.failure(e))
		return
	}
	if (result === COROUTINE_SUSPENDED) return
	newCompletion.resumeWith(Result.success(result as T))
}

// Same as startCoroutineUndispatched with a receiver, but without switching the thread context.
internal fun <R, T> (suspend (R) -> T).startCoroutineUndispatchedNoContext(receiver: R, completion: Continuation<T>) {
	val newCompletion = probeCoroutineCreated(completion)
	val result: Any? = try {
		(this as Function2<R, Continuation<T>, Any?>).invoke(receiver, newCompletion)
	} catch (e: Throwable) {
		newCompletion.resumeWith(Result.failure(e))
		return
	}
	if (result === COROUTINE_SUSPENDED) return
	newCompletion.resumeWith(Result.success(result as T))
}

// Runs [block] directly and completes [coroutine] with its outcome; a failure is rethrown,
// and COROUTINE_SUSPENDED is returned while the coroutine is still not done.
internal fun <T, R> undispatchedResult(
	coroutine: ScopeCoroutine<in T>,
	receiver: R,
	block: suspend (R) -> T
): Any? {
	val result: Any? = try {
		(block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
	} catch (e: Throwable) {
		// A thrown exception is wrapped as a state object so it goes through the same completion
		// path as a normal result.
		CompletedExceptionally(e, false)
	}
	if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
	// makeCompletingOnce hands the result to the coroutine; COMPLETING_WAITING_CHILDREN means it is
	// still waiting on children, so the caller must suspend.
	val state = coroutine.makeCompletingOnce(result)
	if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
	// A failed final state is rethrown to the caller rather than returned.
	if (state is CompletedExceptionally) throw state.cause
	return state.unboxState()
}
