package ai.welraro.android.sdk;

import android.support.annotation.Keep;

/**
 * Marker for the optional API implementations passed to the SDK through InitData
 * (PaymentApi, CabApi); WelraroLib sorts them by the interfaces they implement.
 */
@Keep
public interface ApiOptions {
}
