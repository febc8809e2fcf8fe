/*
 * Request option for a Google ID token credential. It passes the fixed type string and two bundles
 * built from the same three arguments to the base, then keeps the arguments as fields.
 */
package unnamed;

public final class GoogleIdTokenRequestOption extends AbstractBundleRequest {
    public final boolean autoSelect;
    public final boolean filterByAuthorizedAccounts;
    public final String serverClientId;

    public GoogleIdTokenRequestOption(String serverClientId, boolean filterByAuthorizedAccounts, boolean autoSelect) {
        super("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", ColorSpaces.buildBundle(serverClientId, filterByAuthorizedAccounts, autoSelect),
                ColorSpaces.buildBundle(serverClientId, filterByAuthorizedAccounts, autoSelect), true, autoSelect, EmptyAnnotations.INSTANCE,
                500);
        this.serverClientId = serverClientId;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.autoSelect = autoSelect;
        // Checked after super(), so both bundles are already built before an empty serverClientId
        // is rejected.
        if (serverClientId.length() <= 0) {
            ThrowHelper.throwIllegalArgument("serverClientId should not be empty");
            throw null;
        }
    }
}
