/*
 * Integration tests that start the real app through AppRule, then take use cases and repositories
 * from Koin's global context. Each call therefore runs through the app's own wiring down to the
 * HTTP test server. Each test gets a reset server and a newly started Koin, so a login, a followed
 * program or a saved region does not carry into the next test. Most use cases return flows, and
 * runBlocking with first() takes their first emission.
 */
package app.di

import app.data.UserRepository
import app.home.model.CarouselType
import app.home.model.ThumbProgramVO
import app.model.AppVersionStatus.VersionStatus
import app.model.EpisodeAccess
import app.model.SubscriptionVO
import app.repository.SettingsRepository
import episode.EpisodeUseCase
import episode.MediaUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import system.SystemUseCase
import testing.AppRule
import tv.motorsport.mobile.domain.exceptions.NotLoggedInException

/**
 * Each job's data path, from the Koin modules as App loads them to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class DataPathsTest {

    @get:Rule
    val app = AppRule()

    /**
     * Resolves from the Koin that App started. It works only inside a test, while AppRule keeps
     * that Koin running.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Logs in the seeded account and unwraps the Result with get(), which throws on failure. A
     * broken login therefore fails the calling test at once.
     */
    private fun login() = get<UserRepository>().login("alice@example.com", "alice-pass").get()

    @Test
    fun `home carousels merge REST and GraphQL and only free users get the premium banner`() = runBlocking {
        val free = get<MediaUseCase>().getHomeCarousels().first()
        assertTrue(free.map { it.title }.contains("Live now"))
        // For a logged-out user the premium banner is the third carousel, at index 2.
        assertEquals(CarouselType.PREMIUM_BANNER, free[2].type)
        // After login the account has a MONTHLY plan, as the account test shows, so a new query
        // must drop the banner.
        login()
        val premium = get<MediaUseCase>().getHomeCarousels().first()
        assertFalse(premium.any { it.type == CarouselType.PREMIUM_BANNER })
        assertTrue(get<MediaUseCase>().getLiveCarousels().first().isNotEmpty())
    }

    @Test
    fun `channel, program and series details come with their names`() = runBlocking {
        val media = get<MediaUseCase>()
        assertEquals("Motorsport.tv", media.getChannel(1).first().name)
        assertEquals("Legends of Le Mans", media.getProgram(12).first().name)
        assertEquals("Formula E", media.getRacingSeries(20).first().name)
    }

    @Test
    fun `an episode comes with up-next and the user's access`() = runBlocking {
        val episodes = get<EpisodeUseCase>()
        assertEquals("Paddock Talk: Season Preview", episodes.getEpisode(105).first().name)
        // Up-next is compared as an ordered list: 106, 109, 107, not sorted by id.
        assertEquals(listOf(106, 109, 107), episodes.getUpNext(105).first().map { it.id })
        // getEpisodeAccessInfo is a plain call, not a flow. It is asked again after login, and the
        // same episode goes from Locked to Subscribed.
        assertTrue(episodes.getEpisodeAccessInfo(106).access is EpisodeAccess.AccessState.Locked)
        login()
        assertEquals(EpisodeAccess.AccessState.Unlocked.Subscribed, episodes.getEpisodeAccessInfo(106).access)
    }

    @Test
    fun `search matches titles and suggestions complete a partial word`() = runBlocking {
        val media = get<MediaUseCase>()
        // The query is lowercase while the title is mixed case, so the match ignores case.
        val results = media.getSearchResults("le mans").first()
        assertEquals(listOf("Legends of Le Mans"), results!!.programs.map { it.title })
        // A partial word, three letters here, must give at least one suggestion that contains a
        // full title.
        assertTrue(media.getSearchSuggestions("for").first().any { it.contains("Formula E") })
        // A query with no matches still returns a result, whose episodes list is empty.
        assertTrue(media.getSearchResults("no such title").first()!!.episodes.isEmpty())
    }

    @Test
    fun `following a program puts its episodes in my feed`() = runBlocking {
        login()
        val media = get<MediaUseCase>()
        // The feed is read before following, so the check shows that subscribe added episodes 107
        // and 108, not that they were there already.
        val before = media.getMyFeed().first().map { it.id }
        media.subscribe(ThumbProgramVO(12, "Legends of Le Mans", null, 2))
        val after = media.getMyFeed().first().map { it.id }
        assertTrue(after.containsAll(listOf(107, 108)))
        assertFalse(before.containsAll(listOf(107, 108)))
    }

    @Test
    fun `account paths, and a logged-out user is refused`() {
        val users = get<UserRepository>()
        // component2() is the Result's error half. When logged out, fetchUser fails with
        // NotLoggedInException.
        assertTrue(users.fetchUser().component2() is NotLoggedInException)
        // A wrong password must come back as an error, not a thrown exception.
        assertTrue(users.login("alice@example.com", "wrong").component2() != null)
        assertEquals("alice@example.com", login().user.email)
        assertEquals(SubscriptionVO.Plan.MONTHLY, users.fetchSubscription().get().currentSubscription)
        // The new password is passed twice. get() throws if the change is refused.
        users.changePassword("alice-pass", "new-pass-1", "new-pass-1").get()
        // Clearing the session makes the next login go to the server, so only the new password can
        // succeed.
        users.clearSession()
        assertEquals("alice@example.com", users.login("alice@example.com", "new-pass-1").get().user.email)
        val registered = users.register("carol@example.com", "carol-pass-1", "carol-pass-1", false).get()
        assertFalse(registered.user.isEmailConfirmed)
    }

    @Test
    fun `regions list the active ones and the choice is kept`() {
        val settings = get<SettingsRepository>()
        assertEquals(listOf("Europe", "Americas", "Asia"), settings.regions().get().map { it.nameFull })
        // A region is saved by its short code and read back as the whole region.
        settings.saveRegion("asia")
        assertEquals("asia", settings.selectedRegion().get().nameShort)
    }

    @Test
    fun `app version below the minimum must update, below the latest may`() {
        val system = get<SystemUseCase>()
        // Versions are compared part by part as numbers. 2.2.9 is below the minimum, 2.5.10 is
        // below the latest, and 2.10.0 is current, although a string comparison would put 2.10.0
        // before 2.5.10.
        assertEquals(VersionStatus.UPDATE_REQUIRED, system.getAppVersionStatus("2.2.9").status)
        assertEquals(VersionStatus.UPDATE_SUGGESTED, system.getAppVersionStatus("2.5.10").status)
        assertEquals(VersionStatus.OK, system.getAppVersionStatus("2.10.0").status)
    }
}
