/*
 * Supplies the search pager with one SearchResultsFragment per category tab, each given the
 * current query and a type string. When inapp is set, the Company tab is left out. Titles and
 * fragments then shift every position from 1 up by one, so each tab's title still matches its
 * fragment.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class StockTabsAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public boolean inapp;
    /**
     * Passed as the query argument to each fragment, but only fragments created by later getItem
     * calls see a new value.
     */
    public String query;

    public StockTabsAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public final int getCount() {
        // Six tabs in-app, because Company is skipped, and seven otherwise.
        if (this.inapp) {
            return 6;
        }
        return 7;
    }

    @Override
    public final CharSequence getPageTitle(int position) {

        // the "Company" tab is skipped when opened in-app
        if (this.inapp && position >= 1) {
            position++;
        }

        // Example: in-app, position 1 becomes 2 and gives News, and position 5 becomes 6 and gives
        // Forex.
        switch (position) {
            case 0:
                return "All";
            case 1:
                return "Company";
            case 2:
                return "News";
            case 3:
                return "ET Prime";
            case 4:
                return "Mutual Fund";
            case 5:
                return "Commodity";

            case 6:
                return "Forex";
        }
        // Positions outside 0 to 6 fall back to All.
        return "All";
    }

    /**
     * Applies the same shift as getPageTitle, so each type string matches its tab title; positions
     * out of range return null.
     */
    @Override
    public final Fragment getItem(int i) {
        Bundle bundle = new Bundle();
        bundle.putString("query", this.query);
        if (this.inapp && i >= 1) {
            i++;
        }
        SearchResultsFragment fragment;
        switch (i) {
            case 0:
                fragment = new SearchResultsFragment();
                bundle.putString("type", "all");
                fragment.setArguments(bundle);
                return fragment;
            case 1:
                bundle.putString("type", "company");
                fragment = new SearchResultsFragment();
                fragment.setArguments(bundle);
                return fragment;
            case 2:
                bundle.putString("type", "news");
                fragment = new SearchResultsFragment();
                fragment.setArguments(bundle);
                return fragment;
            case 3:
                bundle.putString("type", "prime");
                fragment = new SearchResultsFragment();
                fragment.setArguments(bundle);
                return fragment;
            case 4:
                bundle.putString("type", "mutualfund");
                fragment = new SearchResultsFragment();
                fragment.setArguments(bundle);
                return fragment;
            case 5:
                bundle.putString("type", "commodity");
                fragment = new SearchResultsFragment();
                fragment.setArguments(bundle);
                return fragment;
            case 6:
                bundle.putString("type", "forex");
                fragment = new SearchResultsFragment();
                fragment.setArguments(bundle);
                return fragment;
            default:
                return null;
        }
    }

    /**
     * -2 is POSITION_NONE, so notifyDataSetChanged makes the pager rebuild every fragment, which
     * picks up a new query or inapp value.
     */
    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }
}
