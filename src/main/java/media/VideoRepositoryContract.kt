/*
 * Declares the episode and playback calls. The access and live-start calls suspend, the episode
 * itself arrives as a Flow, and the provider and base URL getters return plain strings.
 */
package media

import app.model.EpisodeAccess
import app.model.LiveStreamStartInfoVO as LiveStreamStartInfo
import episode2.Episode
import kotlinx.coroutines.flow.Flow

/**
 * Episodes and their video: the episode itself, its live start, the video host and the viewer's
 * access to it.
 */
interface VideoRepositoryContract {

    /** Pays for the episode with a store receipt and returns the access that follows. */
    suspend fun getAccessInfoWithReceipt(
        episodeId: Int,
        purchaseType: EpisodeAccess.PurchaseOption.PurchaseType,
        receipt: String
    ): EpisodeAccess

    suspend fun getLiveStreamStartInfo(episodeId: Int): LiveStreamStartInfo

    /** The host to play the video from; a blocking call. */
    fun getProviderUrl(): String

    fun getEpisodeFlow(episodeId: Int): Flow<Episode>

    /** The base of the episodes' web links. */
    fun getBaseUrl(): String

    /** Activates a pending access and returns the access state after it. */
    suspend fun getEpisodeAccess(episodeId: Int): EpisodeAccess.AccessState

    /**
     * Returns the whole EpisodeAccess rather than only its AccessState, and takes no receipt.
     */
    suspend fun getEpisodeAccessInfo(episodeId: Int): EpisodeAccess
}
