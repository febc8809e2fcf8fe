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
 * Shared checked-change listener for two adapters. kind 0 handles the announcement category filter
 * and any other kind handles the duration picker. owner, payload and holder are cast to that
 * branch's types, so they must be passed in to match the kind.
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
            default:
                InvestorOverviewAdapter durationAdapter = (InvestorOverviewAdapter) this.owner;
                ClickableViewHolder2 durationPicker = (ClickableViewHolder2) this.payload;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.holder;
                compoundButton.getClass();
                // A checked button gets the primary typeface. Data refreshes only when its tag
                // differs from the current selection, so checking the same duration again does not
                // reload.
                if (isChecked) {
                    compoundButton.setTypeface((Typeface) durationAdapter.primaryLazy.getValue());
                    // The tag must be a non-null KeyValuePair; otherwise this throws before the
                    // selection changes.
                    if (!compoundButton.getTag().equals(durationAdapter.selectedDuration)) {
                        Object tag = compoundButton.getTag();
                        tag.getClass();
                        KeyValuePair keyValuePair = (KeyValuePair) tag;
                        durationAdapter.selectedDuration = keyValuePair;
                        String name = keyValuePair.getName();
                        // A null name shows as an empty label.
                        durationPicker.binding.setLabel(name != null ? name : "");
                        durationAdapter.overviewFragment.onFilterChange();
                    }
                } else {
                    // Unchecking restyles the button and tracks the name of the current selection,
                    // which may be null, with a null section name when subSection is unset.
                    compoundButton.setTypeface((Typeface) durationAdapter.secondaryLazy.getValue());
                    AnalyticsManager analyticsManager2 = AnalyticsManager.getInstance();
                    KeyValuePair keyValuePair2 = durationAdapter.selectedDuration;
                    if (keyValuePair2 != null) {
                        str = keyValuePair2.getName();
                    } else {
                        str = null;
                    }
                    GADimensions gaDimensions = GADimensions.INSTANCE;
                    SubSection subSection = durationAdapter.subSection;
                    if (subSection != null) {
                        sectionName = subSection.getNm();
                    }
                    Map<String, String> sharkPortfolioGaDimension = gaDimensions.getSharkPortfolioGaDimension(sectionName, "");
                    analyticsManager2.getClass();
                    AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Time Period Dropdown", str, sharkPortfolioGaDimension, AnalyticsTarget.GA_SELDELIX);
                }
                // The dialog closes after every change, checked or unchecked.
                dialog.dismiss();
                return;
        }
    }
}
