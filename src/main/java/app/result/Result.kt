package app.result

import com.github.kittinunf.result.Result
import com.github.kittinunf.result.success

/*
 * The app's results are com.github.kittinunf.result.Result; these are the few calls on it that the
 * library has under another name or not at all.
 */

/** A failure holding [error]: Result.error under the name the app uses. */
fun <E : Exception> Result.Companion.failure(error: E): Result.Failure<E> = Result.error(error)

/** The value of a success; a failure throws its error. */
fun <V, E : Exception> Result<V, E>.getValueOrFail(): V = get()

/** The value of a success; a failure throws its error. */
fun <V, E : Exception> Result<V, E>.getOrThrow(): V = get()

/** The value of a success, read from a result not known to be one; a failure throws its error. */
val <V> Result<V, *>.value: V
    get() = get()

/** Runs [block] with the value of a success and hands the result on unchanged. */
infix fun <V, E : Exception> Result<V, E>.onSuccess(block: (V) -> Unit): Result<V, E> =
    also { it.success(block) }
