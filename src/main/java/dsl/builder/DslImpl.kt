package dsl.builder

import dsl.core.Dsl

/**
 * The [Dsl] that DslFactory wraps a configured [DslBuilder] in.
 */
class DslImpl(val builder: DslBuilder) : Dsl
