/*
 * Gson fills this from the API answer, and mapperToVO keeps only the text and whether the mail
 * went out.
 */
package tv.motorsport.mobile.data.entity

import app.model.EmailConfirmation
import com.google.gson.annotations.SerializedName

/**
 * The answer to a confirmation email request: a status ("success" when the mail was sent), a text
 * for the user and the seconds to wait before another mail can be asked for.
 */
data class EmailConfirmationDTO(
    @SerializedName("status") val status: String,
    @SerializedName("text") val text: String,
    @SerializedName("time_before_send") val timeBeforeSend: Int
) {
    companion object {
        /**
         * Only the exact status "success" maps to true; timeBeforeSend is dropped.
         */
        val mapperToVO: (EmailConfirmationDTO) -> EmailConfirmation =
            { EmailConfirmation(it.text, it.status == "success") }
    }
}
