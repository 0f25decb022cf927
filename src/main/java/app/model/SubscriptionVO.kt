/*
 * Describes a subscription: its plan, its vendor, and optional billing and end dates stored as
 * strings.
 */
package app.model

data class SubscriptionVO(val currentSubscription: Plan,
                          val id: Int,
                          val subscriptionVendor: Vendor,
                          val nextBillingDate: String?,
                          val endDate: String?) {

    companion object Factory {
        fun empty(): SubscriptionVO {
            // Default state: FREE plan, id -1, UNKNOWN vendor and no dates.
            return SubscriptionVO(Plan.FREE, -1, Vendor.UNKNOWN, null, null)
        }
    }

    enum class Vendor {
        GOOGLE_PLAY,
        WEB_SITE,
        APPLE,
        AMAZON,
        ROKU,
        UNKNOWN
    }

    /**
     * FREE and TRIAL carry no productId and an empty price; each id equals the constant's
     * position.
     */
    enum class Plan(val productId: String?, val price: String, val id: Int) {

        MONTHLY("monthly_2.2", "$5.99", 0),

        ANNUAL("annual_2.1", "$49.99", 1),

        FREE(null, "", 2),

        TRIAL(null, "", 3),
    }
}
