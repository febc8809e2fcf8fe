/*
 * Mapper over one NonagonRequestParcel whose kind picks one of two behaviours. Kind 0 ignores its
 * input and builds a zzbuv from the request's application info, package info, list and other
 * fields, plus the "ms" string from the request bundle. Every other kind treats its input as a
 * JSONObject and combines it with the request bundle through the zzbc helpers.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzbc;
import com.google.android.gms.internal.ads.zzbuv;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleMapper implements Mapper {
    public final int kind;
    public final NonagonRequestParcel params;

    public BundleMapper(NonagonRequestParcel request, int i) {
        this.kind = i;
        this.params = request;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        NonagonRequestParcel request = this.params;
        switch (i) {
            case 0:
                String string = request.a.getString("ms");
                // A missing "ms" entry is replaced by an empty string before the zzbuv is built.
                if (string == null) {
                    string = "";
                }
                ApplicationInfo applicationInfo = request.c;
                PackageInfo packageInfo = request.f;
                List list = request.e;
                return new zzbuv(applicationInfo, request.d, packageInfo, string, -1, request.h, list, request.k, request.l);
            default:
                JSONObject jSONObject = (JSONObject) obj;
                Bundle bundle = request.a;
                // With no bundle, the input JSON is returned unchanged.
                if (bundle != null) {
                    JSONObject bundleJson;
                    try {
                        bundleJson = zzbc.zzb().zzi(bundle);
                    } catch (JSONException unused) {
                        return jSONObject;
                    }
                    try {
                        zzbc.zzb().zzl(jSONObject, bundleJson);
                    } catch (JSONException unused2) {
                        jSONObject = bundleJson;
                    }
                }
                return jSONObject;
        }
    }
}
