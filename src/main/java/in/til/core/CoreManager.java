package in.til.core;

import android.content.Context;

import in.til.core.integrations.TILInterface;

/**
 * The core SDK's entry for the app's consent screen: passes the reader's acceptance of the data
 * terms to the DMP integration of {@link TilSDK}.
 */
public final class CoreManager {

    private static final CoreManager INSTANCE = new CoreManager();

    private CoreManager() {
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /**
     * Switches DMP collection on once the SDK is set up; before that there is nothing to tell.
     * The callback hears of a failure of the SDK.
     */
    public void onDmpAccepted(Context context, TILInterface callback) {
        TilSDK sdk = TilSDK.with();
        if (sdk != null) {
            sdk.dmpEnableDMP(context, callback);
        }
    }
}
