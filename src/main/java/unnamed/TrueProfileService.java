package unnamed;

import com.truecaller.android.sdk.common.models.TrueProfile;

import org.json.JSONObject;

/**
 * HTTP interface for the profile endpoint: GET reads a TrueProfile and POST sends one, each with
 * the given Authorization header.
 */
public interface TrueProfileService {
    @GetRequest("profile")
    HttpCall<TrueProfile> getProfile(@HeaderParam("Authorization") String str);

    @PostRequest("profile")
    HttpCall<JSONObject> postProfile(@HeaderParam("Authorization") String str, @BodyParam TrueProfile trueProfile);
}
