/*
 * Pairs an access state with a list of purchase options, using sealed hierarchies so a when over
 * AccessState or PurchaseOption can be exhaustive without an else branch.
 */
package app.model

data class EpisodeAccess(
    val access: AccessState,
    val purchaseOptions: List<PurchaseOption>
) {
    /**
     * Every state is Locked, Unlocked or PendingActivation; the object cases are singletons, so
     * identity checks work for them.
     */
    sealed class AccessState {

        sealed class Locked : AccessState() {
            object Unavailable : Locked()
            class Rental(val rentDuration: Long) : Locked()
        }

        sealed class Unlocked : AccessState() {
            object Free : Unlocked()
            object Subscribed : Unlocked()
            object Purchased : Unlocked()
        }

        /**
         * As a data class, its equality and toString include the private rentDuration as well as
         * expiresAt.
         */
        data class PendingActivation(private val rentDuration: Long, val expiresAt: Long) : AccessState()
    }

    sealed class PurchaseOption {

        sealed class PurchaseItem(val sku: String, val purchaseType: PurchaseType) : PurchaseOption() {
            class SimplePurchaseItem(sku: String, purchaseType: PurchaseType) : PurchaseItem(sku, purchaseType)
            class PricedPurchaseItem(sku: String, purchaseType: PurchaseType, val duration: Long, val expiry: Long) : PurchaseItem(sku, purchaseType)
        }

        enum class PurchaseType(val label: String) {
            RENT("rent"),
            BUY("buy")
        }

        object NoPurchase : PurchaseOption()
    }

    override fun toString(): String {
        return "EpisodeAccessVO(access=$access, purchaseOptions=$purchaseOptions)"
    }
}
