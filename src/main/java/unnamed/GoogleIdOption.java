package unnamed;

/**
 * A credential option for getting a Google ID token for the given server client id.
 */
public final class GoogleIdOption extends AbstractBundleRequest {
    public final String serverClientId;

    public GoogleIdOption(String serverClientId) {
        super("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
                CommandUtil.buildBundle(serverClientId),
                CommandUtil.buildBundle(serverClientId),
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
}
