package app.base

/**
 * Hosts receive only the resulting flag; the previous state is not passed.
 */
interface ToggleableHost {

    /**
     * Called with the new loading state.
     */
    fun setLoading(isLoading: Boolean)
}
