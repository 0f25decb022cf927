package app.http2

import okio.BufferedSource
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header

/**
 * Receives frames for server-initiated pushed streams. The Boolean returned by each callback is
 * passed back to the caller; its meaning is not fixed by this interface.
 */
interface PushObserver {
  /**
   * Describes the request that the server intends to push a response for.
   *
   * @param streamId server-initiated stream ID.
   * @param requestHeaders headers of the pushed request.
   */
  fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean

  /**
   * The response headers corresponding to a pushed request.
   *
   * @param streamId server-initiated stream ID.
   * @param responseHeaders headers of the pushed response.
   * @param last true when there is no response data.
   */
  fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

  /**
   * A chunk of response data corresponding to a pushed request. This data must be read from `source`
   * or the stream must be reset before this method returns.
   *
   * @param streamId server-initiated stream ID.
   * @param last true when there are no data frames to follow.
   * @throws IOException if reading from `source` fails.
   */
  fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

  /** Indicates the reason why this stream was canceled. */
  fun onReset(streamId: Int, errorCode: ErrorCode)

  /**
   * Shared stateless instance, so one object can serve every connection.
   */
  companion object {
    @JvmField
    val DEFAULT_OBSERVER: PushObserver = object: PushObserver {
      override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean {
        return true
      }

      override fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean {
        return true
      }

      // Skipping byteCount bytes meets the onData contract without buffering: the data is drained
      // from source before returning.
      override fun onData(streamId: Int, source: BufferedSource, byteCount: Int,
          last: Boolean): Boolean {
        // Skips exactly byteCount, so the bytes of the next frame are left unread.
        source.skip(byteCount.toLong())
        return true
      }

      override fun onReset(streamId: Int, errorCode: ErrorCode) {
      }
    }
  }
}
