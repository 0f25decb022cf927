/*
 * Bundles two token strings with a user into a value compared on all three fields; the tokens are
 * private, so only the user is readable as a property.
 */
package app.model

class Auth(
        private val accessToken: String,
        private val refreshToken: String,
        val user: User
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Auth) return false

        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        // The user check relies on User.equals, which decides whether two separately built Auth
        // values match.
        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthVO(accessToken=$accessToken, refreshToken=$refreshToken, user=$user)"
    }
}
