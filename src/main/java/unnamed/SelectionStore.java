/*
 * Get and set pairs for four id sets (excluded, removed, pending, selected) and a title; the
 * setters take HashSet, the getters return Set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface SelectionStore {
    Set getExcludedIds();
    void setExcludedIds(HashSet hashSet);
    Set getRemovedIds();
    void setRemovedIds(HashSet hashSet);

    void setPendingIds(HashSet pendingIds);

    Set getPendingIds();

    Set getSelectedIds();
    void setSelectedIds(HashSet selectedIds);

    String getTitle();
    void setTitle(String title);

}
