/*
 * Supplies the pages of a tabbed search pager: all, company, news, prime, mutual fund, commodity
 * and forex, or six pages when the company tab is hidden. Titles and fragments use the same
 * position-to-tab mapping, so both skip the company slot together. Each page is a
 * MostSearchFragment whose arguments carry the tab's type string, a false search-mode flag and a
 * null query.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class SearchPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * Read on every call to getCount, getPageTitle and getItem, so it must be set before the pager
     * queries pages.
     */
    public boolean hideCompany;

    public SearchPagerAdapter(androidx.fragment.app.FragmentManager zVar, int i) {
        super(zVar, i);
    }

    @Override
    public final int getCount() {
        return this.hideCompany ? 6 : 7;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // With the company tab hidden, positions after the first shift by one
        int tabIndex = (!this.hideCompany || i < 1) ? i : i + 1;
        // Tab 0, and any value outside 1 to 6, falls through to "All".
        return tabIndex != 1 ? tabIndex != 2 ? tabIndex != 3 ? tabIndex != 4 ? tabIndex != 5 ? tabIndex != 6 ? "All" : "Forex" : "Commodity" : "Mutual Fund" : "ET Prime" : "News" : "Company";
    }

    @Override
    public final Fragment getItem(int i) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_SEARCH_MODE", false);
        bundle.putString("query", null);
        // With the company tab hidden, position 1 maps to tab 2 (news) and position 5 to tab 6
        // (forex).
        int tabIndex = (!this.hideCompany || i < 1) ? i : i + 1;
        if (tabIndex == 0) {
            bundle.putString("type", "all");
            MostSearchFragment mostSearchFragment = new MostSearchFragment();
            mostSearchFragment.setArguments(bundle);
            return mostSearchFragment;
        } else if (tabIndex == 1) {
            bundle.putString("type", "company");
            MostSearchFragment mostSearchFragment2 = new MostSearchFragment();
            mostSearchFragment2.setArguments(bundle);
            return mostSearchFragment2;
        } else if (tabIndex == 2) {
            MostSearchFragment mostSearchFragment3 = new MostSearchFragment();
            bundle.putString("type", "news");
            mostSearchFragment3.setArguments(bundle);
            return mostSearchFragment3;
        } else if (tabIndex == 3) {
            bundle.putString("type", "prime");
            MostSearchFragment mostSearchFragment4 = new MostSearchFragment();
            mostSearchFragment4.setArguments(bundle);
            return mostSearchFragment4;
        } else if (tabIndex == 4) {
            bundle.putString("type", "mutualfund");
            MostSearchFragment mostSearchFragment5 = new MostSearchFragment();
            mostSearchFragment5.setArguments(bundle);
            return mostSearchFragment5;
        } else if (tabIndex == 5) {
            bundle.putString("type", "commodity");
            MostSearchFragment mostSearchFragment6 = new MostSearchFragment();
            mostSearchFragment6.setArguments(bundle);
            return mostSearchFragment6;
        } else if (tabIndex != 6) {
            return null;
        } else {
            bundle.putString("type", "forex");
            MostSearchFragment mostSearchFragment7 = new MostSearchFragment();
            mostSearchFragment7.setArguments(bundle);
            return mostSearchFragment7;
        }
    }
}
