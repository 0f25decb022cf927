/*
 * Exposes whether premium content is unlocked as loading, data or error states:
 * checkPremiumContentUnlocked marks loading, queries the user use case on the IO dispatcher, then
 * posts the result or the caught exception.
 */
package seeall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.livedata.MutableLiveStateData
import user.UserUseCase as UserUc
import app.base.BaseViewModel

class SeeAllViewModel(
    private val userUC: UserUc
): BaseViewModel() {

    val premiumUnlocked = MutableLiveStateData<Boolean>()

    fun checkPremiumContentUnlocked(): Job = launch {
        try {
            premiumUnlocked.setLoading()
            premiumUnlocked.postData(
                async(Dispatchers.IO) { userUC.isPremiumContentUnlocked() }.await()
            )
        } catch (e: Exception) {
            premiumUnlocked.setError(e)
        }
    }

}
