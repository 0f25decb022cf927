package data.api

import retrofit2.Call as b_2
import retrofit2.http.Body as a_2
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import okhttp3.RequestBody as c0_2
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
    @f_2("/api/content/front/racingseries/list")
    fun getRacingSeries(): b_2<ServerResponseDTO<List<RacingSeriesDTO>>>

    /**
     * Adding and removing a follow both return the updated id set, so callers can take the follow
     * list from the response.
     */
    @o_2("/api/content/front/follow/add")
    @e_2
    fun addFollow(@c_2("entityId")entityId: Int, @c_2("entityType")entityType: String): b_2<ServerResponseDTO<MyFeedIdsDTO>>

    @f_2("/api/content/front/follow/list")
    fun getFollowIds(): b_2<ServerResponseDTO<MyFeedIdsDTO>>

    /**
     * The path differs from the list endpoint: racingseries comes before front here.
     */
    @f_2("/api/content/racingseries/front/{id}")
    fun getRacingSeriesDetail(@s_2("id") id: Int): b_2<ServerResponseDTO<RacingSeriesDetailDTO>>

    @f_2("/api/content/front/channel/list")
    fun getChannels(): b_2<ServerResponseDTO<List<ChannelDTO>>>

    @f_2("/api/content/channel/appletv/{id}")
    fun getChannelAppleTvDetail(@s_2("id") id: Int): b_2<ServerResponseDTO<ChannelAppleTVDetailDTO>>

    @f_2("/api/content/front/program/list")
    fun getPrograms(): b_2<ServerResponseDTO<List<ProgramDTO>>>

    /**
     * The two episode access calls use the v1 prefix, unlike most endpoints in this interface.
     */
    @f_2("/api/v1/content/info/episode/{id}")
    fun getEpisodeAccessInfo(@s_2("id") id: Int): b_2<ServerResponseDTO<EpisodeAccessInfoDTO>>

    @f_2("/api/v1/content/activate/access/episode/{id}")
    fun activateEpisodeAccess(@s_2("id") id: Int): b_2<ServerResponseDTO<EpisodeAccessChangeDTO>>

    @f_2("/api/content/appletv/feed")
    fun getMyFeed(): b_2<ServerResponseDTO<MyFeedDTO>>

    @f_2("/api/content/program/front/{id}")
    fun getProgramDetail(@s_2("id") id: Int): b_2<ServerResponseDTO<ProgramDetailDTO>>

    /**
     * The query goes in as parameter q exactly as given; an empty string is sent unchanged.
     */
    @f_2("/api/content/search")
    fun search(@t_2("q") query: String): b_2<ServerResponseDTO<List<SearchResultsDTO>>>

    @f_2("/api/content/search/highlights")
    fun searchHighlights(@t_2("q") query: String): b_2<ServerResponseDTO<SearchSuggestionsDTO>>

    @f_2("/api/content/carousels")
    fun getCarousels(): b_2<ServerResponseDTO<List<CarouselDTO>>>

    /**
     * Uses the same two fields as addFollow; only the path differs.
     */
    @o_2("/api/content/front/follow/delete")
    @e_2
    fun removeFollow(@c_2("entityId")entityId: Int, @c_2("entityType")entityType: String): b_2<ServerResponseDTO<MyFeedIdsDTO>>

    /**
     * Both id and saleMethod are put into the path. paymentBody is the only parameter not bound by
     * name. The result has the same type as getEpisodeAccessInfo, so callers can handle both
     * responses the same way.
     */
    @o_2("/api/v1/googleplay/pay/{saleMethod}/episode/{id}")
    fun payForEpisode(@s_2("id") id: Int, @s_2("saleMethod") saleMethod: String, @a_2 paymentBody: c0_2): b_2<ServerResponseDTO<EpisodeAccessInfoDTO>>

    /**
     * Returns a single LiveCarouselDTO rather than a list, unlike getCarousels.
     */
    @f_2("/api/content/appletv/livestreams")
    fun getLiveCarousels(): b_2<ServerResponseDTO<LiveCarouselDTO>>
}
