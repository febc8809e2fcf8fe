/*
 * Creates encoders only for encoding names in a configured set, passing the stored config and
 * options into each encoder it builds.
 */
package unnamed;

import java.util.Set;

public final class SupportedEncodingFactory implements EncoderFactory {
    public final Set supportedEncodings;
    public final EventPackage encoderConfig;
    public final EncoderOptions options;

    public SupportedEncodingFactory(Set set, EventPackage eventPackage, EncoderOptions encoderOptions) {
        this.supportedEncodings = set;
        this.encoderConfig = eventPackage;
        this.options = encoderOptions;
    }

    /**
     * Builds a new NewsWidgetManager when the set contains the name. Otherwise it logs a warning
     * listing the supported set and returns null, so callers must handle null. With a set holding
     * only A, asking for B gives null.
     */
    public final NewsWidgetManager createEncoder(String str, EncodingName encodingName, EncoderParams encoderParams) {
        Set set = this.supportedEncodings;
        if (set.contains(encodingName)) {
            return new NewsWidgetManager(this.encoderConfig, str, encodingName, encoderParams, this.options, 11);
        }
        FailureHandler.logWarning("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encodingName, set});
        return null;
    }
}
