package tv.motorsport.mobile.presentation.flow.episode.player

/**
 * Player callbacks
 */
class PlayerCallbacks(
    /**
     * Listener triggered on progress tick
     */
    val progressListener: ((Long, Long) -> Unit),
    /**
     * Listener triggered on player error
     */
    val playbackErrorListener: ((Exception) -> Unit),
    /**
     * Listener list of available subtitle tracks
     */
    val subtitleListListener: ((List<String>) -> Unit),
    /**
     * Listener of currently selected subtitle track
     */
    val currentSubtitleTrackIdListener: ((Int) -> Unit)
)
