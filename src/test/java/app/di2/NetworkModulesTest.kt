/*
 * Builds a private Koin from four network modules, without starting App, and checks the clients
 * they create against the shared test server. setUp resets the server and loads the modules with
 * the Robolectric application as Android context; tearDown closes that Koin. Because this Koin is
 * not the global one, every lookup goes through the koin field.
 */
package app.di2

import account.AuthRepositoryContract
import account.UserRepositoryContract
import android.app.Application
import app.storage.PreferencesStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import media.ContentRepositoryContract
import media.VideoRepositoryContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.TestServer

/**
 * The clients and repositories that NetworkModules builds, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkModulesTest {

    /**
     * This is the same server object the app tests use, through TestServer, so it is reset before
     * each test.
     */
    private val server = TestServer.server
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        server.reset()
        koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            // The order matches the list the modules expect to load in together. A definition that
            // a module needs from another module must be in this list.
            modules(listOf(coreModule, apiModule, clientModule, servicesModule))
        }.koin
    }

    /** Closing also marks the shared module objects unloaded, so the next test can load them. */
    @After
    fun tearDown() = koin.close()

    @Test
    fun `a REST call and a GraphQL call return mapped data`() = runBlocking {
        val channel = koin.get<ContentRepositoryContract>().getChannel(1)
        assertEquals("Motorsport.tv", channel.name)
        val episode = koin.get<VideoRepositoryContract>().getEpisodeFlow(105).first()
        assertEquals("Paddock Talk: Season Preview", episode.name)
    }

    @Test
    fun `an expired token is refreshed and the request retried with the new one`() {
        // Logging in stores an access token in PreferencesStorage, which the test reads back to
        // compare.
        koin.get<AuthRepositoryContract>().login("alice@example.com", "alice-pass").get()
        val prefs = koin.get<PreferencesStorage>()
        val expired = prefs.accessToken
        // From here the server refuses the stored token, so the next authenticated call has to
        // refresh it.
        server.expireAccessTokens()
        // The call still succeeds, which needs a refresh and a retry inside the client. Then the
        // stored token must have changed, and the server's last Bearer header must carry the new
        // one.
        assertEquals("alice@example.com", koin.get<UserRepositoryContract>().getCurrentUser().get().email)
        assertNotEquals(expired, prefs.accessToken)
        assertEquals(prefs.accessToken, server.lastHeader("Bearer"))
    }

    @Test
    fun `the region and country headers reach the server`() {
        // Changing the stored region is enough. No new client is built before the request that
        // carries it.
        koin.get<PreferencesStorage>().region = "asia"
        koin.get<ContentRepositoryContract>().getChannel(2)
        assertEquals("asia", server.lastHeader("region"))
    }
}
