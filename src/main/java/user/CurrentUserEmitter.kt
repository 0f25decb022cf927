/*
 * Models whether a user is logged in and publishes changes through an RxJava BehaviorSubject,
 * dropping repeats.
 */
package user

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Who is using the app: nobody logged in, or the user with this id.
 */
sealed class CurrentUser {
    object LoggedOut : CurrentUser()
    data class LoggedIn(val userId: Int) : CurrentUser()
}

/**
 * Hands the current user to whoever observes it. It starts as LoggedOut until told otherwise; a
 * new subscriber gets the latest value at once.
 */
class CurrentUserEmitter {

    private val current = BehaviorSubject.createDefault<CurrentUser>(CurrentUser.LoggedOut)

    fun currentUser(): BehaviorSubject<CurrentUser> = current

    /** Passes the user on, only when it differs from the current one. */
    fun emit(user: CurrentUser) {
        // LoggedIn is a data class and LoggedOut is a single object, so LoggedIn(5) after
        // LoggedIn(5), or LoggedOut after LoggedOut, emits nothing.
        if (current.value != user) current.onNext(user)
    }
}
