package app.network.api

import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.Call as b_2
import tv.motorsport.mobile.data.entity.ChangePasswordDTO
import tv.motorsport.mobile.data.entity.RegionDTO
import tv.motorsport.mobile.data.entity.ServerResponseDTO
import tv.motorsport.mobile.data.entity.SubscriptionDTO
import tv.motorsport.mobile.data.entity.UpdateProfileDTO
import tv.motorsport.mobile.data.entity.UserDTO

interface UserApi {

    /**
     * Sends the store receipt as a form field for the server to turn into a subscription.
     */
    @e_2
    @o_2("/api/subscriptionmanagement/front/subscription/create/googleplay")
    fun createGooglePlaySubscription(@c_2("receiptData") receiptData: String): b_2<ServerResponseDTO<SubscriptionDTO>>

    @e_2
    @o_2("/api/usermanagement/user/delete")
    fun deleteUser(@c_2("password") password: String): b_2<ServerResponseDTO<UserDTO>>

    @f_2("/api/subscriptionmanagement/front/subscription/latest")
    fun getLatestSubscription(): b_2<ServerResponseDTO<SubscriptionDTO>>

    /**
     * The id is substituted into the path segment.
     */
    @f_2("/api/usermanagement/user/{id}")
    fun getUser(@s_2("id") id: Int): b_2<ServerResponseDTO<UserDTO>>

    @e_2
    @o_2("/api/usermanagement/front/user/change-password")
    fun changePassword(@c_2("oldPassword") oldPassword: String,
                       @c_2("newPassword") newPassword: String,
                       @c_2("repeatPassword") repeatPassword: String): b_2<ServerResponseDTO<ChangePasswordDTO>>

    /**
     * Fetches only the first page with at most 100 regions; any beyond that are not returned.
     */
    @f_2("/api/content/contentsettings/list?p=1&n=100")
    fun getRegions(): b_2<ServerResponseDTO<List<RegionDTO>>>

    /**
     * A null field is left out of the form, so the server keeps that value.
     */
    @e_2
    @o_2("/api/usermanagement/front/user")
    fun updateProfile(@c_2("firstName") firstName: String?,
                      @c_2("lastName") lastName: String?,
                      @c_2("nickname") nickName: String?,
                      @c_2("gender") gender: String?): b_2<ServerResponseDTO<UpdateProfileDTO>>
}
