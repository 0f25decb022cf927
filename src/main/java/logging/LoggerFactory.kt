/*
 * Routes log calls to one registered Logger kept in a single field. TaggedLogger and the error
 * methods read that field on every call. Loggers handed out before register therefore start
 * writing once it is set, and any calls made before then are dropped.
 */
package logging

import android.util.Log

/**
 * The app's logging entry point: App registers a Logger at start, and code logs through it, by tag
 * or for an error. Until a Logger is registered nothing is written.
 */
object LoggerFactory {

    interface Logger {
        fun log(tag: String, message: String)
        fun error(tag: String, error: Throwable)
    }

    /** Writes to Android's log. */
    class DefaultLogger : Logger {
        override fun log(tag: String, message: String) {
            Log.d(tag, message)
        }

        override fun error(tag: String, error: Throwable) {
            Log.e(tag, error.message ?: error.toString(), error)
        }
    }

    /** A logger bound to one tag. */
    class TaggedLogger(private val tag: String) {
        fun log(message: String) {
            logger?.log(tag, message)
        }
    }

    /**
     * Volatile, so a Logger registered on one thread is seen by log calls on any other thread.
     */
    @Volatile
    private var logger: Logger? = null

    fun register(logger: Logger) {
        this.logger = logger
    }

    fun getLogger(tag: String): TaggedLogger = TaggedLogger(tag)

    fun log(error: Throwable) {
        logger?.error(TAG, error)
    }

    fun error(error: Throwable) = log(error)

    private const val TAG = "App"
}
