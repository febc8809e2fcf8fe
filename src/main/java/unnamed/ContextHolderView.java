/*
 * Credential provider controller that keeps its own reference to the context it passes to its base
 * class.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextHolderView extends androidx.credentials.playservices.controllers.CredentialProviderBaseController {
    public static final int defaultFlags = 0;
    public final Context context;

    public ContextHolderView(Context context) {
        // A null context fails here with a NullPointerException.
        super(Objects.requireNonNull(context));
        this.context = context;
    }
}
