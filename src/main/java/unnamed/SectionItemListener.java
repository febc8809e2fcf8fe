/*
 * Callback that receives a clicked SectionItem and its position.
 */
package unnamed;

import com.et.reader.quickReads.modals.SectionItem;

public interface SectionItemListener {
    void onSectionItemClicked(SectionItem item, int position);
}
