/*
 * Implementations decide how a T is built and wrapped; callers only supply the block that
 * configures it.
 */
package dsl.core

/**
 * Creates a [Dsl] from a block that configures a fresh [T].
 */
interface Factory<T> {
    fun create(block: T.() -> Unit): Dsl
}
