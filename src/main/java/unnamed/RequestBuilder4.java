/*
 * Mutable builder whose build() demands an API client through checkArgument, then passes itself
 * with its features, enabled flag and client version to a new FeatureGatedCall.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class RequestBuilder4 {
    public boolean enabled;
    public com.google.android.gms.common.api.Api.Client apiClient;
    public Feature[] features;
    public int clientVersion;

    public FeatureGatedCall build() {
        boolean z = true;
        if (this.apiClient == null) {
            z = false;
        }
        AppUtils.checkArgument("execute parameter required", z);
        FeatureGatedCall featureGatedCall = new FeatureGatedCall(this, this.features, this.enabled, this.clientVersion);
        return featureGatedCall;
    }
}
