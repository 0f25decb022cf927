package app.config

import java.util.concurrent.ConcurrentHashMap

/**
 * Key-value property store.
 */
internal data class Properties(private val data: MutableMap<String, Any> = ConcurrentHashMap()) {

    /**
     * Stores a [property] value under the provided [key].
     *
     * Existing entries with the same [key] are overwritten.
     */
    fun <T> putProperty(key: String, property: T) {
        // Any existing value for the key is replaced; the default map allows concurrent puts from
        // several threads.
        data[key] = property as Any
    }
}
