/*
 * Abstract base that keeps a level-zero screener category, typed as Object, for subclasses.
 */
package unnamed;

import com.et.reader.screener.model.ScreenerCategoryLevelZero;

public abstract class CategoryHolder {
    public final Object category;

    public CategoryHolder(ScreenerCategoryLevelZero t) {
        this.category = t;
    }
}
