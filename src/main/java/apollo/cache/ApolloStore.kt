/*
 * Declares the contract of a normalized cache store. It writes and reads operation data keyed by a
 * UUID, lists, loads and removes record keys, and runs work inside a transaction. Calls that can
 * fail return their result wrapped in CacheResult.
 */
package apollo.cache

import api.Operation
import api.Response
import headers.CacheHeaders
import response.ResponseNormalizer
import store.DefaultApolloStore
import store.RecordStore
import store.Transaction
import store.TransactionAction
import java.util.UUID

interface ApolloStore {
    fun getRecordStore(): RecordStore<Record>
    fun <D : Operation.Data, T, V : Operation.Variables> writeOperation(operation: Operation<D, T, V>, operationData: D, cacheKey: UUID): CacheResult<Boolean>
    fun <D : Operation.Data, T, V : Operation.Variables> readOperation(operation: Operation<D, T, V>, responseNormalizer: ResponseNormalizer<D>, recordStore: RecordStore<Record>, cacheHeaders: CacheHeaders): CacheResult<Response<T>>
    fun readAllRecords(): RecordStore<Map<String, Any?>>
    fun loadRecordKeys(cacheKey: UUID): CacheResult<Set<String>>
    fun removeRecord(cacheKey: UUID): CacheResult<Boolean>
    fun removeKeys(keys: Set<String>)
    fun <R> withTransaction(block: TransactionAction<Transaction, R>): R
    
    fun interface RecordChangeListener {
        fun onKeysChanged(keys: Set<String>)
    }
    
    companion object {
        /**
         * One store instance, created when the companion is initialized and shared by every caller
         * that uses DEFAULT.
         */
        @JvmField
        val DEFAULT: ApolloStore = DefaultApolloStore()
    }
}
