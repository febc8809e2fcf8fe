/*
 * Request interceptor that copies the outgoing request, adds sdkVersion, sdkVariant and
 * sdkVariantVersion headers from its constructor values, then passes the new request down the
 * chain and returns the resulting response.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.network.HttpResponse;
import com.bumptech.glide.RequestBuilder;

public final class SdkHeaderInterceptor implements RequestInterceptor {

    public final String sdkVariant;

    public final String sdkVariantVersion;

    public final String sdkVersion;

    public SdkHeaderInterceptor(String sdkVersion, String sdkVariant, String sdkVariantVersion) {
        this.sdkVersion = sdkVersion;
        this.sdkVariant = sdkVariant;
        this.sdkVariantVersion = sdkVariantVersion;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        // Assumes the chain is a RealChain; any other chain type fails at this cast.
        RealChain realChain = (RealChain) chain;
        RequestBuilder newRequest = realChain.request.newBuilder();
        newRequest.header("sdkVersion", this.sdkVersion);
        newRequest.header("sdkVariant", this.sdkVariant);
        newRequest.header("sdkVariantVersion", this.sdkVariantVersion);
        // The modified copy, not the original request, is what continues down the chain.
        return realChain.proceed(newRequest.build());
    }
}
