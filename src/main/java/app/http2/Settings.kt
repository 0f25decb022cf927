package app.http2

/**
 * Settings describe characteristics of the sending peer, which are used by the receiving peer.
 *
 * This class is **not** thread safe.
 */
class Settings {

  /**
   * Bit n set means values[n] holds a setting; for example 0b10010 means ids 1 and 4 are set.
   */
  private var set = 0 // Bit field of which values are set.
  /**
   * Slots whose bit is clear still read as 0, so callers of get should check isSet first.
   */
  private val values = IntArray(Settings.COUNT) // Only values whose bit is in 'set' are valid.
  /** Returns the number of settings that are set.  */
  fun size()= Integer.bitCount(set)

  operator fun set(id: Int, value: Int): Settings {
    var id=id;
    var value=value;
    // Ids outside 0 until COUNT are dropped silently, which also keeps 1 shl id within the bit
    // field.
    if (id < 0 || id >= values.size) {
      return this // Discard unknown settings.
    }

    val bit = 1 shl id
    set = set or bit
    values[id] = value
    return this
  }

  /**
   * Returns the stored value even when the id was never set, giving 0 in that case; an
   * out-of-range id throws.
   */
  operator fun get(id: Int):Int {
    var id=id;
    return values[id]
  }

  /**
   * Returns the size of the header table of the HPACK decoder that the peer accepts, in bytes. -1 is
   * returned if this was not set.
   */
  fun getHeaderTableSize(): Int {
    // -1 tells the caller that the peer never sent this setting, as opposed to sending 0.
    return if (set and (1 shl HEADER_TABLE_SIZE) != 0) values[HEADER_TABLE_SIZE] else -1
  }

  /** Returns the maximum number of concurrent streams, or [Integer.MAX_VALUE] if this was not set. */
  fun getMaxConcurrentStreams():Int {
    return if (set and (1 shl MAX_CONCURRENT_STREAMS) != 0) values[MAX_CONCURRENT_STREAMS] else Integer.MAX_VALUE
  }

  /** Returns the maximum frame payload size in bytes, or [defaultValue] if this was not set. */
  fun getMaxFrameSize(defaultValue: Int): Int {
    return if (set and (1 shl MAX_FRAME_SIZE) != 0) values[MAX_FRAME_SIZE] else defaultValue
  }



  /** Returns the initial size of flow control windows, in bytes. The default value is 65,535.  */
  fun getInitialWindowSize():Int{
    return if (set and (1 shl INITIAL_WINDOW_SIZE) != 0) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE
  }

  /** Returns true if this peer has defined this setting.  */
  fun isSet(id: Int): Boolean {
    // Only valid for ids below 32; the shift amount wraps for larger ids.
    return set and (1 shl id) != 0
  }

  /** Sets all values that are set in `other`.  */
  fun merge(other: Settings) {
    // Values set in other overwrite this one's, and values absent from other are kept, so merging
    // a partial update keeps earlier settings.
    for (i in 0 until Settings.COUNT) {
      if (!other.isSet(i)) continue
      this[i] = other[i]
    }
  }

  companion object {
    /**
     * Fixes the size of values and the range of accepted ids: 0 through 9.
     */
    const val COUNT = 10

    /** Default initial window size, in bytes. */
    const val DEFAULT_INITIAL_WINDOW_SIZE = 65535

    const val HEADER_TABLE_SIZE = 1
    const val MAX_CONCURRENT_STREAMS = 4
    const val MAX_FRAME_SIZE = 5
    const val INITIAL_WINDOW_SIZE = 7
  }
}
