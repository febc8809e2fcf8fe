package unnamed;

import com.et.reader.scrip_view_component.data.ScripSortData;

/**
 * Receives the sort picked in a sort bottom sheet.
 */
public interface SortCallback {
    void onSortSelected(ScripSortData scripSortData);
}
