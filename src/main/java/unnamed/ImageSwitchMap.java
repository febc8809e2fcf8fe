/*
 * Builds a switch lookup table indexed by the ordinal of a `DecodeOption` constant.
 */
package unnamed;

public abstract class ImageSwitchMap {
    public static final int[] $SwitchMap$com$bumptech$glide$request$ImageDecodeOptions;

    static {
        int[] map = new int[DecodeOption._values$3().length];
        try {
            // Ordinal 0 maps to case 1. The catch lets the class still load if that constant is
            // absent at runtime.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bumptech$glide$request$ImageDecodeOptions = map;
    }
}
