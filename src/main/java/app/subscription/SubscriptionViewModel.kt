/*
 * Loads available subscription SKUs, runs the purchase flow and restores the last purchase. Each
 * purchase is registered through the user use case, and progress is reported through state
 * LiveData. Background work runs in coroutines on Dispatchers.IO.
 */
package app.subscription

import kotlinx.coroutines.Dispatchers
import android.app.Activity
import app.billing.BillingFacade
import app.livedata.MutableLiveStateData
import app.livedata.ObservableStateLiveData
import app.model.SubscriptionVO as Subscription
import user.UserUseCase
import app.base.BaseViewModel
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tv.motorsport.mobile.domain.exceptions.SystemException
import tv.motorsport.mobile.utils.billing.BillingException

class SubscriptionViewModel(
    private val billing: BillingFacade,
    private val userUseCase: UserUseCase
) : BaseViewModel() {

    private val skuDetails = MutableLiveStateData<List<SkuDetails>>()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Every call returns the same skuDetails LiveData and starts a new load. If package validation
     * throws SystemException, the error is set synchronously and no load is launched.
     */
    fun getSkuLSD(): ObservableStateLiveData<List<SkuDetails>> {
        try {
            userUseCase.validatePackage("tv.motorsport.mobile")

            launch(Dispatchers.IO) {
                skuDetails.smartDeferredPostData {
                    async {
                        billing.getAvailablePurchases()
                    }
                }
            }
        } catch (ex: SystemException) {
            skuDetails.setError(ex)
        }

        return skuDetails
    }

    fun initBillingFlow(skuDetails: SkuDetails, activity: Activity): ObservableStateLiveData<Subscription> {
        val result = MutableLiveStateData<Subscription>()
        result.setLoading()

        // The error is handled before the purchase, so if both are present the error state is set
        // first. The purchase's original JSON is then registered on IO.
        billing.launchPurchaseFlow(skuDetails, activity) { googlePlaySubscriptionCreationResult ->
            googlePlaySubscriptionCreationResult.component2()?.let { error ->
                result.setError(error)
            }

            googlePlaySubscriptionCreationResult.component1()?.let { purchase ->
                launch(Dispatchers.IO) {
                    result.postDeferredData {
                        userUseCase.createSubscription(purchase.originalJson, "tv.motorsport.mobile")
                    }
                }
            }
        }

        return result
    }

    fun restorePurchase(): ObservableStateLiveData<Subscription> {
        val result = MutableLiveStateData<Subscription>()

        launch(Dispatchers.IO) {
            result.postLoading()

            val subscriptionJson = billing.getLastPurchase()

            if (subscriptionJson == null) {
                // When no stored purchase exists, the result is an error, a BillingException with
                // code -2, rather than empty data.
                result.postError(BillingException("Active subscriptions not found", -2))
            } else {
                result.postDeferredData {
                    userUseCase.createSubscription(subscriptionJson, "tv.motorsport.mobile")
                }
            }
        }

        return result
    }
}
