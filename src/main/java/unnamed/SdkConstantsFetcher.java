package unnamed;

import android.content.Context;

/**
 * GMA "sdk constants" fetcher built by SdkConstantsProvider: holds the app context, the
 * google.afma.sdkConstants.getSdkConstants JS-engine request and the SDK version info it reports.
 */
public final class SdkConstantsFetcher {
    public final Context context;
    public final ProtoRequest request;
    public final VersionInfoParcel versionInfo;

    public SdkConstantsFetcher(Context context, ProtoRequest request, VersionInfoParcel versionInfo) {
        this.context = context;
        this.request = request;
        this.versionInfo = versionInfo;
    }
}
