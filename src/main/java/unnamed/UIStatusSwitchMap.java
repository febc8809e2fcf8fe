/*
 * Maps each UIStatus ordinal to a switch case number: LOCK 1, BLUR 2, ENABLE 3, and any other
 * constant 0.
 */
package unnamed;

import com.et.reader.sharkPortfolio.data.models.UIStatus;

public abstract class UIStatusSwitchMap
{
    public static final int[] $SwitchMap$com$et$reader$sharkPortfolio$data$models$UIStatus;

    static
    {
        final int[] map = new int[UIStatus.values().length];
        // Catching NoSuchFieldError lets a missing constant leave its slot at 0 instead of failing
        // class initialization.
        try
        {
            map[UIStatus.LOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try
        {
            map[UIStatus.BLUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try
        {
            map[UIStatus.ENABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$et$reader$sharkPortfolio$data$models$UIStatus = map;
    }
}
