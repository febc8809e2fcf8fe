package unnamed;

import java.util.ArrayList;

public final class CueFormatOverride {
    public static final int[] ALLOWED_TYPES = {8, 13, 11, 2, 0, 1, 7};

     public Processor converter;
     public boolean enabled;

    public static void addIfAllowed(int type, ArrayList<Integer> list) {
        // Each allowed type is kept at most once, in insertion order.
        if (AppUtils2.indexOfInRange(type, 0, 7, ALLOWED_TYPES) == -1 || list.contains(type)) {
            // Not an allowed type, or already present.
            return;
        }
        list.add(type);
    }

    /**
     * Conditionally overrides the sample format.
     *
     * @param format The original format.
     * @return The overridden format, or the original format if no override should be applied.
     */
    public androidx.media3.common.Format applyCueFormat(androidx.media3.common.Format format) {
        // Returns the format unchanged when disabled or when the converter does not support it.
        if (!enabled || !this.converter.supportsFormat(format)) {
            return format;
        }
        FormatBuilder builder = FormatBuilder.from(format);
        String sampleMimeType = format.codecs;
        builder.sampleMimeType = MimeTypes.normalize("application/x-media3-cues");
        builder.cueBehavior = this.converter.getCueReplacementBehavior(format);
        // The original sample MIME type is appended to the codecs, so codecs "a" with "text/vtt"
        // gives "a text/vtt".
        builder.codecs = format.sampleMimeType + (sampleMimeType != null ? " " + sampleMimeType : "");
        builder.subsampleOffset = Long.MAX_VALUE;
       return builder.build();
    }
}
