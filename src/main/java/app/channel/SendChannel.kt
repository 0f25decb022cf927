/*
 * Declares a channel's sending side: suspending send, closing, and handlers run on close.
 */
package app.channel

interface SendChannel<in E> {

    suspend fun send(element: E)

    fun invokeOnClose(handler: (cause: Throwable?) -> Unit)

    /**
     * Channel close
     */

    fun close(cause: Throwable? = null): Boolean
}
