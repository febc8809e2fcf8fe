/*
 * Wraps a ScreenerCategoryLevelZero model by passing it straight to the CategoryHolder
 * constructor.
 */
package unnamed;

import com.et.reader.screener.model.ScreenerCategoryLevelZero;

public final class ScreenerCategoryZeroItem extends CategoryHolder {
    public ScreenerCategoryZeroItem(ScreenerCategoryLevelZero obj) {
        super(obj);
    }
}
