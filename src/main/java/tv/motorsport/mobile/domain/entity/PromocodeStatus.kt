/*
 * Each constant name must equal an API status once upper-cased.
 */
package tv.motorsport.mobile.domain.entity

/**
 * State of a promo code, parsed from the upper-cased status text of the API.
 */
enum class PromocodeStatus {
    NEW,
    ACTIVE,
    USED,
    EXPIRED
}
