/*
 * Lets a host offer an optional Navigator that starts a search for a query string.
 */
package app.host

/**
 * An activity that shows the current search query itself; SearchFragment hands it the query when
 * it starts.
 */
interface SearchHost {
    val navigator: Navigator?

    interface Navigator {
        fun search(query: String)
    }
}
