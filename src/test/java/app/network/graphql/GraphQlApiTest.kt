/*
 * Runs GraphQlApi against its own StubServer on a free port, started once for the class and
 * stopped after it. The api helper builds a new Apollo client through GraphQlClientFactory on each
 * call. A test can pass its own OkHttpClient to answer without the server. Results are read with
 * get() or split into value and error, then passed through the app's mappers.
 */
package app.network.graphql

import app.mapping.mapEpisodeDetail
import com.apollographql.apollo.exception.ApolloException
import episode2.EpisodeVO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.joda.time.DateTime
import stubserver.StubServer
import time.PeriodTime
import tv.motorsport.mobile.data.entity.EpisodeDTO
import tv.motorsport.mobile.domain.exceptions.BackendInternalException

/**
 * The generated queries run through the real ApolloClient against the stand-in server, and their
 * data through the app's mappers.
 */
class GraphQlApiTest {

    companion object {
        private lateinit var server: StubServer

        /**
         * Port 0 lets the system pick a free port, and baseUrl() then reports the one in use.
         */
        @BeforeClass @JvmStatic fun start() { server = StubServer.start(0) }

        @AfterClass @JvmStatic fun stop() { server.stop() }
    }

    /**
     * The default client talks to the stub server. A test passes a client with an interceptor to
     * fake the transport.
     */
    private fun api(client: OkHttpClient = OkHttpClient()) =
        GraphQlApi(GraphQlClientFactory.createClient(server.baseUrl(), client))

    @Test
    fun `an episode comes with its moments and the next page of up-next`() = runBlocking {
        val episode = EpisodeDTO.mapper(api().getEpisode(105).get().episodeRelatedData)
        assertEquals(105, episode.id)
        assertEquals("Paddock Talk: Season Preview", episode.name)
        assertEquals(EpisodeVO.OttType.FREE, episode.ottType)
        assertEquals(listOf("The favourites", "Rookie watch"), episode.moments.map { it.name })
        assertEquals(PeriodTime(120, 300), episode.moments[0].periodTime)
        // Up-next keeps the same order as in the data path test: 106, 109, 107.
        assertEquals(listOf(106, 109, 107), episode.upNext.map { it.id })
        assertEquals("Paddock Talk", episode.program?.name)
    }

    @Test
    fun `home carousels arrive in the server's order with mapped thumbs`() = runBlocking {
        val carousels = api().getCarousels().get().homePageCarousels
        assertTrue(carousels.carouselsOrder.isNotEmpty())
        val live = carousels.liveNowCarousel.fragments.episodesPageFragment
        val thumbs = live.episodes.map { it.fragments.thumbEpisodeFragment().mapEpisodeDetail() }
        assertTrue(thumbs.map { it.title }.contains("Motorsport.tv Live: Race Day"))
    }

    @Test
    fun `live start date tells whether the stream has started`() = runBlocking {
        val upcoming = api().getLiveStreamStartDate(102).get().episodeRelatedData.episode.livestream
        assertFalse(upcoming.isLivestreamStarted)
        val start = upcoming.startDateTime.timestamp
        // The start is compared with the clock at run time, so the stub must give a start later
        // than the moment the test runs.
        assertTrue(start.isAfter(DateTime.now()))
        // Episode 100 is one whose stream has already started.
        assertTrue(api().getLiveStreamStartDate(100).get().episodeRelatedData.episode.livestream.isLivestreamStarted)
    }

    @Test
    fun `backend errors come back as a failure and a broken response throws`() = runBlocking {
        // A backend error is returned, not thrown: the error half of the result is a
        // BackendInternalException.
        val (_, error) = api().getEpisode(999)
        assertTrue(error is BackendInternalException)
        // episodeRelatedData is required: a response without it can't be parsed
        val broken = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":{"episodeRelatedData":{"__typename":"EpisodeRelatedData"}}}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        // The interceptor answers every request itself with status 200, so the server is never
        // reached. Unlike a backend error, this parse failure is thrown, and the empty catch means
        // the test passed.
        try {
            api(broken).getEpisode(105)
            fail("a missing required field must not parse")
        } catch (expected: ApolloException) {
        }
    }
}
