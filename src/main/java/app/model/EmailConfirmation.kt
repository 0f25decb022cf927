/*
 * Wraps a private message and a success flag in a value whose equality and hash use both fields,
 * exposed only through equals, hashCode and toString.
 */
package app.model

class EmailConfirmation(
        private val message: String,
        private val isSuccessful: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailConfirmation) return false

        if (message != other.message) return false
        if (isSuccessful != other.isSuccessful) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // After the message hash is multiplied by 31, true adds 1 and false adds 0.
        result = 31 * result + (if (isSuccessful) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "EmailConfirmationVO(message=$message, isSuccessful=$isSuccessful)"
    }
}
