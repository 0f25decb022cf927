/*
 * Parses JSON with plain Gson into the DTOs and checks the value objects their converters produce.
 * It covers episode access and purchase options, subscriptions, server error maps, user profiles,
 * registration auth info and regions. No type adapters are registered, so the JSON keys must match
 * how the DTOs name their fields.
 */
package tv.motorsport.mobile.data.entity

import app.model.EpisodeAccess
import app.model.Gender
import app.model.SubscriptionVO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The model layer's DTO to VO rules, on JSON shaped as the API sends it.
 */
class DtoMappingTest {

    private val gson = Gson()

    /**
     * Parses and converts in one step, so each test only writes the JSON.
     */
    private fun accessInfo(json: String) = gson.fromJson(json, EpisodeAccessInfoDTO::class.java).convertToVO()

    @Test
    fun `episode access maps its state and keeps only complete purchase options`() {
        val access = accessInfo(
            """{"access":{"type":"unavailable"},"purchaseOptions":[
                {"type":"rent","sku":"ep_rent","pendingPeriod":86400,"rentPeriod":172800},
                {"type":"buy","sku":"ep_buy"},
                {"type":"rent","sku":"no_periods"},
                {"type":"subscription_rent"}]}"""
        )
        // The type unavailable maps to the single Locked.Unavailable object, hence assertSame.
        assertSame(EpisodeAccess.AccessState.Locked.Unavailable, access.access)
        // Four options go in and three come out. One incomplete option is dropped, the rest keep
        // their input order, and third place holds NoPurchase.
        assertEquals(3, access.purchaseOptions.size)
        val rent = access.purchaseOptions[0] as EpisodeAccess.PurchaseOption.PurchaseItem.PricedPurchaseItem
        assertEquals("ep_rent", rent.sku)
        assertEquals(EpisodeAccess.PurchaseOption.PurchaseType.RENT, rent.purchaseType)
        // pendingPeriod is stored as duration and rentPeriod as expiry, both as Long.
        assertEquals(86400L, rent.duration)
        assertEquals(172800L, rent.expiry)
        // A buy option carries only a sku and a type, so it maps to the simple item rather than
        // the priced one.
        val buy = access.purchaseOptions[1] as EpisodeAccess.PurchaseOption.PurchaseItem.SimplePurchaseItem
        assertEquals(EpisodeAccess.PurchaseOption.PurchaseType.BUY, buy.purchaseType)
        assertSame(EpisodeAccess.PurchaseOption.NoPurchase, access.purchaseOptions[2])
    }

    @Test
    fun `episode access states and missing options`() {
        assertSame(EpisodeAccess.AccessState.Unlocked.Free, accessInfo("""{"access":{"type":"free"}}""").access)
        assertSame(EpisodeAccess.AccessState.Unlocked.Subscribed, accessInfo("""{"access":{"type":"subscribed"}}""").access)
        // A missing purchaseOptions array gives an empty list, not null.
        assertTrue(accessInfo("""{"access":{"type":"free"}}""").purchaseOptions.isEmpty())
        val rental = accessInfo("""{"access":{"type":"rental","rentDuration":1700000000}}""").access
        // A rental keeps rentDuration exactly as sent.
        assertEquals(1700000000L, (rental as EpisodeAccess.AccessState.Locked.Rental).rentDuration)
        val pending = accessInfo("""{"access":{"type":"pending_activation","rentDuration":3600,"expiresAt":1700000000}}""").access
        // A pending activation also carries expiresAt, which is kept exactly as sent.
        assertEquals(1700000000L, (pending as EpisodeAccess.AccessState.PendingActivation).expiresAt)
    }

    /**
     * Builds the same JSON each time, with a fixed id and billing and end dates, around the given
     * plan name and provider. Only plan and vendor vary between calls.
     */
    private fun subscription(plan: String, provider: String) = SubscriptionDTO.mapper(
        gson.fromJson(
            """{"subscription":{"id":7,"planName":"$plan","provider":"$provider",
               "billingPeriodEndDate":"2027-01-01","endDate":"2027-02-01"}}""",
            SubscriptionDTO::class.java
        )
    )

    @Test
    fun `subscription plans and vendors`() {
        val monthly = subscription("Monthly", "Google Play")
        assertEquals(SubscriptionVO.Plan.MONTHLY, monthly.currentSubscription)
        assertEquals(SubscriptionVO.Vendor.GOOGLE_PLAY, monthly.subscriptionVendor)
        assertEquals(7, monthly.id)
        assertEquals("2027-01-01", monthly.nextBillingDate)
        assertEquals("2027-02-01", monthly.endDate)
        // A longer promotional plan name maps to TRIAL, and the second provider maps to WEB_SITE.
        assertEquals(SubscriptionVO.Plan.TRIAL, subscription("6-month promo trial", "Braintree").currentSubscription)
        assertEquals(SubscriptionVO.Vendor.WEB_SITE, subscription("Annual", "Braintree").subscriptionVendor)
        // matching is case-sensitive: an unknown plan is FREE and an unknown provider UNKNOWN
        assertEquals(SubscriptionVO.Plan.FREE, subscription("monthly", "Nowhere").currentSubscription)
        assertEquals(SubscriptionVO.Vendor.UNKNOWN, subscription("monthly", "Nowhere").subscriptionVendor)
        // A DTO with no subscription maps to a value equal to SubscriptionVO.empty().
        assertEquals(SubscriptionVO.empty(), SubscriptionDTO.mapper(SubscriptionDTO(null)))
    }

    @Test
    fun `server error fields keep only arrays of strings`() {
        val response = gson.fromJson(
            """{"error":true,"message":"Invalid","errors":{
                "email":["taken","too long"],"password":"not an array","name":[{"x":1}],"nick":[1, "short"]}}""",
            ServerResponseDTO::class.java
        )
        // Only error fields whose value is an array are kept, and numbers in them become strings.
        // nick's [1, "short"] gives ["1", "short"], while password (a plain string) and name (an
        // array of objects) are dropped.
        val error = response.mapToErrorVO()
        assertEquals("Invalid", error.message)
        assertEquals(mapOf("email" to listOf("taken", "too long"), "nick" to listOf("1", "short")), error.errors)
        // An empty errors object maps to null, not to an empty map.
        assertNull(gson.fromJson("""{"error":true,"errors":{}}""", ServerResponseDTO::class.java).mapToErrorVO().errors)
    }

    @Test
    fun `user profile maps gender and end-user group`() {
        val json = """{"user":{"id":3,"createdAt":"c","updatedAt":"u","username":"bob","firstName":"Bob",
            "lastName":"Stone","nickname":"bobby","email":"b@x.org","status":"active",
            "group":{"id":1,"createdAt":"c","updatedAt":"u","name":"End User"},
            "avatar":{"regular":"http://img/a.png"},"gender":"Female","is_email_confirmed":true}}"""
        // Female becomes Gender.FEMALE, firstName and lastName become name and surname, the End
        // User group sets isEndUser, and avatar.regular becomes avatarUrl.
        val user = UpdateProfileDTO.mapperToVO(gson.fromJson(json, UpdateProfileDTO::class.java))
        assertEquals(Gender.FEMALE, user.gender)
        assertEquals("Bob", user.name)
        assertEquals("Stone", user.surname)
        assertTrue(user.isEndUser)
        assertEquals("http://img/a.png", user.avatarUrl)
        // The copy with gender set to null goes through UserDTO's own mapper, and a missing gender
        // falls back to OTHER.
        val other = UserDTO.mapperToVO(gson.fromJson(json, UpdateProfileDTO::class.java).user.copy(gender = null))
        assertEquals(Gender.OTHER, other.gender)
    }

    @Test
    fun `register response gives the session through WithAuthInfo`() {
        val register = gson.fromJson(
            """{"user":{"id":9,"createdAt":"c","updatedAt":"u","username":"n","email":"n@x.org","status":"new",
               "group":{"id":1,"createdAt":"c","updatedAt":"u","name":"Editor"},"is_email_confirmed":false},
               "token":{"token":"access-1","exp":60},"status":"ok","text":"sent","time_before_send":30,
               "refreshToken":{"token":"refresh-1","exp":600}}""",
            RegisterDTO::class.java
        )
        // RegisterDTO is itself a WithAuthInfo. The token strings and user id come from its nested
        // token, refreshToken and user objects.
        val info: WithAuthInfo = register
        assertEquals("access-1", info.accessTokenKey)
        assertEquals("refresh-1", info.refreshTokenKey)
        assertEquals(9, info.userId)
        val auth = RegisterDTO.mapperToVO(register)
        assertEquals(9, auth.user.id)
        // A group other than End User, here Editor, gives isEndUser false.
        assertTrue(!auth.user.isEndUser && !auth.user.isEmailConfirmed)
    }

    @Test
    fun `region names come from title and region code`() {
        val region = RegionDTO.mapperToVO(
            gson.fromJson("""{"id":2,"active":true,"region":"eu","title":"Europe"}""", RegionDTO::class.java)
        )
        // The title becomes the full name and the region code becomes the short name.
        assertEquals("Europe", region.nameFull)
        assertEquals("eu", region.nameShort)
    }
}
