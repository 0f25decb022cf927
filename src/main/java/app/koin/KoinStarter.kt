/*
 * Starts Koin through KoinContext, then runs the caller's declarations and builds eager instances;
 * loadModules adds modules later and throws if startKoin has not run.
 */
package app.koin

import org.koin.core.KoinApplication
import org.koin.core.module.Module
object KoinStarter {

/**
 * Start a KoinApplication context & instance and return it
 */
fun startKoin(appDeclaration: KoinApplication.() -> Unit) : KoinApplication {
	val koinApplication = KoinApplication.init()
	// Registering first makes a repeated startKoin fail before the declaration block runs.
	KoinContext.start(koinApplication)
	koinApplication.appDeclaration()
	koinApplication.createEagerInstances()
	return koinApplication
}

fun loadModules(modules: List<Module>) {
	KoinContext.koinApplication.modules(modules)
}
}
