package testing

import app.koin.KoinContext
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext

/**
 * Each test starts the app from its manifest (Robolectric creates App, whose onCreate starts
 * Koin). Robolectric keeps one class loader across tests, so afterwards the started Koin is
 * closed and KoinContext forgotten, for the next test's App to start again.
 */
class AppRule : ExternalResource() {

    val server = TestServer.server

    override fun before() {
        server.reset()
    }

    override fun after() {
        GlobalContext.stop()
        KoinContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(KoinContext, null)
    }
}
