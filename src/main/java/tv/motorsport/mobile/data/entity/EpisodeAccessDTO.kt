/*
 * Gson fills the type string and the optional times, and convertToVO maps them to the domain
 * access state, falling back to Unavailable whenever a case cannot be built.
 */
package tv.motorsport.mobile.data.entity

import app.model.EpisodeAccess
import com.google.gson.annotations.SerializedName

/**
 * The user's access to one episode, as the access info endpoint sends it. Times are epoch seconds.
 */
data class EpisodeAccessDTO(
    @SerializedName("type") val type: String,
    @SerializedName("rentDuration") val rentDuration: Long? = null,
    @SerializedName("expiresAt") val expiresAt: Long? = null,
) {
    /**
     * An unknown type, or a rental or pending activation without its times, is Unavailable.
     */
    fun convertToVO(): EpisodeAccess.AccessState = when (type) {
        "free" -> EpisodeAccess.AccessState.Unlocked.Free
        "subscribed" -> EpisodeAccess.AccessState.Unlocked.Subscribed
        "purchased" -> EpisodeAccess.AccessState.Unlocked.Purchased
        "rental" -> rentDuration?.let { EpisodeAccess.AccessState.Locked.Rental(it) }
        "pending_activation" -> if (rentDuration != null && expiresAt != null) {
            // Both times must be present: a pending activation with rentDuration 3600 but no
            // expiresAt becomes Unavailable; as vals they are used here as non-null after the
            // check.
            EpisodeAccess.AccessState.PendingActivation(rentDuration, expiresAt)
        } else null
        else -> null
    } ?: EpisodeAccess.AccessState.Locked.Unavailable
}
