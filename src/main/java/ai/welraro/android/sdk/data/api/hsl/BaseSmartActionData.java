package ai.welraro.android.sdk.data.api.hsl;

/**
 * Marker type for the payload ("data") of a smart action model.
 */
public interface BaseSmartActionData {
}
