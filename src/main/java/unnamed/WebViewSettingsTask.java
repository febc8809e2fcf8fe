/*
 * Task that passes the stored context, the afmaVersion from versionInfo, the JSON text of the
 * adRequest payload and the config's content URL to zzn on the object returned by zzv.zzt(). All
 * fields are set once in the constructor, and execute reads them when it is called.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzax;
import com.google.android.gms.ads.internal.zzv;

import org.json.JSONObject;

public final class WebViewSettingsTask implements Task {
    public final int mode;
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final SignalCallback2 adRequest;
    public final AdLoaderParams config;

    public WebViewSettingsTask(Context context, VersionInfoParcel versionInfoParcel, SignalCallback2 signalCallback2, AdLoaderParams adLoaderParams, int i) {
        this.mode = i;
        this.context = context;
        this.versionInfo = versionInfoParcel;
        this.adRequest = signalCallback2;
        this.config = adLoaderParams;
    }

    @Override
    public final void execute() {
        // Both branches make the same call, so mode doesn't change what execute does.
        switch (this.mode) {
            case 0:
                {
                    zzax zzax1 = zzv.zzt();
                    JSONObject object = this.adRequest.payload;
                    // The payload is serialized on each execute call, so later changes to the
                    // JSONObject are included.
                    zzax1.zzn(this.context, this.versionInfo.afmaVersion, object.toString(), this.config.contentUrl);
                    return;
                }
            default:
                {
                    zzax zzax1 = zzv.zzt();
                    JSONObject object = this.adRequest.payload;
                    zzax1.zzn(this.context, this.versionInfo.afmaVersion, object.toString(), this.config.contentUrl);
                    return;
                }
        }
    }
}
