/*
 * Builds int lookup tables keyed by enum ordinal once, at class load, in the shape of a switch
 * map. Each entry is set inside its own try block that catches NoSuchFieldError. An enum constant
 * absent at run time therefore leaves just that slot at 0 and does not stop class initialization.
 */
package unnamed;

import android.widget.ImageView;

public abstract class EnumMappings {
    /**
     * Lookup by ImageView.ScaleType ordinal: CENTER_CROP gives 1, CENTER_INSIDE 2 and FIT_CENTER
     * 3. Every other scale type gives the array default 0; for example, FIT_XY maps to 0.
     */
    public static final int[] $SwitchMap$unnamed$FillDirection;

    static {
        // Only the scale type table ends up in the field; the other tables are built and dropped.
        int[] directionMap = new int[FillDirection.values().length];
        try {
            directionMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            FillDirection direction = FillDirection.LEFT_TO_RIGHT;
            directionMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            FillDirection direction = FillDirection.LEFT_TO_RIGHT;
            directionMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            FillDirection direction = FillDirection.LEFT_TO_RIGHT;
            directionMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        int[] alignmentMap = new int[ContentAlignment.values().length];
        try {
            alignmentMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ContentAlignment alignment = ContentAlignment.CENTER;
            alignmentMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ContentAlignment alignment = ContentAlignment.CENTER;
            alignmentMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ContentAlignment alignment = ContentAlignment.CENTER;
            alignmentMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ContentAlignment alignment = ContentAlignment.CENTER;
            alignmentMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        // Sized by ScaleType.values().length, so every ordinal is a valid index and unlisted types
        // read 0.
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$FillDirection = scaleTypeMap;
    }
}
