/*
 * Wraps a ScreenerCategoryLevelZero by passing it straight to the CategoryHolder constructor.
 */
package unnamed;

import com.et.reader.screener.model.ScreenerCategoryLevelZero;

public final class ScreenerCategoryItem extends CategoryHolder {

  public ScreenerCategoryItem(ScreenerCategoryLevelZero businessObject) {
    super(businessObject);
  }
}
