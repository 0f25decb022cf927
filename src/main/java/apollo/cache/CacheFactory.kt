/*
 * Builds a cache chain: each factory creates its own cache and, when a next factory is set,
 * appends the chain that factory builds recursively.
 */
package apollo.cache

import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter as RecordFieldAdapter

abstract class CacheFactory<T : ChainedCache> {
    private var nextFactory: CacheFactory<out ChainedCache>? = null

    fun createChained(recordFieldAdapter: RecordFieldAdapter): ChainedCache =
        nextFactory?.let { createCache(recordFieldAdapter).chain(it.createChained(recordFieldAdapter)) }
            ?: createCache(recordFieldAdapter)

    abstract fun createCache(recordFieldAdapter: RecordFieldAdapter): T
}
