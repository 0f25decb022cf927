/*
 * Sealed contract for followable content items that also carry an episode count.
 */
package app.home.model

sealed interface Thumb : ContentItem, FollowableItem {
    val episodesAmount: Int
}
