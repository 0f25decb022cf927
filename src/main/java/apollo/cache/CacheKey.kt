/*
 * Wraps a string as a cache key whose equality, hash and text all come from that string alone.
 */
package apollo.cache

class CacheKey(val key: String) {
    fun getKeyString(): String = key
    override fun equals(other: Any?): Boolean = key == (other as? CacheKey)?.key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    companion object {
        @JvmField
        val NO_KEY: CacheKey = CacheKey("")
    }
}
