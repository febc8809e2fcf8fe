package ai.welraro.android.sdk.data.api;

import com.google.gson.JsonArray;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Chat messages fetched over HTTP: the messages of a push, unread messages since a time, and a
 * business's automated messages.
 */
public interface PushMessagesApi {

    @GET("/push/{push_id}/messages/")
    Call<JsonArray> getMessages(@Path("push_id") String pushId);

    /** Messages newer than since (seconds) for the given chat (business via name). */
    @GET("/messages/unread/")
    Call<JsonArray> getUnreadMessages(@Query("since") long since, @Query("via_name") String businessViaName);

    @GET("/business/{business_id}/automated_messages/")
    Call<JsonArray> fetchAutomatedMessages(@Path("business_id") int businessId, @Query("business") String businessId2);
}
