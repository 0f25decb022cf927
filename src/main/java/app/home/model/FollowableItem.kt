/*
 * Contract for items with an id and a follow flag that is changed in place.
 */
package app.home.model

interface FollowableItem {
    val id: Int
    var isFollow: Boolean
}
