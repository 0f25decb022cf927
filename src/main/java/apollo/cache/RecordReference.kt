/*
 * Wraps a record key so that equality, hash and text all follow that key.
 */
package apollo.cache

class RecordReference(val key: String) {
    override fun equals(other: Any?): Boolean = key == (other as? RecordReference)?.key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    companion object {
        private val REFERENCE_PATTERN = Regex("""ApolloCacheReference\{(.*)\}""")
    }
}
