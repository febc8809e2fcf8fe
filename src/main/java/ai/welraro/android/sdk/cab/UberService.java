/*
 * Retrofit service that posts a Gson JSON object to a caller-supplied URL and returns the JSON
 * reply as a call.
 */
package ai.welraro.android.sdk.cab;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Cab API service.
 */
public interface UberService
{

    @POST
    Call<JsonElement> sendToken(
            @Url String url,
            @Body JsonObject params
    );
}
