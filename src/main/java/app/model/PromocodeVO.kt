/*
 * Promo code record with status, value and code type; creation time is always set, while update
 * and expiration times may be null.
 */
package app.model

import org.joda.time.DateTime
import tv.motorsport.mobile.domain.entity.PromocodeStatus

data class PromocodeVO(val id: Int,
                       val status: PromocodeStatus,
                       val value: String,
                       val codeType: CodeType,
                       val createdAt: DateTime,
                       val updatedAt: DateTime?,
                       val expirationDate: DateTime?)
