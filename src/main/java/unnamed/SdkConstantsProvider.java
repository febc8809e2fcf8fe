/*
 * Builds a SdkConstantsFetcher from the context provider's context, a CuiPingTask from the scoped
 * provider, and the package version info. It gets a request factory from the AdsRuntime client
 * configs and creates a proto request for the getSdkConstants method, passing the buffer-pool
 * codec twice.
 */
package unnamed;


import android.content.Context;


import java.nio.charset.Charset;

public final class SdkConstantsProvider implements Provider2 {
    public final ContextProvider2 contextProvider;
    public final ScopedProvider2 scopedProvider;

    public SdkConstantsProvider(final ContextProvider2 contextProvider, final ScopedProvider2 scopedProvider) {
        this.contextProvider = contextProvider;
        this.scopedProvider = scopedProvider;
    }

    @Override
    public final SdkConstantsFetcher get() {
        final Context context = this.contextProvider.getContext();
        final CuiPingTask cuiPingTask = (CuiPingTask) this.scopedProvider.get();
        final VersionInfoParcel forPackage = VersionInfoParcel.forPackage();
        final AdRequestFactory requestFactory = AdsRuntime.clientConfigs.getSecondaryInstance(context, forPackage, cuiPingTask);
        final Charset utf8 = CodecDefaults.utf8;
        // Throws NullPointerException if no factory was returned; the request is then built from a
        // second lookup.
        requestFactory.getClass();
        final AdRequestFactory constantsFactory = AdsRuntime.clientConfigs.getSecondaryInstance(context, VersionInfoParcel.forPackage(), cuiPingTask);
        final PayloadCodec codec = CodecDefaults.bufferPool;
        final ProtoRequest protoRequest = constantsFactory.createRequest("google.afma.sdkConstants.getSdkConstants", codec, codec);
        return new SdkConstantsFetcher(context, protoRequest, VersionInfoParcel.forPackage());
    }
}
