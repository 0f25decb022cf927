/*
 * Account settings view model that drives login, registration, profile edits, password change,
 * account deletion and subscription checks against UserRepository. Most actions create a fresh
 * MutableLiveStateData, fill it from a repository call launched on Dispatchers.IO through
 * postDeferredData, and return it so the caller observes only that request. Successful
 * user-returning calls also push the User into the shared genderResult holder, which feeds
 * displayName, while text notices go out through noticeEvents or toastEvents. Login state and the
 * current subscription are re-read together through notifyLoginStateChanged whenever a session
 * starts or ends.
 */
package app.settings.auth

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.UserRepository
import app.livedata.MutableLiveStateData
import app.livedata.ObservableStateLiveData
import app.livedata.SingleLiveEvent
import app.model.Auth
import app.model.Gender
import app.model.SubscriptionVO as Subscription
import app.model.User
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.map
import app.result.onSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.motorsport.mobile.R

class AuthViewModel(
    private val context: Context,
    private val currentUser: UserRepository
) : BaseViewModel() {
    /**
     * Holds isLoggedIn() as last read by notifyLoginStateChanged, not a live view of the
     * repository.
     */
    private val loginStateMutable: MutableLiveData<Boolean> = MutableLiveData()
    val loginState: LiveData<Boolean> = loginStateMutable
    /**
     * Shared latest-User holder: gender, name, username, login, register and fetchUser results all
     * land here.
     */
    private val genderResult: MutableLiveStateData<User> =
        MutableLiveStateData()
    val genderResultLive: ObservableStateLiveData<User> = genderResult
    private val noticeEvents = SingleLiveEvent<String>()
    val noticeMessages: LiveData<String> = noticeEvents
    private val subscriptionResult: MutableLiveStateData<Subscription> =
        MutableLiveStateData()
    val subscription: ObservableStateLiveData<Subscription> = subscriptionResult
    /**
     * Only ever posted null, by clearSession, so displayName drops to null after logout.
     */
    private val nameSignal = MutableLiveData<String>()
    private val mediatorDisplayName = MediatorLiveData<String>()
    val displayName: LiveData<String> = mediatorDisplayName
    val toastEvents = SingleLiveEvent<String>()

    private fun clearSession() {
        currentUser.clearSession()
        nameSignal.postValue(null)
        // Re-reads login state so loginState and the subscription reflect the cleared session.
        notifyLoginStateChanged()
    }

    fun changeGender(gender: Gender): ObservableStateLiveData<User> {
        val genderLiveData = MutableLiveStateData<User>()
        launch(Dispatchers.IO) {
            genderLiveData.postDeferredData {
                val response = currentUser.updateGender(gender)
                // The same response is copied into the shared holder and returned, so the per-call
                // holder and genderResult see one result.
                response onSuccess { genderResult.postData(it) }
                response
            }
        }
        return genderLiveData
    }

    fun changeName(name: String, surname: String): ObservableStateLiveData<User> {
        val nameLiveData = MutableLiveStateData<User>()
        launch(Dispatchers.IO) {
            nameLiveData.postDeferredData {
                val response = currentUser.updateName(name, surname)
                response onSuccess {
                    genderResult.postData(it)
                    noticeEvents.postValue(context.getString(R.string.name_changed))
                }
                response
            }
        }
        return nameLiveData
    }

    fun changePassword(
        old: String,
        new: String,
        confirm: String
    ): ObservableStateLiveData<Auth> {
        // Password results go only to this per-call holder; genderResult is left untouched.
        val passwordLiveData = MutableLiveStateData<Auth>()
        launch(Dispatchers.IO) {
            passwordLiveData.postDeferredData {
                val response = currentUser.changePassword(
                    old,
                    new,
                    confirm
                )
                response onSuccess {
                    noticeEvents.postValue(context.getString(R.string.password_changed))
                }
                response
            }
        }
        return passwordLiveData
    }

    fun changeUsername(username: String): ObservableStateLiveData<User> {
        val usernameLiveData = MutableLiveStateData<User>()
        launch(Dispatchers.IO) {
            usernameLiveData.postDeferredData {
                val response = currentUser.updateUsername(username)
                response onSuccess {
                    genderResult.postData(it)
                    noticeEvents.postValue(context.getString(R.string.username_changed))
                }
                response
            }
        }
        return usernameLiveData
    }

    /**
     * Filled by updateEmailConfirmedStatus with the fetched isEmailConfirmed flag and reset to
     * null by logout.
     */
    val deleteStatus: LiveData<Boolean>
        get() = deleteStatusMutable
    private val deleteStatusMutable = MutableLiveData<Boolean>()
    private var deleteUserResult = MutableLiveStateData<Subscription>()
    /**
     * Declared var, so a caller that read it before a successful deletion keeps the old holder.
     */
    var activeSubscription: ObservableStateLiveData<Subscription> = deleteUserResult

    /**
     * On success the session is ended through logout() and the result holder is replaced for a
     * later deletion; after a refused password the same holder answers the next try.
     */
    fun deleteUser(password: String) {
        launch(Dispatchers.IO) {
            deleteUserResult.postDeferredData {
                val response = currentUser.deleteUser(password)
                // logout assigns LiveData.value directly, which must happen on the main thread,
                // hence the switch to Main; this coroutine is not joined, so the response can be
                // posted before logout runs.
                launch(Dispatchers.Main) {
                    if (response is Result.Success) {
                        logout()
                        // Swap in a fresh result holder for the next deletion
                        deleteUserResult = MutableLiveStateData()
                        activeSubscription = deleteUserResult
                    }
                }
                response
            }
        }
    }

    init {
        // displayName follows whichever source emitted last: the name from the shared User, or the
        // null sent on session clear.
        mediatorDisplayName.addSource(genderResultLive) {
            mediatorDisplayName.value = it.data?.name
        }
        mediatorDisplayName.addSource(nameSignal) {
            mediatorDisplayName.value = it
        }
        // notifyLoginStateChanged also calls updateCurrentSubscription, so startup fetches the
        // subscription twice; all four refreshes run in separate coroutines with no fixed
        // completion order.
        notifyLoginStateChanged()
        updateCurrentUserInfo()
        updateCurrentSubscription()
        updateEmailConfirmedStatus()
    }

    /**
     * The returned flag is isEmailConfirmed, not credential validity: a successful login with an
     * unconfirmed email yields false, stores the User, and leaves loginState unchanged.
     */
    fun doLogin(email: String, password: String): ObservableStateLiveData<Boolean> {
        val statusLiveData = MutableLiveStateData<Boolean>()
        launch(Dispatchers.IO) {
            statusLiveData.postDeferredData {
                val response = currentUser.login(email, password)
                response onSuccess {
                    genderResult.postData(it.user)
                    if (it.user.isEmailConfirmed) notifyLoginStateChanged()
                    // The same flag reaches statusLiveData again through the mapped result
                    // returned below.
                    statusLiveData.postData(it.user.isEmailConfirmed)
                }
                response.map { it.user.isEmailConfirmed }
            }
        }
        return statusLiveData
    }

    fun doRegister(
        email: String,
        password: String,
        confirmPassword: String,
        refferalCode: Boolean
    ): ObservableStateLiveData<Auth> {
        val registerLiveData = MutableLiveStateData<Auth>()
        launch(Dispatchers.IO) {
            registerLiveData.postDeferredData {
                val authResult = currentUser.register(
                    email,
                    password,
                    confirmPassword,
                    refferalCode
                )
                authResult onSuccess {
                    genderResult.postData(it.user)
                    // Unlike doLogin, registration refreshes login state whatever the email
                    // confirmation status.
                    notifyLoginStateChanged()
                }
                authResult
            }
        }
        return registerLiveData
    }

    /**
     * Each call builds a new mediator; every emission of subscription, in any state, triggers a
     * hasPremiumAccess query on IO, and only that Boolean is posted, not the subscription.
     */
    fun observePremiumAccess(): LiveData<Boolean> {
        val premiumAccess = MediatorLiveData<Boolean>()
        premiumAccess.addSource(subscription) {
            launch(Dispatchers.IO) {
                premiumAccess.postValue(currentUser.hasPremiumAccess())
            }
        }
        return premiumAccess
    }

    /**
     * Uses direct value assignments, so it must be called on the main thread; the toast is set at
     * once while clearSession's null name and login refresh arrive later through postValue and a
     * launched coroutine.
     */
    fun logout() {
        deleteStatusMutable.value = null
        clearSession()
        toastEvents.value = context.getString(R.string.logged_out)
    }

    fun sendEmailConfirmation(email: String): ObservableStateLiveData<Boolean> {
        val confirmationLiveData = MutableLiveStateData<Boolean>()
        launch(Dispatchers.IO) {
            confirmationLiveData.postDeferredData {
                // The repository payload is dropped: success becomes true and a failure passes
                // through map unchanged.
                currentUser.sendEmailConfirmation(email).map { true }
            }
        }
        return confirmationLiveData
    }

    fun updateEmailConfirmedStatus(): ObservableStateLiveData<Boolean> {
        val emailConfirmationLiveData = MutableLiveStateData<Boolean>()
        launch(Dispatchers.IO) {
            emailConfirmationLiveData.postDeferredData {
                // On success the flag is also copied into deleteStatusMutable, so deleteStatus
                // mirrors email confirmation.
                currentUser.fetchUser()
                    .map { it.isEmailConfirmed }
                    .onSuccess {
                        deleteStatusMutable.postValue(it)
                    }
            }
        }
        return emailConfirmationLiveData
    }

    /**
     * Returns the Job; the result goes to the shared subscriptionResult that observePremiumAccess
     * watches.
     */
    fun updateCurrentSubscription() = launch(Dispatchers.IO) {
        subscriptionResult.postDeferredData { currentUser.fetchSubscription() }
    }

    /**
     * Refreshing the shared User holder also updates displayName through the mediator.
     */
    fun updateCurrentUserInfo() = launch(Dispatchers.IO) {
        genderResult.postDeferredData { currentUser.fetchUser() }
    }

    /**
     * Runs on Main because loginStateMutable.value is assigned directly, so isLoggedIn() is also
     * called on the main thread.
     */
    private fun notifyLoginStateChanged() = launch(Dispatchers.Main) {
        loginStateMutable.value = currentUser.isLoggedIn()
        updateCurrentSubscription()
    }
}
