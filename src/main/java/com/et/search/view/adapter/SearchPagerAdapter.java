package com.et.search.view.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.et.search.view.fragment.MostSearchFragment;

/**
 * Tabs of most-searched lists. Every page is a MostSearchFragment, and its "type" argument selects
 * the category.
 */
public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private Context appContext;

    private boolean isSearchMode;
    private String mQuery;
    private boolean isLocationEU = false;

    public SearchPagerAdapter(FragmentManager fm, Context mContext, boolean isLocationEU) {
        super(fm);
        this.appContext = mContext;
        this.isLocationEU = isLocationEU;
    }

    @Override
    public int getCount() {
        // The EU shows one tab fewer because ET Prime is dropped. This count must stay in step with
        // the position shift in getItem and getPageTitle.
        return isLocationEU ? 6 : 7;
    }

    @Override
    public Fragment getItem(int position) {

        Bundle d = new Bundle();
        // Mode and query are read when getItem runs, so a page's arguments hold whatever values
        // were set at that moment.
        d.putBoolean("IS_SEARCH_MODE", isSearchMode);
        d.putString("query", mQuery);

        // in the EU the ET Prime tab is skipped, as the EU gets no Prime results
        if (isLocationEU && position >= 3) {
            // Example in the EU: position 3 maps to case 4 ("mutualfund") and position 5 maps to case 6
            // ("forex"). Outside the EU, positions are used unchanged.
            position = position + 1;
        }
        switch (position) {

            case 0:
                d.putString("type", "all");
                Fragment mSF2Fragment = new MostSearchFragment();
                mSF2Fragment.setArguments(d);
                return mSF2Fragment;

            case 1:
                d.putString("type", "company");
                Fragment mSF1Fragment = new MostSearchFragment();
                mSF1Fragment.setArguments(d);
                return mSF1Fragment;

            case 2:
                Fragment mSF3Fragment = new MostSearchFragment();
                d.putString("type", "news");
                mSF3Fragment.setArguments(d);
                return mSF3Fragment;

            case 3:
                d.putString("type", "prime");
                Fragment PRIME = new MostSearchFragment();
                PRIME.setArguments(d);
                return PRIME;
            case 4:
                d.putString("type", "mutualfund");
                Fragment mutualfund = new MostSearchFragment();
                mutualfund.setArguments(d);
                return mutualfund;

            case 5:
                d.putString("type", "commodity");
                Fragment commodity = new MostSearchFragment();
                commodity.setArguments(d);
                return commodity;

            case 6:
                d.putString("type", "forex");
                Fragment forex = new MostSearchFragment();
                forex.setArguments(d);
                return forex;

            // Reached only for positions beyond 6 after the shift.
            default:
                return null;
        }
    }

    @Override
    public java.lang.CharSequence getPageTitle(int position) {

        // in the EU the ET Prime tab is skipped, as the EU gets no Prime results
        if (isLocationEU && position >= 3) {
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
                return "All";
        }
    }

    /**
     * Once called, the adapter stays in search mode; nothing here sets isSearchMode back to false.
     */
    public void setSearchMode(String query) {
        isSearchMode = true;
        mQuery = query;
        notifyDataSetChanged();
    }
}
