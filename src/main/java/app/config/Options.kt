package app.config

/**
 * Flags for eager creation and overriding.
 */
data class Options(
    @Suppress("Unused") var isCreatedAtStart: Boolean = false,
    @Suppress("Unused") var override: Boolean = false
)
