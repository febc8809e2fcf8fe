package ai.welraro.android.sdk.cab;

import ai.welraro.android.sdk.CabApi;

import android.support.annotation.Keep;

/**
 * The SDK's own cab-booking option, handed out by CabApiFactory.
 */
@Keep
class CabApiImpl implements CabApi {
}
