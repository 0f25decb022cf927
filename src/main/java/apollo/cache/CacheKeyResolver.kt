/*
 * Defines how a response field maps to a cache key, either from the operation's variables or from
 * the fields of a record already read.
 */
package apollo.cache

import com.apollographql.apollo.api.ResponseField as Field
import com.apollographql.apollo.api.Operation

abstract class CacheKeyResolver {
    abstract fun resolveFieldKey(field: Field, variables: Operation.Variables): CacheKey
    abstract fun resolveRecordFieldKey(field: Field, recordSet: Map<String, Any?>): CacheKey

    companion object {
        private val queryRootKey: CacheKey = CacheKey("QUERY_ROOT")

        @JvmField
        val EMPTY: CacheKeyResolver = object : CacheKeyResolver() {
            override fun resolveFieldKey(field: Field, variables: Operation.Variables): CacheKey = CacheKey.NO_KEY
            override fun resolveRecordFieldKey(field: Field, recordSet: Map<String, Any?>): CacheKey = CacheKey.NO_KEY
        }

        @JvmStatic
        fun keyForOperation(operation: Operation<*, *, *>): CacheKey = queryRootKey
    }
}
