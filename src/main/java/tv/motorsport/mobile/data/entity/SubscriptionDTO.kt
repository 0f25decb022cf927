/*
 * Gson parses the response into an optional nested Subscription record. The companion mapper
 * converts that record into a SubscriptionInfo by turning plan names and provider names into enum
 * values. Only planName, id, provider, billingPeriodEndDate and endDate reach the result, and a
 * missing subscription yields SubscriptionInfo.empty().
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName
import app.model.SubscriptionVO as SubscriptionInfo

data class SubscriptionDTO (
    @SerializedName("subscription")
    val subscription: Subscription?
) {
    /**
     * Only the two billing-period dates are declared nullable. The mapper passes
     * billingPeriodEndDate through unchanged as nextBillingDate, including when it is null.
     */
    data class Subscription(
        @SerializedName("id")
        val id: Int,
        @SerializedName("userId")
        val userId: Int,
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("canEdit")
        val canEdit: Boolean,
        @SerializedName("cancelable")
        val cancelable: Boolean,
        @SerializedName("status")
        val status: String,
        @SerializedName("provider")
        val provider: String,
        @SerializedName("planId")
        val planId: String,
        @SerializedName("planName")
        val planName: String,
        @SerializedName("updatedAt")
        val updatedAt: String,
        @SerializedName("startDate")
        val startDate: String,
        @SerializedName("endDate")
        val endDate: String,
        @SerializedName("billingPeriodStartDate")
        val billingPeriodStartDate: String?,
        @SerializedName("billingPeriodEndDate")
        val billingPeriodEndDate: String?,
        @SerializedName("platform")
        val platform: String,
        @SerializedName("isTrialActive")
        val isTrialActive: Boolean
    )

    companion object {
        /**
         * Plan and provider names must match exactly, including case. All four promo-trial names
         * map to TRIAL, and any other plan name, such as "monthly" in lower case, falls back to
         * FREE. The Sberbank, Braintree and Trial providers all count as WEB_SITE, and unlisted
         * providers become UNKNOWN. Example: planName "Annual" with provider "Google Play" gives
         * ANNUAL and GOOGLE_PLAY.
         */
        val mapper: (SubscriptionDTO) -> SubscriptionInfo = { subscriptionDTO ->
            subscriptionDTO.subscription?.let {subscription->
                SubscriptionInfo(
                    currentSubscription = when(subscription.planName) {
                        "Monthly" -> SubscriptionInfo.Plan.MONTHLY
                        "Annual" -> SubscriptionInfo.Plan.ANNUAL
                        "3-month promo trial" -> SubscriptionInfo.Plan.TRIAL
                        "1-month promo trial" -> SubscriptionInfo.Plan.TRIAL
                        "6-month promo trial" -> SubscriptionInfo.Plan.TRIAL
                        "12-month promo trial" -> SubscriptionInfo.Plan.TRIAL
                        else -> SubscriptionInfo.Plan.FREE
                    },
                    id = subscription.id,
                    subscriptionVendor = when(subscription.provider){
                        "Roku" -> SubscriptionInfo.Vendor.ROKU
                        "iTunes" -> SubscriptionInfo.Vendor.APPLE
                        "Amazon" -> SubscriptionInfo.Vendor.AMAZON
                        "Sberbank" -> SubscriptionInfo.Vendor.WEB_SITE
                        "Braintree" -> SubscriptionInfo.Vendor.WEB_SITE
                        "Google Play" -> SubscriptionInfo.Vendor.GOOGLE_PLAY
                        "Trial" -> SubscriptionInfo.Vendor.WEB_SITE
                        else -> SubscriptionInfo.Vendor.UNKNOWN
                    },
                    nextBillingDate = subscription.billingPeriodEndDate,
                    endDate = subscription.endDate
                )
            } ?: SubscriptionInfo.empty()
        }
    }
}
