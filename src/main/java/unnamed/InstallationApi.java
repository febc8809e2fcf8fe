/*
 * Declares the installation HTTP calls: create and verify, each keyed by either a client id or an
 * app key. Every call sends the flavor string as the fingerPrint query parameter and the model
 * object as the request body. Each yields a call whose result is a map with string keys.
 */
package unnamed;

import retrofit2.http.Body;

import com.truecaller.android.sdk.common.models.CreateInstallationModel;
import com.truecaller.android.sdk.common.models.VerifyInstallationModel;

import java.util.Map;

public interface InstallationApi {
    /**
     * Pairs with createByAppKey; the two differ only in which query parameter carries the first
     * argument.
     */
    @Endpoint("create") HttpCall<Map<String, Object>> createByClientId(@QueryParam("clientId") String clientId,
                                                                       @QueryParam("fingerPrint") String flavor,
                                                                       @Body CreateInstallationModel body);

    @Endpoint("verify") HttpCall<Map<String, Object>> verifyByAppKey(@QueryParam("appKey") String appKey,
                                                                     @QueryParam("fingerPrint") String flavor,
                                                                     @Body VerifyInstallationModel body);

    /**
     * Same endpoint as verifyByAppKey, but sends the identifier as clientId.
     */
    @Endpoint("verify") HttpCall<Map<String, Object>> verifyByClientId(
        @QueryParam("clientId") String clientId,
        @QueryParam("fingerPrint") String flavor,
        @Body VerifyInstallationModel body
    );

    @Endpoint("create") HttpCall<Map<String, Object>> createByAppKey(@QueryParam("appKey") String appKey,
                                                                     @QueryParam("fingerPrint") String flavor,
                                                                     @Body CreateInstallationModel body);
}
