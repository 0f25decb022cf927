/*
 * Plain constants without fields; a when over it must cover all three.
 */
package tv.motorsport.mobile.domain.entity

/**
 * The kind of followable content: a channel, a program or a racing series. An enum, so it can
 * travel in navigation Bundles as a Serializable.
 */
enum class ContentType {
    CHANNEL,
    PROGRAM,
    RACING_SERIES
}
