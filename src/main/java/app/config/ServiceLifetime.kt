/*
 * Enumerates the three lifetime kinds a registered service can have.
 */
package app.config

/**
 * Lifetime kinds.
 */
enum class ServiceLifetime {
    Single,
    Factory,
    Scoped
}
