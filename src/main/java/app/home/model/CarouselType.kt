/*
 * Enumerates the kinds of home-screen carousel and gives each a string form through toString, so
 * printing a value or putting it in a string template yields these keys rather than the constant
 * names.
 */
package app.home.model

enum class CarouselType {
    TOP,
    EDITORS_PICKS,
    RECENTLY_ADDED,
    LATEST_CLASSIC_RACES,
    FEED,
    LIVE_NOW,
    LIVE_NEXT,
    LIVE_STUDIO,
    UPCOMING_LIVE_EVENT,
    RECENT_LIVE_EVENTS,
    FEATURED_CHANNELS,
    FEATURED_PROGRAMS,
    LATEST_IN_PROGRAM,
    LATEST_IN_CHANNEL,
    PREMIUM_BANNER,
    UNKNOWN;

    /**
     * PREMIUM_BANNER has no branch of its own, so it falls to else along with UNKNOWN and both
     * print as "unknown"; name still returns the constant name.
     */
    override fun toString(): String {
        return when(this) {
            TOP -> "top"
            EDITORS_PICKS -> "editorPicks"
            RECENTLY_ADDED -> "recentlyAdded"
            LIVE_STUDIO -> "Live studio"
            LATEST_CLASSIC_RACES -> "latestClassicRaces"
            FEED -> "feed"
            LIVE_NOW -> "liveNow"
            LIVE_NEXT -> "liveNext"
            UPCOMING_LIVE_EVENT -> "upcomingLiveEvents"
            RECENT_LIVE_EVENTS -> "recentLiveEvents"
            FEATURED_CHANNELS -> "featuredChannels"
            FEATURED_PROGRAMS -> "featuredPrograms"
            LATEST_IN_PROGRAM -> "latestInProgram"
            LATEST_IN_CHANNEL -> "latestInChannel"
            else -> "unknown"
        }
    }

    companion object {
    }
}
