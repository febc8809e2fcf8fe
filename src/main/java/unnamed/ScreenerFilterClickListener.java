/*
 * One click listener class serves three controls on the screener filter management screen, chosen
 * by the mode given at construction. Mode 0 applies the filters when online and shows a toast
 * otherwise. Mode 1 logs an analytics event and opens a filter dialog seeded from the screen's
 * "All" category. Any other mode calls the screen's back-press dispatcher.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.screener.ScreenerManageFilterScreen;

import java.util.ArrayList;
import java.util.Map;

public final class ScreenerFilterClickListener implements View.OnClickListener {

    public final int mode;
    public final ScreenerManageFilterScreen screen;

    public ScreenerFilterClickListener(ScreenerManageFilterScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                int defaultFlags = ScreenerManageFilterScreen.defaultFlags;
                SharedPreferences prefs = AppPreferences.prefs;

                // Connectivity is checked on each click; with no connection the screen stays open
                // and only a toast appears.
                if (ConnectivityUtils.isNetworkConnected(screen)) {
                    screen.applyFiltersAndFinish();
                } else {
                    Toast.makeText(screen, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 1: {
                // With no categories, the dialog isn't built and an error toast shows instead.
                if (!screen.fieldsByCategory.isEmpty()) {
                    AnalyticsTracker2.getInstance();
                    Map<String, String> dimensions = GADimensions.INSTANCE.getScreenerGaDimension("screener-view-filter", screen.screenerName, "screener-detail");
                    AnalyticsTracker2.track(
                            "AOS Screener Clicks",
                            "Filter-Search-Click",
                            "",
                            dimensions,
                            AnalyticsTarget.GA_SELDELIX
                    );

                    // The new dialog is also stored on the screen, so screen code can reach the
                    // instance shown here.
                    ScreenerFilterDialog filterFragment = (screen.filterAdapter = new ScreenerFilterDialog());
                    filterFragment.dismissListener = screen.dismissListener;

                    // The "All" entry is required: if it is missing, getClass throws a
                    // NullPointerException before anything is shown.
                    Object subfields = screen.fieldsByCategory.get("All");
                    subfields.getClass();
                    ArrayList subfields2 = (ArrayList) subfields;
                    ArrayList selectedFields = filterFragment.fields;

                    // The dialog's field list is cleared and refilled, so it mirrors the All
                    // category instead of keeping earlier entries.
                    selectedFields.clear();

                    if (!subfields2.isEmpty()) {
                        selectedFields.addAll(subfields2);
                    }
                    // The screen's pending fields become the dialog's initial selection.
                    filterFragment.setSelectedFilters(screen.pendingFields);

                    String name = screen.screenerName;
                    // A null screener name throws a NullPointerException here, before the dialog
                    // is shown.
                    name.getClass();
                    filterFragment.screenerName = name;
                    filterFragment.dismissHandler = new DismissHandler(screen, 4);
                    filterFragment.show(screen.getSupportFragmentManager(),
                            "");
                } else {
                    Toast.makeText(screen, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default: {
                int defaultFlags = ScreenerManageFilterScreen.defaultFlags;
                screen.getOnBackPressedDispatcher().d();
                break;
            }
        }
    }
}
