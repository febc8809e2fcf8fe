/*
 * Runnable that applies the activity's current search query to the filter of the adapter bound to
 * its layout. The index selects a switch branch, and case 0 and the default branch run the same
 * steps.
 */
package unnamed;

import com.et.reader.watchlist.adapter.CorporateCategoryAdapter;
import com.et.reader.watchlist.views.CorporateCategoryActivity;

public final class CorporateCategoryRunnable implements Runnable {
    public final int index;
    public final CorporateCategoryActivity activity;

    public CorporateCategoryRunnable(CorporateCategoryActivity corporateCategoryActivity, int i) {
        this.index = i;
        this.activity = corporateCategoryActivity;
    }

    @Override
    public final void run() {
        CorporateCategoryActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                int code = CorporateCategoryActivity.NO_RESULT_CODE;
                CorporateCategoryAdapter announcementCategoryAdapter = activity.getBinding().getAdapter();
                // When no adapter is attached, the query is not applied and no error occurs.
                if (announcementCategoryAdapter != null) {
                    // searchQuery is read when run executes, not when the runnable is built.
                    // Android's Filter.filter starts an asynchronous filtering pass and publishes
                    // the results later.
                    announcementCategoryAdapter.getFilter().filter(activity.searchQuery);
                }
                return;
            }
            default: {
                int code2 = CorporateCategoryActivity.NO_RESULT_CODE;
                CorporateCategoryAdapter announcementCategoryAdapter2 = activity.getBinding().getAdapter();
                if (announcementCategoryAdapter2 != null) {
                    announcementCategoryAdapter2.getFilter().filter(activity.searchQuery);
                }
                return;
            }
        }
    }
}
