/*
 * Builds the Bundle key strings for Format fields and for their Label and ColorInfo parts by
 * writing each field index in base 36. All constants are computed once when the class loads, and
 * the class holds no other state.
 */
package unnamed;

/**
 * Bundle keys of a media3 {@code Format} and of its {@code Label} and {@code ColorInfo} parts, as
 * {@code Format.toBundle()} writes them: each field's index in base 36 (media3 keeps these keys
 * private). Read by the Format-from-bundle branch of {@link MultiTypeDispatcher}.
 */
public final class FormatBundleKeys {
    /**
     * With radix 36, indices 0 to 9 become digits and 10 to 35 become single letters, so ID is "0"
     * and SAMPLE_MIME_TYPE is "a".
     */
    public static final String ID = key(0);
    public static final String LABEL = key(1);
    public static final String LANGUAGE = key(2);
    public static final String SELECTION_FLAGS = key(3);
    public static final String ROLE_FLAGS = key(4);
    public static final String AVERAGE_BITRATE = key(5);
    public static final String PEAK_BITRATE = key(6);
    public static final String CODECS = key(7);
    /**
     * No constant takes index 8, so the key after CODECS ("7") is "9".
     */
    public static final String CONTAINER_MIME_TYPE = key(9);
    public static final String SAMPLE_MIME_TYPE = key(10);
    public static final String MAX_INPUT_SIZE = key(11);
    public static final String INITIALIZATION_DATA = key(12);
    public static final String DRM_INIT_DATA = key(13);
    public static final String SUBSAMPLE_OFFSET_US = key(14);
    public static final String WIDTH = key(15);
    public static final String HEIGHT = key(16);
    public static final String FRAME_RATE = key(17);
    public static final String ROTATION_DEGREES = key(18);
    public static final String PIXEL_WIDTH_HEIGHT_RATIO = key(19);
    public static final String PROJECTION_DATA = key(20);
    public static final String STEREO_MODE = key(21);
    public static final String COLOR_INFO = key(22);
    public static final String CHANNEL_COUNT = key(23);
    public static final String SAMPLE_RATE = key(24);
    public static final String PCM_ENCODING = key(25);
    public static final String ENCODER_DELAY = key(26);
    public static final String ENCODER_PADDING = key(27);
    public static final String ACCESSIBILITY_CHANNEL = key(28);
    public static final String CRYPTO_TYPE = key(29);
    public static final String TILE_COUNT_HORIZONTAL = key(30);
    public static final String TILE_COUNT_VERTICAL = key(31);
    public static final String LABELS = key(32);
    public static final String AUXILIARY_TRACK_TYPE = key(33);
    public static final String MAX_SUB_LAYERS = key(34);
    public static final String DECODED_WIDTH = key(35);
    /**
     * Index 35 is the last single character, "z", so index 36 becomes two characters, "10".
     */
    public static final String DECODED_HEIGHT = key(36);

    /** Label bundle keys. */
    public static final String LABEL_LANGUAGE = key(0);
    /**
     * Label and ColorInfo keys restart at index 0, so LABEL_LANGUAGE and COLOR_SPACE are both "0",
     * the same string as ID; each set is only meaningful in its own bundle.
     */
    public static final String LABEL_VALUE = key(1);

    /** ColorInfo bundle keys. */
    public static final String COLOR_SPACE = key(0);
    public static final String COLOR_RANGE = key(1);
    public static final String COLOR_TRANSFER = key(2);
    public static final String HDR_STATIC_INFO = key(3);
    public static final String LUMA_BITDEPTH = key(4);
    public static final String CHROMA_BITDEPTH = key(5);

    private FormatBundleKeys() {
    }

    private static String key(int index) {
        // Character.MAX_RADIX is 36; for example, 25 gives "p" and 33 gives "x".
        return Integer.toString(index, Character.MAX_RADIX);
    }
}
