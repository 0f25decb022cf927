/*
 * ViewModel for an episode's pay-per-view purchase screen. Each current-user emission reloads the
 * episode's access state, the Play purchases already owned and the SKU details, then pairs every
 * purchase option with its matching details and earlier purchase as PurchaseModels.
 * launchPurchaseFlow sends logged-out users to login; otherwise it runs the billing flow or reuses
 * an owned purchase, and purchasePPV hands the receipt to the server, consumes it and publishes
 * the new access state. Two countdown LiveData follow purchaseState, and processing is false while
 * a purchase is in flight.
 */
package promo

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavController
import app.billing.BillingFacade
import app.episode.nav.EpisodeHostFragmentDirections
import app.livedata.MutableLiveStateData
import app.livedata.ObservableStateLiveData
import app.model.EpisodeAccess
import user.CurrentUserEmitter
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import episode.EpisodeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.base.BaseViewModel
import tv.motorsport.mobile.presentation.flow.settings.SettingsFlowMode
import user.CurrentUser

class PurchasesViewModel(private val episodeId: Int, private val episodeUseCase: EpisodeUseCase, private val billing: BillingFacade, private val currentUserEmitter: CurrentUserEmitter) : BaseViewModel() {

    private val mutablePurchaseState = MutableLiveStateData<EpisodeAccess.AccessState>()
    val purchaseState = mutablePurchaseState as ObservableStateLiveData<EpisodeAccess.AccessState>

    /**
     * skuDetails is null when the option is not a PurchaseItem or billing returned no details for
     * its sku; previouslyPurchased is an owned purchase whose first sku equals the option's sku.
     */
    data class PurchaseModel(
            val option: EpisodeAccess.PurchaseOption,
            val skuDetails: SkuDetails?,
            val previouslyPurchased: Purchase?)

    private val mutablePurchaseModels = MutableLiveData<List<PurchaseModel>>()
    val purchaseModels = mutablePurchaseModels as LiveData<List<PurchaseModel>>

    /**
     * Written only by activatePPV: loading, then true or the error.
     */
    private val activationStatus = MutableLiveStateData<Boolean>()

    private val mutableProcessing = MutableLiveData<Boolean>()
    val processing = mutableProcessing as LiveData<Boolean>

    init {
        // Every user emission triggers a full reload, so a login or logout refreshes prices and
        // access.
        store.add(currentUserEmitter.currentUser().subscribe { onCurrentUserChanged(it) })
    }

    private fun onCurrentUserChanged(it: CurrentUser) {
        updateEpisodeAccessState()
    }

    /**
     * Emits the seconds left until expiresAt, in epoch seconds, for PendingActivation states. For
     * example, expiresAt = now + 3 emits 3, 2, 1, 0. At 0 it reloads access so the screen can
     * leave pending activation. Other states yield a LiveData with no value.
     */
    fun getEpisodeActivationExpirationCountdownLD() =
             purchaseState.switchMap {featureAccess ->
                MutableLiveData<Long>().apply {
                        (featureAccess.data as? EpisodeAccess.AccessState.PendingActivation)?.run {
                            val endTime =  this.expiresAt
                            if (endTime > 0 && endTime >= (System.currentTimeMillis()/1000)) {
                                launch(Dispatchers.Main) {
                                    while (endTime >= System.currentTimeMillis()/1000) {
                                        value = endTime - System.currentTimeMillis()/1000
                                        // The reload fires only on a tick that lands exactly on 0.
                                        if ((endTime - System.currentTimeMillis()/1000) == 0L)
                                            updateEpisodeAccessState()
                                        delay(1000)
                                    }
                                }
                            } else {
                                value = 0
                            }
                        }
                    }
            }

    /**
     * Same as the activation countdown, but for Rental, with rentDuration read as an end time in
     * epoch seconds. The strict comparison stops the loop before 0, so the loop never emits 0 and
     * never reloads.
     */
    fun getEpisodeAccessExpirationCountdownLD() =
            purchaseState.switchMap {featureAccess ->
                MutableLiveData<Long>().apply {
                    (featureAccess.data as? EpisodeAccess.AccessState.Locked.Rental)?.run {
                        val endTime = this.rentDuration
                        if (endTime > 0 && endTime > System.currentTimeMillis()/1000) {
                            launch(Dispatchers.Main) {
                                while (endTime > System.currentTimeMillis()/1000) {
                                    value = endTime-System.currentTimeMillis()/1000
                                    delay(1000)
                                }
                            }
                        } else {
                            value = 0
                        }
                    }
                }
            }

    private fun updateEpisodeAccessState(){
        launch(Dispatchers.Main) {
            mutablePurchaseState.postLoading()
            try {
                // Owned purchases are loaded first so each option can be marked as already bought.
                val previousPurchases = billing.getPurchases()
                val episodePurchaseInfo = episodeUseCase.getEpisodeAccessInfo(episodeId)
                // Access is published before the SKU lookup; any later exception replaces it with
                // an error.
                mutablePurchaseState.postData(episodePurchaseInfo.access)

                // Only PurchaseItem options carry a sku to query.
                val purchaseSkuList = episodePurchaseInfo.purchaseOptions
                        .filterIsInstance(EpisodeAccess.PurchaseOption.PurchaseItem::class.java)
                        .map { it.sku }

                val skuDetailsResult = billing.getSkusDetailsBySkuList(purchaseSkuList)
                val skuDetail = skuDetailsResult.skuDetailsList

                // Keeps the server's option order; only the first matching details and purchase
                // are used.
                mutablePurchaseModels.value = episodePurchaseInfo.purchaseOptions.map { option ->
                    PurchaseModel(
                            option,
                            skuDetail?.firstOrNull {
                                it.sku == (option as? EpisodeAccess.PurchaseOption.PurchaseItem)?.sku
                            },
                            previousPurchases.firstOrNull {
                                it.skus.firstOrNull() == (option as? EpisodeAccess.PurchaseOption.PurchaseItem)?.sku

                            })
                }
            } catch (t: Exception) {
                mutablePurchaseState.postError(t)
            }
        }
    }

    /**
     * Starts its own coroutine and returns without waiting for it.
     */
    private suspend fun purchasePPV(it: PurchaseModel, receipt: Purchase) {
        launch(Dispatchers.Main) {
            mutablePurchaseState.postLoading()
            try {
                val purchaseOption: EpisodeAccess.PurchaseOption.PurchaseItem? = (it.option as? EpisodeAccess.PurchaseOption.PurchaseItem)
                if (purchaseOption != null && it.skuDetails != null) {
                    val purchaseType = purchaseOption.purchaseType
                    // The receipt's raw JSON goes to the server with the purchase type.
                    val episodeAccessInfo = episodeUseCase.getEpisodeAccessForType(episodeId, purchaseType, receipt.originalJson)
                    // The purchase is consumed only after the server grants access. If the grant
                    // throws, the purchase stays owned, shows up as previouslyPurchased on the
                    // next load, and can be resubmitted.
                    billing.consume(receipt.purchaseToken)
                    mutablePurchaseState.postData(episodeAccessInfo.access)
                }
            } catch (e: Exception) {
                mutablePurchaseState.postError(e)
            } finally {
                // Runs on success, failure or skipped input, ending the processing flag set by
                // launchPurchaseFlow.
                mutableProcessing.value = true
            }
        }
    }

    fun activatePPV() {
        activationStatus.postLoading()
        launch(Dispatchers.Main) {
            try {
                val response = episodeUseCase.fetchEpisodeSource(episodeId = episodeId)
                activationStatus.postData(true)
                // The fetched source response is published as the new access state.
                mutablePurchaseState.postData(response)
            } catch (e: Exception) {
                activationStatus.postError(e)
            }
        }
    }

    fun launchPurchaseFlow(purchase: PurchaseModel, activity: Activity, navigation: NavController): Job {
       return launch {
            // Uses the emitter's current value; logged-out users are sent to the login flow
            // instead.
            if (currentUserEmitter.currentUser().value is CurrentUser.LoggedOut) {
                navigation.navigate(EpisodeHostFragmentDirections.actionEpisodeDestToFlow().setFlowMode(SettingsFlowMode.LOGIN_FLOW))
            } else {
                if (purchase.option is EpisodeAccess.PurchaseOption.PurchaseItem && purchase.skuDetails != null) {
                    // Cleared here; set back true by purchasePPV's finally or by a billing result
                    // with no receipt.
                    mutableProcessing.value = false
                    if (purchase.previouslyPurchased == null) {
                        billing.launchPurchaseFlow(purchase.skuDetails, activity) { result ->
                            val receipt = result.component1()
                            if (receipt != null) {
                                // The billing callback runs outside any coroutine, so a new one is
                                // needed to call the suspend purchasePPV.
                                this@PurchasesViewModel.launch(Dispatchers.Main){
                                    purchasePPV(purchase, receipt)
                                }
                            }
                            else {
                                mutableProcessing.value = true
                            }
                        }
                    } else {
                        // Already owned and unconsumed, so the billing UI is skipped and the
                        // stored receipt is resubmitted.
                        purchasePPV(purchase, purchase.previouslyPurchased)
                    }
                }
            }
        }
    }
}
