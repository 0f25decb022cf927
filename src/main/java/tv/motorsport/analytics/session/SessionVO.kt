/*
 * Maps the serial names sessionid and max_sending_freq onto camel-case properties for kotlinx
 * serialization.
 */
package tv.motorsport.analytics.session

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionVO(
    @SerialName("sessionid")
    val sessionId: String,
    @SerialName("max_sending_freq")
    val maxSendingFreq: Int,
)
