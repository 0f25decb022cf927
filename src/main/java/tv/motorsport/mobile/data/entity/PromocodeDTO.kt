/*
 * Describes a promo code as it arrives in JSON and turns it into the app's promo code model. Gson
 * fills the outer class and its nested code type from the keys in the annotations. The companion's
 * mapper copies both into the model types and changes the status text into an enum.
 */
package tv.motorsport.mobile.data.entity

import android.annotation.SuppressLint
import app.model.PromocodeVO as Promocode
import app.model.CodeType as PromocodeType
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import tv.motorsport.mobile.domain.entity.PromocodeStatus
import java.util.Locale

/**
 * Only updatedAt and expiring may be null, and the mapper passes them on unchanged. The model
 * receives expiring as expirationDate.
 */
internal data class PromocodeDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("status") val status: String,
    @SerializedName("value") val value: String,
    @SerializedName("codeType") val codeType: CodeType,
    @SerializedName("createdAt") val createdAt: DateTime,
    @SerializedName("updateAt") val updatedAt: DateTime?,
    @SerializedName("expiring") val expiring: DateTime?
) {
    data class CodeType(
        @SerializedName("id") val id: Int,
        @SerializedName("description") val description: String,
        @SerializedName("createdAt") val createdAt: DateTime,
        @SerializedName("startDate") val startDate: DateTime,
        @SerializedName("endDate") val endDate: DateTime,
        @SerializedName("duration") val duration: Int,
        @SerializedName("enabled") val isEnabled: Boolean
    )

    /**
     * The status is upper-cased with the device's default locale before PromocodeStatus.valueOf,
     * so "active" becomes "ACTIVE". A status with no matching constant makes valueOf throw
     * IllegalArgumentException, and then the whole mapping fails.
     */
    companion object {
        @SuppressLint("DefaultLocale")
        internal val mapperToVO: (PromocodeDTO) -> Promocode = {
            Promocode(
                id = it.id,
                status = PromocodeStatus.valueOf(it.status.uppercase(Locale.getDefault())),
                value = it.value,
                codeType = with(it.codeType) {
                    // Copies the nested code type field by field into the model's code type. The
                    // only renamed field is isEnabled, which becomes enabled.
                    PromocodeType(
                        id = id,
                        description = description,
                        createdAt = createdAt,
                        startDate = startDate,
                        endDate = endDate,
                        duration = duration,
                        enabled = this.isEnabled
                    )
                },
                createdAt = it.createdAt,
                updatedAt = it.updatedAt,
                expirationDate = it.expiring
            )
        }
    }
}
