/*
 * Maps each WealthEdEnum ordinal to a switch case number: LoadMore to 1, TitleCard to 2,
 * BigEditionCard to 3, SmallEditionCard to 4, CarouselCard to 5, and any other constant to 0.
 * Separate try blocks mean a constant missing at run time leaves only its own slot at 0.
 */
package unnamed;

import com.et.reader.edition.model.WealthEdEnum;

public abstract class WealthEdCardSwitchMap {
    public static final int[] $SwitchMap$com$et$reader$edition$model$WealthEdEnum;

    static {
        int[] is = new int[WealthEdEnum.values().length];
        try {
            is[WealthEdEnum.LoadMore.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WealthEdEnum.TitleCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WealthEdEnum.BigEditionCard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[WealthEdEnum.SmallEditionCard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[WealthEdEnum.CarouselCard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$et$reader$edition$model$WealthEdEnum = is;
    }
}
