package in.til.ui.subscription.model.listener;

/**
 * Told when the UI SDK's configuration is ready (onInitSuccess) or could not be fetched or the SDK
 * was never initialised (onInitFailed, with the reason). Calls that need the configuration wait
 * for it through this callback.
 */
public interface SdkInitCallback {
    void onInitSuccess();

    void onInitFailed(String message);
}
