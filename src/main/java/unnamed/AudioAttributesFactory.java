/*
 * Builds one android.media.AudioAttributes when constructed and exposes it through a public final
 * field. One constructor copies content type, flags and usage from a config holder, and on newer
 * API levels also its capture policy and spatialization settings. The no-argument constructor
 * builds fixed defaults instead. Setters that only exist on API 29 and API 32 or later are called
 * through helper classes, and only when the running SDK level reaches those thresholds.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioAttributesFactory {

    public final AudioAttributes attributes;

    public AudioAttributesFactory(ConfigHolder3 configHolder) {
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(configHolder.contentType)
                .setFlags(configHolder.flags)
                .setUsage(configHolder.usage);
        int sdkInt = Build.VERSION.SDK_INT;
        // The capture-policy setter needs API 29, so on older devices the configured
        // allowedCapturePolicy is silently ignored.
        if (sdkInt >= 29) {
            ContentCaptureSessionHelper.setAllowedCapturePolicy(builder, configHolder.allowedCapturePolicy);
        }
        // Spatialization settings need API 32; below that level both spatialized and
        // spatializationBehavior are dropped.
        if (sdkInt >= 32) {
            AudioAttributesApi32Helper.setSpatialized(builder, configHolder.spatialized);
            AudioAttributesApi32Helper.setSpatializationBehavior(builder, configHolder.spatializationBehavior);
        }
        attributes = builder.build();
    }

    // Default attributes: unknown content type, media usage, capture allowed by all.
    public AudioAttributesFactory() {
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setFlags(0)
                .setUsage(AudioAttributes.USAGE_MEDIA);
        // The same thresholds are used here, but the SDK level is read from the media3 Util
        // constant instead of Build.VERSION.
        int sdkVersion = androidx.media3.common.util.Util.SDK_INT;
        if (sdkVersion >= 29) {
            AudioAttributesApi29Helper.setAllowedCapturePolicy(builder, AudioAttributes.ALLOW_CAPTURE_BY_ALL);
        }
        if (sdkVersion >= 32) {
            AudioAttributesHelper.applySpatialization(builder, 0);
        }
        attributes = builder.build();
    }
}
