package ai.welraro.android.sdk.cab;

import com.google.gson.k_2;
import com.google.gson.m_2;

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
    Call<m_2> sendToken(
            @Url String url,
            @Body k_2 params
    );
}
