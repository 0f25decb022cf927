/*
 * Sealed contract for carousel content, so a when over its subtypes can be exhaustive.
 */
package app.home.model

sealed interface ContentItem {
    val id: Int
    val imgCoverUrl: String?
    val title: String
}
