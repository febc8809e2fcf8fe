/*
 * Holder for a level-zero screener category that passes it unchanged to the CategoryHolder base
 * constructor.
 */
package unnamed;

import com.et.reader.screener.model.ScreenerCategoryLevelZero;

public final class ScreenerCategoryZeroItem2 extends CategoryHolder {
    public ScreenerCategoryZeroItem2(ScreenerCategoryLevelZero category) {
        super(category);
    }
}
