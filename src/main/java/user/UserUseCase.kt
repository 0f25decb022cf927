/*
 * Answers questions about the current user by asking UserRepositoryContract, and registers store
 * purchases. isPremium, and isPremiumContentUnlocked through it, first run the private isLoggedIn.
 * isLoggedIn publishes what it finds to CurrentUserEmitter, so a premium check can change what the
 * emitter's subscribers see. createSubscription returns a package mismatch as an error Result
 * instead of throwing it.
 */
package user

import account.UserRepositoryContract
import android.content.Context
import app.model.SubscriptionVO as Subscription
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.getOrNull
import tv.motorsport.mobile.domain.exceptions.SystemException

/**
 * The current user's standing: logged in or not, premium or not, and buying a subscription. Every
 * login check also tells the CurrentUserEmitter what it found.
 */
class UserUseCase(
    private val userRepository: UserRepositoryContract,
    private val currentUserEmitter: CurrentUserEmitter,
    private val context: Context,
) {
    /** The stored user id as text, null when logged out. */
    val userId: String?
        get() = userRepository.getStoredUserId()?.toString()

    /**
     * A blocking call: a logged-in user with a plan other than FREE. A failed subscription request
     * counts as not premium.
     */
    fun isPremium(): Boolean {
        if (!isLoggedIn()) return false
        val plan = userRepository.getSubscription().getOrNull()?.currentSubscription
        // For example, a MONTHLY plan gives true, while FREE or a null plan gives false.
        return plan != null && plan != Subscription.Plan.FREE
    }

    fun isPremiumContentUnlocked(): Boolean = isPremium()

    /**
     * Throws SystemException when the app does not run under [packageName], so a purchase made
     * for that package cannot belong to it.
     */
    fun validatePackage(packageName: String) {
        if (context.packageName != packageName) {
            throw SystemException("The app runs as ${context.packageName}, not $packageName")
        }
    }

    /** Registers a store purchase as the user's subscription. */
    fun createSubscription(receipt: String, packageName: String): Result<Subscription, Exception> {
        // subscribe runs only after the package check passes. Only SystemException is caught and
        // turned into Result.error, so any other exception from subscribe propagates.
        return try {
            validatePackage(packageName)
            userRepository.subscribe(receipt)
        } catch (e: SystemException) {
            Result.error(e)
        }
    }

    private fun isLoggedIn(): Boolean {
        val userId = userRepository.getStoredUserId()
        // The repository flag and a stored id are both required. A logged-in flag without an id
        // counts as logged out.
        val loggedIn = userRepository.isLoggedIn() && userId != null
        // userId is checked again here so the compiler can smart-cast it to Int for LoggedIn. The
        // loggedIn flag alone does not allow that cast.
        currentUserEmitter.emit(if (loggedIn && userId != null) CurrentUser.LoggedIn(userId) else CurrentUser.LoggedOut)
        return loggedIn
    }
}
