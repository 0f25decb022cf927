/*
 * Links caches into a singly linked chain and merges records through it, with each cache adding
 * the dependent keys it reports for those records.
 */
package apollo.cache

import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.Record

abstract class ChainedCache {
    private var next: ChainedCache? = null

    /**
     * Walks next links to the last cache and attaches the argument there, then returns the head
     * rather than the appended cache.
     */
    fun chain(cache: ChainedCache): ChainedCache {
        var last: ChainedCache = this
        while (true) last = last.next ?: run {
            last.next = cache
            return this
        }
    }

    /**
     * A do-not-store header stops the merge at this level, so later caches are not reached.
     * Otherwise the result joins the next cache's keys with this cache's keys.
     */
    open fun mergeRecords(recordSet: Collection<Record>, cacheHeaders: CacheHeaders): Set<String> = when {
        cacheHeaders.hasHeader("do-not-store") -> emptySet()
        else -> (next?.mergeRecords(recordSet, cacheHeaders).orEmpty())
            .plus(recordSet.flatMap { getDependentKeys(it, cacheHeaders) })
    }

    fun getNext(): ChainedCache? = next

    abstract fun loadRecord(key: String, cacheHeaders: CacheHeaders): Record?
    protected abstract fun getDependentKeys(record: Record, cacheHeaders: CacheHeaders): Set<String>

    companion object
}
