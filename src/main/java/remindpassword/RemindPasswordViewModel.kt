/*
 * Asks SystemRepositoryContract to send a password-reset email to the given address, on the IO
 * dispatcher. Progress is reported through a state holder created for each call.
 */
package remindpassword

import app.base.BaseViewModel
import app.livedata.MutableLiveStateData
import app.livedata.ObservableStateLiveData
import app.model.RequestEmailResultVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import system.SystemRepositoryContract

/**
 * Asks the backend to send the password-reset email.
 */
class RemindPasswordViewModel(private val systemRepository: SystemRepositoryContract) : BaseViewModel() {

    /**
     * Each call returns its own holder: loading, then the answer or the error.
     */
    fun requestEmail(email: String): ObservableStateLiveData<RequestEmailResultVO> {
        val requestLiveData = MutableLiveStateData<RequestEmailResultVO>()
        // The coroutine runs on IO, so the holder is updated through its post methods rather than
        // set directly.
        launch(Dispatchers.IO) {
            requestLiveData.postLoading()
            try {
                systemRepository.requestRestorePasswordEmail(email).collect { result ->
                    requestLiveData.postDeferredData { result }
                }
            } catch (e: Exception) {
                requestLiveData.postError(e)
            }
        }
        // Returned before the request has run; callers observe it to learn the outcome.
        return requestLiveData
    }
}
