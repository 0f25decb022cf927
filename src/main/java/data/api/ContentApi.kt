/*
 * Declares the content back end's HTTP endpoints for Retrofit, which builds the implementation.
 * Each method returns an unexecuted Call that the caller must execute or enqueue. Every reply is
 * wrapped in ServerResponseDTO around the specific payload. Every path starts with a slash, so
 * Retrofit resolves it against the host root of the base URL and drops any path the base URL has.
 * Reads use GET with path or query parameters. Follow changes send form fields, and payment sends
 * a raw request body.
 */
package data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.RequestBody
import tv.motorsport.mobile.data.entity.CarouselDTO
import tv.motorsport.mobile.data.entity.EpisodeAccessChangeDTO
import tv.motorsport.mobile.data.entity.EpisodeAccessInfoDTO
import tv.motorsport.mobile.data.entity.MyFeedDTO
import tv.motorsport.mobile.data.entity.MyFeedIdsDTO
import tv.motorsport.mobile.data.entity.SearchResultsDTO
import tv.motorsport.mobile.data.entity.SearchSuggestionsDTO
import tv.motorsport.mobile.data.entity.ServerResponseDTO
import tv.motorsport.mobile.data.entity.channel.ChannelAppleTVDetailDTO
import tv.motorsport.mobile.data.entity.channel.ChannelDTO
import tv.motorsport.mobile.data.entity.live.LiveCarouselDTO
import tv.motorsport.mobile.data.entity.program.ProgramDTO
import tv.motorsport.mobile.data.entity.program.ProgramDetailDTO
import tv.motorsport.mobile.data.entity.racing_series.RacingSeriesDTO
import tv.motorsport.mobile.data.entity.racing_series.RacingSeriesDetailDTO

interface ContentApi {
    @GET("/api/content/front/racingseries/list")
    fun getRacingSeries(): Call<ServerResponseDTO<List<RacingSeriesDTO>>>

    /**
     * Sends entityId and entityType as form fields in the body. The reply has the same follow-id
     * type as getFollowIds, so callers can refresh their followed set straight from it.
     */
    @POST("/api/content/front/follow/add")
    @FormUrlEncoded
    fun addFollow(@Field("entityId")entityId: Int, @Field("entityType")entityType: String): Call<ServerResponseDTO<MyFeedIdsDTO>>

    @GET("/api/content/front/follow/list")
    fun getFollowIds(): Call<ServerResponseDTO<MyFeedIdsDTO>>

    @GET("/api/content/racingseries/front/{id}")
    fun getRacingSeriesDetail(@Path("id") id: Int): Call<ServerResponseDTO<RacingSeriesDetailDTO>>

    @GET("/api/content/front/channel/list")
    fun getChannels(): Call<ServerResponseDTO<List<ChannelDTO>>>

    @GET("/api/content/channel/appletv/{id}")
    fun getChannelAppleTvDetail(@Path("id") id: Int): Call<ServerResponseDTO<ChannelAppleTVDetailDTO>>

    @GET("/api/content/front/program/list")
    fun getPrograms(): Call<ServerResponseDTO<List<ProgramDTO>>>

    @GET("/api/v1/content/info/episode/{id}")
    fun getEpisodeAccessInfo(@Path("id") id: Int): Call<ServerResponseDTO<EpisodeAccessInfoDTO>>

    @GET("/api/v1/content/activate/access/episode/{id}")
    fun activateEpisodeAccess(@Path("id") id: Int): Call<ServerResponseDTO<EpisodeAccessChangeDTO>>

    @GET("/api/content/appletv/feed")
    fun getMyFeed(): Call<ServerResponseDTO<MyFeedDTO>>

    @GET("/api/content/program/front/{id}")
    fun getProgramDetail(@Path("id") id: Int): Call<ServerResponseDTO<ProgramDetailDTO>>

    /**
     * Retrofit URL-encodes the text and sends it as q. searchHighlights uses the same parameter on
     * a different path and returns suggestions instead of a result list.
     */
    @GET("/api/content/search")
    fun search(@Query("q") query: String): Call<ServerResponseDTO<List<SearchResultsDTO>>>

    @GET("/api/content/search/highlights")
    fun searchHighlights(@Query("q") query: String): Call<ServerResponseDTO<SearchSuggestionsDTO>>

    @GET("/api/content/carousels")
    fun getCarousels(): Call<ServerResponseDTO<List<CarouselDTO>>>

    @POST("/api/content/front/follow/delete")
    @FormUrlEncoded
    fun removeFollow(@Field("entityId")entityId: Int, @Field("entityType")entityType: String): Call<ServerResponseDTO<MyFeedIdsDTO>>

    /**
     * Retrofit fills both placeholders by name, whatever the argument order. The body is sent
     * unchanged with its own content type, and the reply has the same type as
     * getEpisodeAccessInfo.
     */
    @POST("/api/v1/googleplay/pay/{saleMethod}/episode/{id}")
    fun payForEpisode(@Path("id") id: Int, @Path("saleMethod") saleMethod: String, @Body paymentBody: RequestBody): Call<ServerResponseDTO<EpisodeAccessInfoDTO>>

    @GET("/api/content/appletv/livestreams")
    fun getLiveCarousels(): Call<ServerResponseDTO<LiveCarouselDTO>>
}
