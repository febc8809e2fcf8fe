/*
 * Click handler for the key-changes filter controls of SPKeyChangesFragment, where type picks the
 * behaviour. Types 0 and 1 log a market-dropdown click and open BRRecosFilterActivity with the
 * scrip filter URLs and the current filter data, launched through the fragment's result launcher.
 * Type 2 and any other value log a positions-dropdown click and open the fragment's duration
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.recos.activity.BRRecosFilterActivity;
import com.et.reader.sharkPortfolio.data.models.Filters;
import com.et.reader.sharkPortfolio.data.models.ScripFilter;
import com.et.reader.sharkPortfolio.data.models.SubSection;
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment;

public final class SPKeyChangesClickListener implements View.OnClickListener {
    /**
     * This selects the branch in onClick: 0 and 1 take the same path, and 2 shares its path with
     * every other value.
     */
    public final int type;
    public final SPKeyChangesFragment fragment;

    public SPKeyChangesClickListener(SPKeyChangesFragment sPKeyChangesFragment, int i) {
        this.type = i;
        this.fragment = sPKeyChangesFragment;
    }

    @Override
    public final void onClick(View view) {
        SubSection subSection;
        Filters filters;
        ScripFilter scripFilter;
        int i = this.type;
        // Every branch sends its event with this same target and the key-changes dimension.
        AnalyticsTarget analyticsEvent = AnalyticsTarget.GA_SELDELIX;
        SPKeyChangesFragment sPKeyChangesFragment = this.fragment;
        switch (i) {
            case 0:
                final int i2 = SPKeyChangesFragment.INITIAL_INVESTOR_INDEX;
                // The event label is the current filter's name, or null when the fragment has no
                // filter data.
                AnalyticsTracker2.getInstance().track("AOS Shark Portfolio Clicks", "Market Dropdown List", sPKeyChangesFragment.getFilterData() != null ? sPKeyChangesFragment.getFilterData().getFilter().getName() : null, GADimensions.INSTANCE.getSharkPortfolioGaDimension("KEY CHANGES", ""), analyticsEvent);
                subSection = sPKeyChangesFragment.getSubSection();
                // filters is assigned inside the condition, so scripFilter ends up null when
                // either the subsection or its filters are missing, and the filter-URL extras
                // below are then null.
                if (subSection == null || (filters = subSection.getFilters()) == null) {
                    scripFilter = null;
                } else {
                    scripFilter = filters.getScripFilter();
                }
                Intent intent = new Intent(sPKeyChangesFragment.getContext(), BRRecosFilterActivity.class);
                intent.putExtra("filterUrl", scripFilter != null ? scripFilter.getFu() : null);
                intent.putExtra("", scripFilter != null ? scripFilter.getFuUpd() : null);
                intent.putExtra("filter_data_input", sPKeyChangesFragment.getFilterData());
                // The filter screen is started through the fragment's result launcher rather than
                // by a plain startActivity call.
                sPKeyChangesFragment.getResultLauncher().launch(intent);
                break;
            case 1:
                final int i3 = SPKeyChangesFragment.INITIAL_INVESTOR_INDEX;
                AnalyticsTracker2.getInstance().track("AOS Shark Portfolio Clicks", "Market Dropdown List", sPKeyChangesFragment.getFilterData() != null ? sPKeyChangesFragment.getFilterData().getFilter().getName() : null, GADimensions.INSTANCE.getSharkPortfolioGaDimension("KEY CHANGES", ""), analyticsEvent);
                subSection = sPKeyChangesFragment.getSubSection();
                if (subSection == null || (filters = subSection.getFilters()) == null) {
                    scripFilter = null;
                } else {
                    scripFilter = filters.getScripFilter();
                }
                Intent intent2 = new Intent(sPKeyChangesFragment.getContext(), BRRecosFilterActivity.class);
                intent2.putExtra("filterUrl", scripFilter != null ? scripFilter.getFu() : null);
                intent2.putExtra("", scripFilter != null ? scripFilter.getFuUpd() : null);
                intent2.putExtra("filter_data_input", sPKeyChangesFragment.getFilterData());
                sPKeyChangesFragment.getResultLauncher().launch(intent2);
                break;
            case 2:
                final int i4 = SPKeyChangesFragment.INITIAL_INVESTOR_INDEX;
                // Here the label is the key-position filter's name, or null when none is set.
                AnalyticsTracker2.getInstance().track("AOS Shark Portfolio Clicks", "All Positions Dropdown", sPKeyChangesFragment.getKeyPositionFilter() != null ? sPKeyChangesFragment.getKeyPositionFilter().getName() : null, GADimensions.INSTANCE.getSharkPortfolioGaDimension("KEY CHANGES", ""), analyticsEvent);
                // The duration choice itself is made in the fragment's dialog; this listener only
                // opens it.
                sPKeyChangesFragment.showDurationDialog();
                break;
            default:
                // Any type other than 0, 1 or 2 falls here and behaves exactly like type 2.
                final int i5 = SPKeyChangesFragment.INITIAL_INVESTOR_INDEX;
                AnalyticsTracker2.getInstance().track("AOS Shark Portfolio Clicks", "All Positions Dropdown", sPKeyChangesFragment.getKeyPositionFilter() != null ? sPKeyChangesFragment.getKeyPositionFilter().getName() : null, GADimensions.INSTANCE.getSharkPortfolioGaDimension("KEY CHANGES", ""), analyticsEvent);
                sPKeyChangesFragment.showDurationDialog();
                break;
        }
    }
}
