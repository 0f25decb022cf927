/*
 * Holds an episode's access state and purchase options as read from JSON, and converts them into
 * the app's EpisodeAccess model. convertToVO maps each option by its type: rent needs a sku and
 * both periods, buy needs only a sku, and subscription rent becomes NoPurchase.
 */
package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName
import app.model.EpisodeAccess

data class EpisodeAccessInfoDTO(
    val access: EpisodeAccessDTO,
    val purchaseOptions: List<PurchaseOption>?,
) {
    fun convertToVO(): EpisodeAccess {
        // A null purchaseOptions list becomes an empty list. When a required field is null, the
        // `!!` operator throws a NullPointerException, the catch returns null, and mapNotNull then
        // drops that option.
        return EpisodeAccess(
            access.convertToVO(),
            purchaseOptions?.mapNotNull { option ->
                // Options missing a required field are skipped
                try {
                    when (option.type) {
                        // For example, a rent option that has a sku but a null rentPeriod is
                        // dropped instead of being built.
                        PurchaseOption.PurchaseType.Rent -> EpisodeAccess.PurchaseOption.PurchaseItem.PricedPurchaseItem(
                            option.sku!!,
                            EpisodeAccess.PurchaseOption.PurchaseType.RENT,
                            option.pendingPeriod!!,
                            option.rentPeriod!!,
                        )

                        PurchaseOption.PurchaseType.Buy -> EpisodeAccess.PurchaseOption.PurchaseItem.SimplePurchaseItem(
                            option.sku!!,
                            EpisodeAccess.PurchaseOption.PurchaseType.BUY,
                        )

                        // This branch reads no optional field, so subscription rent options are
                        // never dropped.
                        PurchaseOption.PurchaseType.SubscriptionRent -> EpisodeAccess.PurchaseOption.NoPurchase
                    }
                } catch (e: NullPointerException) {
                    null
                }
            } ?: emptyList()
        )
    }

    data class PurchaseOption(
        val type: PurchaseType,
        val sku: String? = null,
        val pendingPeriod: Long? = null,
        val rentPeriod: Long? = null,
    ) {
        /**
         * The when in convertToVO is an exhaustive expression over these constants, so any new
         * constant needs a matching branch there.
         */
        enum class PurchaseType {
            /**
             * SerializedName gives the wire name for each constant.
             */
            @SerializedName("rent")
            Rent,
            @SerializedName("buy")
            Buy,
            @SerializedName("subscription_rent")
            SubscriptionRent,
        }
    }
}
