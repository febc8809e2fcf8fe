package ai.welraro.android.sdk.data.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Offers, experts, feedback and form query endpoints of the SDK backend (relative to the base URL
 * ApiClient builds against).
 */
public interface OffersApi {

    /** The agents (experts) of one business, as a JSON array. */
    @GET("/business/{business_id}/experts/")
    Call<JsonArray> getExpert(@Path("business_id") int businessId);

    /** One page of offers for a city; the response's meta object carries total_count. */
    @GET("/offers/")
    Call<JsonObject> getOffers(@Query("offset") int offset, @Query("limit") int limit,
                               @Query("city_code") String cityAirportCode);

    /** Agent feedback: business_id, user_id, query_resolved, query_rating, feedback. */
    @POST("/feedback/")
    Call<Object> sendFeedback(@Body JsonObject info);

    /** Default results of a form field's query URL, for the user at the given location. */
    @GET
    Call<QueryResults.QueryResultsWrapper> fetchQueryResults(@Url String url, @Query("user_id") String userId,
                                                            @Query("latitude") double latitude,
                                                            @Query("longitude") double longitude);
}
