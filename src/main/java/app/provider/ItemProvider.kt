/*
 * Supplies one Item, of any type argument, each time provide is called.
 */
package app.provider

import app.model.Item

interface ItemProvider {
    fun provide(): Item<*>
}
