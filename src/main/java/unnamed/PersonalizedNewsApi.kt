/*
 * A Retrofit GET call whose full URL is supplied per call, with page number and uuid sent as query
 * parameters.
 */
package unnamed

import com.et.reader.models.PersonalizedNewsResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PersonalizedNewsApi {
    @GET
    suspend fun fetchPersonalizedNews(@Url url: String, @Query("pageno") pageNumber: String, @Query("uuid") uuid: String): PersonalizedNewsResponse
}
