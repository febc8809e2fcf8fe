/*
 * Passes a ScreenerCategoryLevelZero model to CategoryHolder unchanged and adds no behaviour of
 * its own.
 */
package unnamed;

import com.et.reader.screener.model.ScreenerCategoryLevelZero;

public final class ScreenerCategoryLevelZeroItem extends CategoryHolder {
    public ScreenerCategoryLevelZeroItem(ScreenerCategoryLevelZero screenerCategoryLevelZero) {
        super(screenerCategoryLevelZero);
    }
}
