package ai.welraro.android.sdk;

import android.support.annotation.Keep;

/**
 * The cab-booking option of the SDK. Passed to WelraroLib.init among the ApiOptions, which stores
 * it in WelraroSingleton.
 */
@Keep
public interface CabApi extends ApiOptions {
}
