package unnamed;

import android.os.Bundle;

/**
 * A credential option for getting a Google ID token for the given server client id.
 */
public final class GoogleIdOption extends AbstractBundleRequest {
    public final String serverClientId;

    public GoogleIdOption(String serverClientId) {
        super("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
                buildBundle(serverClientId),
                buildBundle(serverClientId),
                true,
                true,
                kotlin.collections.EmptySet.INSTANCE,
                2000);
        this.serverClientId = serverClientId;

        if (serverClientId.length() <= 0) {
            ThrowHelper.throwIllegalArgument("serverClientId should not be empty");
            throw null;
        }

    }

    /**
     * The request and candidate-query data of a Sign in with Google option: the server client id,
     * auto-select off, and the SIWG token subtype.
     */
    static Bundle buildBundle(String serverClientId) {
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", false);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL");
        return bundle;
    }
}
