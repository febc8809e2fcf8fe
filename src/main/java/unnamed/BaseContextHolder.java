/*
 * Credential provider controller that keeps its own public reference to the Context it hands to
 * the base constructor.
 */
package unnamed;

import android.content.Context;

public final class BaseContextHolder extends androidx.credentials.playservices.controllers.CredentialProviderBaseController {

    public BaseContextHolder(Context context) {
        super(context);
        this.context = context;
    }

    public final Context context;

}
