/*
 * Runs the caller's block on a fresh DslBuilder, then wraps that builder in DslImpl.
 */
package dsl.builder

import dsl.core.Dsl
import dsl.core.Factory

object DslFactory : Factory<DslBuilder> {

    override fun create(block: DslBuilder.() -> Unit): Dsl = DslBuilder().apply(block).let(::DslImpl)

}
