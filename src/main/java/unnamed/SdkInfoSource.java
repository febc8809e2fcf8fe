package unnamed;

import com.seldelix.entity.sdk.PlatformInformationDetailModel;

/**
 * Source of the platform information (app, device, settings, SDK and account details) sent with
 * tracker events; PlatformInformationProvider builds it from the app context.
 */
public interface SdkInfoSource {
    PlatformInformationDetailModel buildPlatformInformation();
}
