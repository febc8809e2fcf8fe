package ai.welraro.android.sdk.data.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The user's saved addresses on the server; replies carry the stored address.
 */
public interface AddressApi {

    @POST("/address/")
    Call<JsonElement> addAddress(@Body JsonObject params);

    @PATCH("/address/{id}/")
    Call<JsonElement> editAddress(@Path("id") int id, @Body JsonObject params);

    /** Sends active = 0 for the address. */
    @PATCH("/address/{id}/")
    Call<JsonElement> deactivateAddress(@Path("id") int id, @Body JsonObject params);
}
