/*
 * Handles clicks on the category screen, with the action fixed by the position given at
 * construction. Position 0 turns search on, position 1 clears the adapter's selected categories,
 * and any other value hands the selection back to the calling screen as the activity result and
 * closes this one. Analytics events are sent only when the activity is not in watchlist mode, and
 * the clear action sends none.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.watchlist.adapter.CorporateCategoryAdapter;
import com.et.reader.watchlist.views.CorporateCategoryActivity;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;

public final class CorporateCategoryClickListener implements View.OnClickListener {
    public final int position;

    public final CorporateCategoryActivity activity;

    public CorporateCategoryClickListener(CorporateCategoryActivity corporateCategoryActivity, int i) {
        this.position = i;
        this.activity = corporateCategoryActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        CorporateCategoryActivity corporateCategoryActivity = this.activity;
        switch (i) {
            case 0:
                // Search activation is one-way here, so a click while search is already active
                // changes nothing and sends no event.
                if (!corporateCategoryActivity.isSearchActive) {
                    corporateCategoryActivity.isSearchActive = true;
                    if (!corporateCategoryActivity.watchlistMode) {
                        AnalyticsTracker2.getInstance().track("AOS Corp - Announcements Clicks", "Category-Search-Click", null,
                                GADimensions.INSTANCE.getAnnouncementGaDimension("Corp - Announcements", corporateCategoryActivity.getApplicationContext()),
                                AnalyticsTarget.SELDELIX);
                    }
                    break;
                }
                break;
            case 1:
                int i2 = CorporateCategoryActivity.NO_RESULT_CODE;
                CorporateCategoryAdapter announcementCategoryAdapter = corporateCategoryActivity.getBinding().getAdapter();
                if (announcementCategoryAdapter != null) {
                    HashSet hashSet = announcementCategoryAdapter.selectedList;
                    // Skips the redraw when nothing is selected; otherwise every row from 0 to the
                    // data list size is refreshed so rows drop their selected state.
                    if (!hashSet.isEmpty()) {
                        hashSet.clear();
                        announcementCategoryAdapter.notifyItemRangeChanged(0, announcementCategoryAdapter.getDataList().size());
                    }
                }
                // Runs even when there is no adapter, so the header count is refreshed in every
                // case.
                corporateCategoryActivity.headerListener.updateSelectedCount();
                break;
            default:
                int i3 = CorporateCategoryActivity.NO_RESULT_CODE;
                CorporateCategoryAdapter announcementCategoryAdapter2 = corporateCategoryActivity.getBinding().getAdapter();
                // Copies the set into a new list, so later changes to the adapter's set do not
                // reach the result; the order follows the HashSet's iteration, not the order of
                // selection, and with no adapter the list is empty.
                ArrayList selected = announcementCategoryAdapter2 == null ? new ArrayList() : new ArrayList(announcementCategoryAdapter2.selectedList);

                // The event label joins the selected names with ", " and no limit (-1), so a
                // selection of A and B gives "A, B" or "B, A".
                if (!corporateCategoryActivity.watchlistMode) {
                    AnalyticsTracker2.getInstance().track(
                            "AOS Corp - Announcements Clicks", "Category-Filter-Apply",
                            CollectionsKt.joinToString(selected, ", ", "", "", -1, "...", null),
                            GADimensions.INSTANCE.getAnnouncementGaDimension("Corp - Announcements",
                                    corporateCategoryActivity.getApplicationContext()), AnalyticsTarget.SELDELIX);
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("category_data", selected);
                // -1 is Activity.RESULT_OK, so the caller sees category_data only when this branch
                // runs.
                corporateCategoryActivity.setResult(-1, intent);
                // The result must be set before this back press closes the screen, or the caller
                // would not receive it.
                corporateCategoryActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
