/*
 * Builds a table once, at class load, from each ScreenType ordinal to a fixed case number from 1
 * to 3, so switches depend on constant names rather than ordinals.
 */
package in.til.ui.subscription.view.fragments;

/** Maps each ScreenType ordinal to the case index used by switches over ScreenType. */
public abstract class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$in$til$ui$subscription$view$fragments$ScreenType;

    static {
        int[] map = new int[ScreenType.values().length];
        try {
            map[ScreenType.DATA_FORM_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.OTP_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.SUCCESS_SCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$in$til$ui$subscription$view$fragments$ScreenType = map;
    }
}
