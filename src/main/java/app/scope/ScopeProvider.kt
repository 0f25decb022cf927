/*
 * Implementers need not override getAppScopes; the default makes a new holder on every call.
 */
package app.scope

/**
 * Something that can hand out the app's scopes; by default a fresh, empty holder.
 */
interface ScopeProvider {
    fun getAppScopes(): AppScopeHolder = AppScopeHolder()
}
