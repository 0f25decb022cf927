/*
 * Implements the episode repository over three sources: form-posted and REST calls through the
 * content API, GraphQL queries for episode data and live-stream start times, and a decision
 * service for the stream provider URL. Suspending methods unwrap each response with getValueOrFail
 * and turn it into a view object, while getEpisodeFlow emits one mapped episode and then
 * completes.
 */
package repository

import tv.motorsport.mobile.BuildConfig
import data.api.ContentApi
import media.VideoRepositoryContract as EpisodeRepository
import episode2.Episode
import app.network.api2.DecisionService as HopxApi
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.model.EpisodeAccess
import app.model.LiveStreamStartInfoVO as LiveStreamStartInfo
import app.network.graphql.GraphQlApi
import app.network.graphql.toResult
import app.result.getValueOrFail
import okhttp3.MultipartBody
import tv.motorsport.mobile.data.entity.DecisionDTO
import tv.motorsport.mobile.data.entity.EpisodeDTO
import tv.motorsport.mobile.domain.exceptions.BackendInternalException
import tv.motorsport.mobile.domain.exceptions.EpisodeNotLiveException

class VideoRepository(
    private val graphQL: GraphQlApi,
    private val api: ContentApi,
    private val hopx: HopxApi
) : EpisodeRepository {

    /**
     * Sends the receipt as a multipart form part named receipt, next to the episode id and the
     * purchase type's label.
     */
    override suspend fun getAccessInfoWithReceipt(
        episodeId: Int,
        purchaseType: EpisodeAccess.PurchaseOption.PurchaseType,
        receipt: String
    ): EpisodeAccess =
        api.payForEpisode(
            episodeId,
            purchaseType.label,
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("receipt", receipt)
                .build()
        ).toResult().getValueOrFail()
            .convertToVO()


    /**
     * Throws EpisodeNotLiveException when the episode has no livestream; startDateTime.timestamp
     * is asserted non-null, so a missing timestamp throws instead.
     */
    override suspend fun getLiveStreamStartInfo(episodeId: Int): LiveStreamStartInfo =
        graphQL.getLiveStreamStartDate(episodeId).getValueOrFail()
            .let { query ->
                query.episodeRelatedData.episode.livestream?.let { livestream ->
                    LiveStreamStartInfo(
                        startTime = livestream.startDateTime.timestamp!!,
                        isStarted = livestream.isLivestreamStarted
                    )
                } ?: throw EpisodeNotLiveException()
            }

    /**
     * execute() runs the decision request synchronously on the calling thread and takes the first
     * provider's URL. An unsuccessful response throws BackendInternalException, an empty provider
     * list makes first() throw, and only an SSL handshake failure falls back to a fixed address.
     */
    override fun getProviderUrl(): String {
        return try {
            hopx.fetchDecision("3")
                .execute()
                .takeIf { it.isSuccessful }
                ?.let { (it.body() as DecisionDTO).providers.first().url } ?: throw BackendInternalException("Empty response", null)
        } catch (e: SSLHandshakeException) {
            "multi-cdn.streamhost.example/media-output"
        }
    }

    /**
     * The flow is cold: the GraphQL query runs again on each collection and emits exactly one
     * episode.
     */
    override fun getEpisodeFlow(episodeId: Int): Flow<Episode> = flow {
        graphQL.getEpisode(episodeId).getValueOrFail().episodeRelatedData.let {
            // A missing livestream or a false flag selects the non-live mapper.
            val mapper = if (it.episode.fragments.episodeFragment().livestream()?.isLivestream == true) {
                EpisodeDTO.mapperLive
            } else {
                EpisodeDTO.mapper
            }
            emit(mapper(it))
        }
    }

    override fun getBaseUrl(): String = BuildConfig.STREAM_HOST_URL

    /**
     * Activates access for the episode and returns only the access state from the response.
     */
    override suspend fun getEpisodeAccess(episodeId: Int): EpisodeAccess.AccessState =
        api.activateEpisodeAccess(episodeId).toResult().getValueOrFail().let {
            it.access.convertToVO()
        }

    override suspend fun getEpisodeAccessInfo(episodeId: Int): EpisodeAccess =
        api.getEpisodeAccessInfo(episodeId).toResult().getValueOrFail().convertToVO()

}
