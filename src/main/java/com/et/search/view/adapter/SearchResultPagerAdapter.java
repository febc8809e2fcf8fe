/*
 * Supplies the fragments and tab titles of a result pager, with one SearchResultBaseFragment per
 * category tab, each given the query and a type string in its arguments. When isLocationEU is set,
 * the count drops from 7 to 6, and getItem and getPageTitle both shift positions from 3 upward by
 * one, so the "prime" tab is skipped while the others keep their order. setmQuery and updateQuery
 * store a new query and notify the pager; because getItemPosition returns POSITION_NONE, the pager
 * then drops its fragments and calls getItem again, so new fragments carry the new query.
 */
package com.et.search.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.et.search.view.fragment.SearchResultBaseFragment;

public class SearchResultPagerAdapter extends FragmentStatePagerAdapter {

    private boolean isLocationEU =false;
    /**
     * Read only when getItem builds a fragment, so a fragment keeps the query it was created with
     * until it is rebuilt.
     */
    private String mQuery;
    public SearchResultPagerAdapter(FragmentManager fm, String query, boolean isLocationEU) {
        super(fm);
        this.mQuery = query;
        this.isLocationEU = isLocationEU;
    }

    @Override
    public int getCount() {
        // Must agree with the position shift: in the EU, positions 0 to 5 reach cases 0, 1, 2, 4,
        // 5 and 6.
        return isLocationEU ? 6 : 7;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh Bundle on each call, so no two fragments share an arguments object.
        Bundle d = new Bundle();
        d.putString("query", mQuery);

        // in the EU the ET Prime tab is skipped, as the EU gets no Prime results
        if (isLocationEU && position >= 3) {
            // Example in the EU: position 3 maps to case 4 ("mutualfund") and position 5 maps to case 6
            // ("forex").
            position = position + 1;
        }
        switch (position) {
            case 0:
                SearchResultBaseFragment allResultFragment = new SearchResultBaseFragment();
                d.putString("type", "all");
                allResultFragment.setArguments(d);
                return allResultFragment;

            case 1:
                d.putString("type", "company");
                SearchResultBaseFragment companyResultFragment = new SearchResultBaseFragment();
                companyResultFragment.setArguments(d);
                return companyResultFragment;

            case 2:
                d.putString("type", "news");
                SearchResultBaseFragment newsResultFragment = new SearchResultBaseFragment();
                newsResultFragment.setArguments(d);
                return newsResultFragment;

            case 3:
                d.putString("type", "prime");
                SearchResultBaseFragment primeResultFragment = new SearchResultBaseFragment();
                primeResultFragment.setArguments(d);
                return primeResultFragment;

            case 4:
                d.putString("type", "mutualfund");
                SearchResultBaseFragment mutualfundResultFragment = new SearchResultBaseFragment();
                mutualfundResultFragment.setArguments(d);
                return mutualfundResultFragment;

            case 5:
                d.putString("type", "commodity");
                SearchResultBaseFragment commodityResultFragment = new SearchResultBaseFragment();
                commodityResultFragment.setArguments(d);
                return commodityResultFragment;

            case 6:
                d.putString("type", "forex");
                SearchResultBaseFragment forexResultFragment = new SearchResultBaseFragment();
                forexResultFragment.setArguments(d);
                return forexResultFragment;

            // Reached only for positions outside the count; the highest position reaches case 6
            // both with and without the shift.
            default:
                return null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing fragment as stale on each notifyDataSetChanged, so all tabs are
        // rebuilt; without it, a query change would not reach the tabs already created.
        return POSITION_NONE;
    }

    @Override
    public java.lang.CharSequence getPageTitle(int position) {

        // in the EU the ET Prime tab is skipped, as the EU gets no Prime results
        if (isLocationEU && position >= 3) {
            // Same shift as getItem, so titles and fragments stay paired; for example, EU position
            // 3 is titled "Mutual Fund".
            position = position + 1;
        }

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

            default:
                // Unlike getItem, an out-of-range position gets a title instead of null.
                return "All";
        }
    }

    /**
     * Behaves exactly like updateQuery below; both store the query and trigger the rebuild.
     */
    public void setmQuery(String query) {
        this.mQuery = query;
        notifyDataSetChanged();
    }

    public void updateQuery(String query) {
        this.mQuery = query;
        notifyDataSetChanged();
    }
}
