package unnamed;

import com.et.reader.screener.model.ScreenerCategoryField;

/**
 * Told when a screener filter field is picked in the manage-filter list.
 */
public interface ScreenerFilterListener {
    void onCategoryFieldSelected(ScreenerCategoryField field, int position);
}
