/*
 * Holds the one KoinApplication for the process: start stores it and registers it with Koin's
 * GlobalContext, and the getter returns it to later callers.
 */
package app.koin

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException

internal object KoinContext {

	private var instance : KoinApplication? = null

	@JvmStatic
	fun start(koinApplication: KoinApplication) {
		// A second start throws before the stored instance is replaced or registered again.
		if (instance != null) throw KoinAppAlreadyStartedException("A Koin Application has already been started")
		instance = koinApplication
		// Koin's own lookups (by viewModel(), by inject()) go through its GlobalContext.
		GlobalContext.register(koinApplication)
	}

	/**
	 * Throws IllegalStateException through error() if start has not run yet.
	 */
	@JvmStatic
	val koinApplication : KoinApplication
		get() = instance ?: error("KoinApplication has not been started")
}
