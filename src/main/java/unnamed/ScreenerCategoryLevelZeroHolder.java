/*
 * Category holder that passes a ScreenerCategoryLevelZero unchanged to CategoryHolder's
 * constructor.
 */
package unnamed;

import com.et.reader.screener.model.ScreenerCategoryLevelZero;

public final class ScreenerCategoryLevelZeroHolder extends CategoryHolder {
    public ScreenerCategoryLevelZeroHolder(ScreenerCategoryLevelZero screenerCategoryLevelZero) {
        super(screenerCategoryLevelZero);
    }
}
