/*
 * Reads two facts about the Google Play services package through the package manager and caches
 * them: its installed version code, and a token-request mode that depends on whether that package
 * holds the send permission. Both getters are synchronized and treat 0 as not yet known, so a
 * lookup that ends at 0 runs again on the next call. snapshot copies the cached values into a
 * ResultInfo without running any lookup.
 */
package unnamed;

import android.app.ResultInfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class GmsVersionInfo {
    public Object context;
    public int gmsVersionCode;
    public int tokenRequestMode;

    public GmsVersionInfo() {
        this.context = new GmsVersionInfo[256];
        this.gmsVersionCode = 0;
        this.tokenRequestMode = 0;
    }

    public ResultInfo snapshot() {
        ResultInfo result = new ResultInfo();
        result.code = this.gmsVersionCode;
        result.extraCode = this.tokenRequestMode;
        result.message = (String) this.context;
        return result;
    }

    /**
     * Queries only while the cached code is 0. If the package is missing, the exception text goes
     * into a builder but nothing is stored, so this returns 0 and the next call queries again.
     */
    public synchronized int getGmsVersionCode() {
        if (this.gmsVersionCode == 0) {
            PackageInfo info;
            try {
                info = ManagerHolder.getManager((Context) this.context).getPackageInfo("com.google.android.gms", 0);
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder message = new StringBuilder("Failed to find package ");
                String detail = e.toString();
                message.append(detail);
                info = null;
            }

            if (info != null) {
                this.gmsVersionCode = info.versionCode;
            }
        }

        return this.gmsVersionCode;
    }

    /**
     * A denied permission (checkPermission returns -1, PERMISSION_DENIED) returns 0 without
     * caching, so later calls check again. Otherwise it queries receivers of the token-request
     * broadcast, then caches and returns 2.
     */
    public synchronized int getTokenRequestMode() {
        int mode = this.tokenRequestMode;
        if (mode != 0) {
            return mode;
        } else {
            Context appContext = (Context) this.context;
            PackageManager packageManager = appContext.getPackageManager();
            if (ManagerHolder.getManager(appContext)
                    .checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
                return 0;
            } else {
                Intent intent = new Intent("com.google.iid.TOKEN_REQUEST");
                intent.setPackage("com.google.android.gms");
                List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
                if (receivers != null && !receivers.isEmpty()) {
                    this.tokenRequestMode = 2;
                    return 2;
                } else {
                    this.tokenRequestMode = 2;
                    return 2;
                }
            }
        }
    }

    /**
     * Leaves context null and both cached values at 0.
     */
    public GmsVersionInfo(int i) {}
}
