/*
 * Shared set of OkHttp routes marked as failed; every method synchronizes on the registry, and
 * duplicate marks or unmarking an absent route change nothing.
 */
package app.routing

import okhttp3.Route

class FailedRouteRegistry {

    private val failedRoutes: MutableSet<Route> = mutableSetOf()

    @Synchronized
    fun unmarkFailed(route: Route) {
        failedRoutes.remove(route)
    }

    @Synchronized
    fun markFailed(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    @Synchronized
    fun isFailed(route: Route): Boolean {
        return failedRoutes.contains(route)
    }
}
