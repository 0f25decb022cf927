/*
 * Loads the core, api, client and services Koin modules in one call and exposes app scopes through
 * the ScopeProvider default.
 */
package app.startup

import app.koin.KoinStarter
import app.di2.apiModule
import app.di2.clientModule
import app.di2.coreModule
import app.di2.servicesModule
import app.scope.AppScopeHolder
import app.scope.ScopeProvider

object AppInitializer : ScopeProvider {
    fun initialize() {
        KoinStarter.loadModules(modules = listOf(
            coreModule,
            apiModule,
            clientModule,
            servicesModule
        ))
    }

    override fun getAppScopes(): AppScopeHolder = super.getAppScopes()
}
