package unnamed;

import android.content.Context;

/**
 * The application context paired with the ads client version it runs, as AdSupplier hands it out
 * (kind 2). Own class for the ads SDK's internal holder of these two values.
 */
public final class AdClientContext {

    public final Context context;
    public final VersionInfoParcel versionInfo;

    public AdClientContext(Context context, VersionInfoParcel versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
