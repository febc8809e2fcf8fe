package ai.welraro.android.sdk;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the SDK's screens. A screen can be restored by the system after the process was
 * killed, before the host app has initialised the library again; such a screen closes itself
 * instead of running against an uninitialised SDK.
 */
public abstract class SdkBaseActivity extends AppCompatActivity {

    private boolean sdkNotInitialized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkNotInitialized = !WelraroLib.isInitialized();
        if (sdkNotInitialized) {
            finish();
        }
    }

    /**
     * Subclasses call this right after super.onCreate and return at once when it is true: the
     * library is not initialised and the screen is already finishing.
     */
    protected boolean shouldReturnFromOnCreate() {
        return sdkNotInitialized;
    }
}
