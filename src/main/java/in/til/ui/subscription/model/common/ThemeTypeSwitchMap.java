/*
 * Maps each ThemeType ordinal to a switch case number (DARK 1, LIGHT 2, SYSTEM 3), filled once at
 * class load; any other constant keeps 0. Each assignment sits in its own try, so a missing
 * constant is skipped without stopping the rest.
 */
package in.til.ui.subscription.model.common;

import in.til.ui.subscription.model.pojo.ThemeType;

public abstract class ThemeTypeSwitchMap {
    public static final int[] $SwitchMap$in$til$ui$subscription$model$pojo$ThemeType;

    static {
        int[] mapping = new int[ThemeType.values().length];
        try {
            mapping[ThemeType.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ThemeType.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ThemeType.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$in$til$ui$subscription$model$pojo$ThemeType = mapping;
    }
}
