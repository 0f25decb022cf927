package dsl.core

/**
 * What a [Factory] creates. Nothing reads its members, so it declares none.
 */
interface Dsl
