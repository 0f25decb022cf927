/*
 * Holds one StubServer for the whole test JVM. It starts lazily on the port of the API URL in
 * BuildConfig, so the app and the tests reach the same server.
 */
package testing

import stubserver.StubServer
import tv.motorsport.mobile.BuildConfig
import java.net.URI

/**
 * The stand-in server, started once on the address the build gave the app (BuildConfig.API_URL,
 * set by the README's test command) and shared by the tests.
 */
object TestServer {
    val server: StubServer by lazy {
        val url = URI(BuildConfig.API_URL)
        // Any host other than the loopback address fails at once with the build hint.
        check(url.host == "127.0.0.1") { "build with -Dapp.apiUrl=http://127.0.0.1:<port> (README's test command)" }
        StubServer.start(url.port)
    }
}
