/*
 * A JUnit rule that uses reflection on two process-wide objects. Before each test it reads
 * PlayerManagerLocal's private player field; after each test it sets KoinContext's private
 * instance field to null. The field names player and instance must match those classes, or the
 * rule fails with NoSuchFieldException.
 */
package testing

import app.koin.KoinContext
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import tv.motorsport.mobile.presentation.flow.episode.player.PlayerManagerLocal

/**
 * Each test starts the app from its manifest (Robolectric creates App, whose onCreate starts
 * Koin), against the reset stand-in server and with no player left by an earlier test.
 * Robolectric keeps one class loader across tests, so afterwards the started Koin is closed and
 * KoinContext forgotten, for the next test's App to start again.
 */
class AppRule : ExternalResource() {

    val server = TestServer.server

    override fun before() {
        server.reset()
        // The app keeps one player for the process (PlayerManagerLocal); one left by an earlier test is let go.
        if (PlayerManagerLocal::class.java.getDeclaredField("player").apply { isAccessible = true }.get(PlayerManagerLocal) != null) {
            PlayerManagerLocal.release()
        }
    }

    override fun after() {
        // Koin is stopped before KoinContext's field is cleared, so the next App can start a new
        // one.
        GlobalContext.stop()
        KoinContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(KoinContext, null)
    }
}
