package unnamed;

import android.content.Context;

import com.seldelix.entity.sdk.PlatformInformationDetailModel;

/**
 * Platform information for the profile side of the tracker, built once from the app context and
 * reused: app, device and settings details do not change while the process lives.
 */
public final class SdkInfoSourceImpl implements SdkInfoSource {
    public final PlatformInformationProvider platformInformation;
    public PlatformInformationDetailModel cached;

    public SdkInfoSourceImpl(Context context) {
        context.getClass();
        this.platformInformation = new PlatformInformationProvider(context);
    }

    @Override
    public final synchronized PlatformInformationDetailModel buildPlatformInformation() {
        if (cached == null) {
            cached = platformInformation.buildPlatformInformation();
        }
        return cached;
    }
}
