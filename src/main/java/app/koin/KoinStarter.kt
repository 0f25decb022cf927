package app.koin

import org.koin.core.KoinApplication as b_2
import org.koin.core.module.Module as a_2

object KoinStarter {

/**
 * Start a KoinApplication context & instance and return it
 */
fun startKoin(appDeclaration: b_2.() -> Unit) : b_2 {
	val koinApplication = b_2.init()
	// Registered before the declaration block runs, so a second startKoin fails before touching
	// any modules.
	KoinContext.start(koinApplication)
	koinApplication.appDeclaration()
	koinApplication.createEagerInstances()
	return koinApplication
}

fun loadModules(modules: List<a_2>) {
	// Throws if startKoin has not run yet.
	KoinContext.koinApplication.modules(modules)
}
}
