package unnamed;

import in.til.core.integrations.TILSDKExceptionDto;

/**
 * Told when a TIL SDK call fails (same callback as TILInterface.onSdkFailure).
 */
public interface SdkFailureListener {
    void onSdkFailure(TILSDKExceptionDto error);
}
