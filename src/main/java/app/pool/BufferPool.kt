/*
 * Shares one ktor pool holding up to 2048 reusable 4098-byte ByteBuffers.
 */
package app.pool

import java.nio.ByteBuffer

import io.ktor.utils.io.pool.ByteBufferPool
import io.ktor.utils.io.pool.ObjectPool

val pool: ObjectPool<ByteBuffer> = ByteBufferPool(
    8 * 256,
    4098
)
