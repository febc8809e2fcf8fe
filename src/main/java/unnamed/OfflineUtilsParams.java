/*
 * Immutable value object holding an activity, an ad overlay, a gwsQueryId and a uri, with
 * field-by-field equality. equals and hashCode agree with each other. The activity is compared and
 * hashed directly. The other three fields treat null as equal only to null, and a null field
 * hashes as 0. The activity must be non-null, since equals, hashCode and toString all call methods
 * on it.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.internal.overlay.zzm;

public final class OfflineUtilsParams extends OfflineUtilsParamsBase {
    public final Activity activity;
    public final zzm adOverlay;
    public final String gwsQueryId;
    public final String uri;

    public OfflineUtilsParams(Activity activity, zzm adOverlay, String gwsQueryId, String uri) {
        this.activity = activity;
        this.adOverlay = adOverlay;
        this.gwsQueryId = gwsQueryId;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineUtilsParamsBase) {
            OfflineUtilsParams offlineUtilsParams = (OfflineUtilsParams) ((OfflineUtilsParamsBase) obj);
            zzm otherAdOverlay = offlineUtilsParams.adOverlay;
            String otherGwsQueryId = offlineUtilsParams.gwsQueryId;
            // Fields are compared in the order activity, adOverlay, gwsQueryId, then uri, and the
            // first mismatch ends in false.
            if (this.activity.equals(offlineUtilsParams.activity) && (this.adOverlay != null ? this.adOverlay.equals(otherAdOverlay) : otherAdOverlay == null) && (this.gwsQueryId != null ? this.gwsQueryId.equals(otherGwsQueryId) : otherGwsQueryId == null)) {
                String str = offlineUtilsParams.uri;
                String str2 = this.uri;
                if (str2 != null ? str2.equals(str) : str == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with one field's hash and multiplies by 1000003, so
        // field order changes the result. For example, an activity hash of 0 gives 1000003 *
        // 1000003 at the first step, which overflows int and wraps.
        int hashCode = (this.activity.hashCode() ^ 1000003) * 1000003;
        zzm adOverlay = this.adOverlay;
        int hashCode2 = (hashCode ^ (adOverlay == null ? 0 : adOverlay.hashCode())) * 1000003;
        String str = this.gwsQueryId;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.uri;
        return hashCode3 ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null overlay as "null" instead of throwing.
        String adOverlay = String.valueOf(this.adOverlay);
        Activity activity = this.activity;
        String str = this.gwsQueryId;
        String str2 = this.uri;
        StringBuilder sb = new StringBuilder("OfflineUtilsParams{activity=");
        sb.append(activity.toString());
        sb.append(", adOverlay=");
        sb.append(adOverlay);
        sb.append(", gwsQueryId=");
        sb.append(str);
        sb.append(", uri=");
        return StringUtils.appendTail(sb, str2, "}");
    }
}
