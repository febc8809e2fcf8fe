package unnamed;

import com.et.reader.screener.model.ScreenerCategoryField;

/**
 * Told when a screener filter field at a row position was changed on the manage-filter screen.
 */
public interface FilterChangeListener {
    void onFilterFieldChanged(ScreenerCategoryField field, int position);
}
