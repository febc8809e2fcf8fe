/*
 * Builds one EngineLoadRequest from the caller's application context, version info, ad unit id and
 * CuiPingTask, with a fresh lock object, priority 1 and DEFAULT_SETTINGS. createRequest passes
 * that same request object into each djf it creates, together with the per-call string, request
 * info and listener.
 */
package unnamed;

import android.content.Context;


public final class AdRequestFactory {
    public static final SampleInfo2 DEFAULT_SETTINGS = new SampleInfo2((byte) 0, 9);
    public final EngineLoadRequest settings;

    public AdRequestFactory(Context context, VersionInfoParcel versionInfoParcel, String str, CuiPingTask cuiPingTask) {
        EngineLoadRequest loadRequest = new EngineLoadRequest();
        loadRequest.lock = new Object();
        loadRequest.priority = 1;
        loadRequest.adUnitId = str;
        // The application context is stored instead of the given context, so the request does not
        // hold onto a shorter-lived caller context.
        loadRequest.appContext = context.getApplicationContext();
        loadRequest.versionInfo = versionInfoParcel;
        loadRequest.signals = cuiPingTask;
        loadRequest.defaultSettings = DEFAULT_SETTINGS;
        this.settings = loadRequest;
    }

    public final djf createRequest(String str, AdRequestInfo adRequestInfo, AdRequestListener adRequestListener) {
        return new djf(this.settings, str, adRequestInfo, adRequestListener);
    }
}
