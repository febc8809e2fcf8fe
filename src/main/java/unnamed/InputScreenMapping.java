package unnamed;

public abstract class InputScreenMapping {
    public static final int[] $SwitchMap$unnamed$ScreenType;

    // Switch table for ScreenType constants.
    static {
        // Sized to the ScreenType count. A NoSuchFieldError in any try leaves that slot at 0
        // instead of failing class initialization.
        int[] switchMap = new int[ScreenType.values().length];
        try {
            // Ordinal slots 0, 2 and 1 map to switch cases 1, 2 and 3, in that order.
            ScreenType type = ScreenType.INPUT_SCREEN;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenType type = ScreenType.INPUT_SCREEN;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ScreenType type = ScreenType.INPUT_SCREEN;
            switchMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ScreenType = switchMap;
    }
}
