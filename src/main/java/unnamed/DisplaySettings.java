/*
 * Protobuf-lite style message with three enum-coded int fields for colour, font and layout modes,
 * registered as the default instance when the class loads. Setters store the public value minus 2.
 * Getters add 2 back to the stored ordinal and report 1 for any stored value they do not know.
 */
package unnamed;

public final class DisplaySettings extends GeneratedMessageBase2 {
    private static final DisplaySettings DEFAULT_INSTANCE;
    private int colorMode_;
    private int fontMode_;
    private int layoutMode_;

    static {
        // Creating and registering the default instance here means newBuilder and
        // getDefaultInstance work once the class is initialised.
        DisplaySettings displaySettings = new DisplaySettings();
        DEFAULT_INSTANCE = displaySettings;
        GeneratedMessageBase2.registerDefaultInstance(DisplaySettings.class, displaySettings);
    }

    public static ForwardingBase newBuilder() {
        return DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static DisplaySettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Operation codes are shifted by one. i=1 returns byte 1, i=3 the message info, i=4 a new
        // instance, i=5 a builder and i=6 the default instance. i=2 and any other value return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new DisplaySettings();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Stored values 0 to 3 map to 2 to 5. Any other stored value maps to 0, which is then reported
     * as 1.
     */
    public final int getFontMode() {
        int value;
        switch (this.fontMode_) {
            case 0:
                value = 2;
                break;
            case 1:
                value = 3;
                break;
            case 2:
                value = 4;
                break;
            case 3:
                value = 5;
                break;
            default:
                value = 0;
                break;
        }
        return value == 0 ? 1 : value;
    }

    public final int getLayoutMode() {
        int value;
        switch (this.layoutMode_) {
            case 0:
                value = 2;
                break;
            case 1:
                value = 3;
                break;
            case 2:
                value = 4;
                break;
            case 3:
                value = 5;
                break;
            default:
                value = 0;
                break;
        }
        return value == 0 ? 1 : value;
    }

    /**
     * Colour mode has one more value than the other two: stored values 0 to 4 map to 2 to 6.
     */
    public final int getColorMode() {
        int value;
        switch (this.colorMode_) {
            case 0:
                value = 2;
                break;
            case 1:
                value = 3;
                break;
            case 2:
                value = 4;
                break;
            case 3:
                value = 5;
                break;
            case 4:
                value = 6;
                break;
            default:
                value = 0;
                break;
        }
        return value == 0 ? 1 : value;
    }

    /**
     * Writes the field directly with an offset of 2, so colorMode 4 is stored as 2 and read back
     * as 4. A value outside 2 to 6 is stored as given and reads back as 1.
     */
    public static void setColorMode(DisplaySettings displaySettings, int colorMode) {
        displaySettings.colorMode_ = colorMode - 2;
    }

    public static void setLayoutMode(DisplaySettings displaySettings, int layoutMode) {
        displaySettings.layoutMode_ = layoutMode - 2;
    }

    public static void setFontMode(DisplaySettings displaySettings, int fontMode) {
        displaySettings.fontMode_ = fontMode - 2;
    }
}
