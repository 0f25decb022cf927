package app.startup

import app.koin.KoinStarter
import app.di2.NetworkModules
import app.scope.AppScopeHolder
import app.scope.ScopeProvider

/**
 * Supplies the app scopes by deferring to the ScopeProvider default; initialize registers the
 * network modules with Koin before anything resolves them.
 */
object AppInitializer : ScopeProvider {
    fun initialize() {
        KoinStarter.loadModules(modules = listOf(
            NetworkModules.getCoreModule(),
            NetworkModules.getApiModule(),
            NetworkModules.getClientModule(),
            NetworkModules.getServicesModule()
        ))
    }

    override fun getAppScopes(): AppScopeHolder = super.getAppScopes()
}
