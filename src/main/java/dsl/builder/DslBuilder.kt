package dsl.builder

/**
 * What the block passed to DslFactory.create configures. Nothing sets or reads anything on it yet.
 */
class DslBuilder
