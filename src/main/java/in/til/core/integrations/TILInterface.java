package in.til.core.integrations;

/**
 * Base of every callback passed through the TIL SDK; told when the SDK cannot serve the call.
 */
public interface TILInterface {
    void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto);
}
