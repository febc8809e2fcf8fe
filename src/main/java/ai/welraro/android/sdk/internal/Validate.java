package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.common.BaseValidate;

import android.content.Context;
import android.support.annotation.Keep;

@Keep
public class Validate extends BaseValidate {

    /**
     * Checks if the library has been correctly initialized.
     * <p>
     * Should be called before processing any interaction from public API.
     *
     * @throws WelraroException if library has not been initialized.
     */
    public static void libInitialized() {
        // Throws instead of returning a flag, so a public call stops before touching uninitialized
        // state.
        if (!WelraroLib.isInitialized()) {
            throw new WelraroException(0,
                    "The library has not been initialized, make sure to call " +
                            "WelraroLib.init(Application) first.");
        }
    }

    /**
     * Checks if smartwallet functionality is enabled for client
     *
     * @param context context used to read the client preferences
     * @throws WelraroException if smartwallet is not enabled for client.
     */
    public static void canUseSmartWalletFunctionality(Context context) {
        // Reads the client preference on every call and throws when the feature is off, so callers
        // need no separate check.
        if (!PrefUtils.isSmartWalletEnabledForClient(context)) {
            throw new WelraroException(3,
                    "Smartwallet functionality is not enabled. Please do signUp with shouldUseSmartWallet = true");
        }
    }

}
