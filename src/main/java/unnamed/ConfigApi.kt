/*
 * Declares Retrofit suspend endpoints for fetching SDK configuration and posting a user profile,
 * each given its full URL at call time through @Url.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.GET
import retrofit2.http.Url
import retrofit2.http.POST
import retrofit2.http.Query

import `in`.til.mytimes.model.pojo.SDKConfigData
import `in`.til.mytimes.model.pojo.UserProfileInfo

interface ConfigApi {
    @GET
    suspend fun fetchSdkConfig(
        @Url url : String ,
        @Query("platform") platform : String,
        @Query("client") client : String,
        @Query("city") city : String?,
        @Query("state") state : String?,
        @Query("country") country : String?,
        @Query("continent") continent : String?) : ApiResponse<SDKConfigData>

    /**
     * Sends the profile as the request body with platform-agent and ticket-id headers; the wrapped
     * result carries Unit.
     */
    @POST
    suspend fun postUserProfile(
        @Url url : String,
        @Header("platform-agent") platformAgent : String,
        @Header("ticket-id") ticketId : String,
        @Body userProfile : UserProfileInfo,
        @Query("city") city : String?,
        @Query("state") state : String?,
        @Query("country") country : String?,
        @Query("continent") continent : String?
    ) : ApiResponse<Unit>
}
