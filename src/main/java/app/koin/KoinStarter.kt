package app.koin

import app.scope.b_2
import app.registry.a_2

/**
 * Start a KoinApplication context & instance and return it
 */
fun startKoin(appDeclaration: b_2.() -> Unit) : b_2 {
	val koinApplication = b_2.c.a()
	// Registered before the declaration block runs, so a second startKoin fails before touching
	// any modules.
	KoinContext.start(koinApplication)
	koinApplication.appDeclaration()
	koinApplication.d()
	return koinApplication
}

fun loadModules(modules: List<a_2>) {
	// Throws if startKoin has not run yet.
	KoinContext.koinApplication.h(modules)
}
