package unnamed;

import android.graphics.Typeface;
import android.widget.CompoundButton;

import com.et.reader.models.GADimensions;
import com.et.reader.sharkPortfolio.data.models.KeyValuePair;
import com.et.reader.sharkPortfolio.data.models.SubSection;
import com.et.reader.watchlist.models.AnnouncementCategory;

import java.util.HashSet;
import java.util.Map;

/**
 * Checked-change listener: kind 0 handles the announcement category filter. owner, payload and
 * holder are cast to that branch's types, so they must be passed in to match the kind. The
 * duration picker kind, which nothing creates, is kept in FilterCheckListener2LibraryKinds.
 */
public final class FilterCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter owner;
    public final Object payload;
    public final Object holder;

    public FilterCheckListener2(androidx.recyclerview.widget.RecyclerView.Adapter adapter, Object payload, Object holder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.payload = payload;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String str;
        String sectionName = null;
        switch (this.kind) {
            case 0:
                AnnouncementCategoryAdapter categoryAdapter = (AnnouncementCategoryAdapter) this.owner;
                HashSet<Long> hashSet = categoryAdapter.selectedIds;
                AnnouncementCategory announcementCategory = (AnnouncementCategory) this.payload;
                androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = (AnnouncementViewHolder) this.holder;
                compoundButton.getClass();
                // Tracking happens only on a check made while the adapter is not filtered, and
                // unchecking is never tracked. The set is keyed by category id, as in the
                // adapter. Removing an absent id does nothing.
                if (isChecked) {
                    if (!categoryAdapter.isFiltered()) {
                        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                        String categoryName = announcementCategory.getCategoryName();
                        Map<String, String> announcementGaDimension = GADimensions.INSTANCE.getAnnouncementGaDimension("Corp - Announcements", viewHolder.itemView.getContext());
                        analyticsManager.getClass();
                        AnalyticsTracker2.track("AOS Corp - Announcements Clicks", "Category-Filter-Check", categoryName, announcementGaDimension, AnalyticsTarget.SELDELIX);
                    }
                    hashSet.add((long) announcementCategory.getId());
                    // The listener is told on every toggle, even when the set did not change.
                    categoryAdapter.listener.onTagsDataCLick(announcementCategory);
                } else {
                    hashSet.remove((long) announcementCategory.getId());
                    categoryAdapter.listener.onTagsDataRemove(announcementCategory);
                }
                return;
        }
    }
}
