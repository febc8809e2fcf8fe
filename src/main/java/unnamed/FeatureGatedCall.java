/*
 * API task call that passes the features, flag and integer to ApiTaskCall, and runs by handing the
 * client and completion to the apiClient consumer of the stored RequestBuilder.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

import com.google.android.gms.common.Feature;

public final class FeatureGatedCall extends ApiTaskCall {
    public final RequestBuilder builder;

    public FeatureGatedCall(RequestBuilder requestBuilder, Feature[] featureArr, boolean z, int i) {
        super(featureArr, z, i);
        this.builder = requestBuilder;
    }

    @Override // unnamed.ApiTaskCall
    public final void runWithCompletion(com.google.android.gms.common.api.Api.Client apiClient, TaskCompletion taskCompletion) {
        this.builder.apiClient.accept(apiClient, taskCompletion);
    }
}
