/*
 * Turns a click on a section header into a tab index. It reads the clicked view's text and maps it
 * through one of two tables, picked by the config's EU flag. The index goes to the given
 * OnTabChangeListener. The header texts it matches are the same strings SearchRepo.isDbEmpty sets
 * as sectionHead values.
 */
package com.et.search.view;

import android.content.Context;
import android.view.View;

import com.et.fonts.MontserratBoldTextView;
import com.et.search.SearchManager;

public class HeaderItemClickListener {
    public void onClick(View view, OnTabChangeListener onTabChangeListener) {
        // The clicked view has to be a MontserratBoldTextView, or the cast throws
        // ClassCastException.
        MontserratBoldTextView selectedTab = (MontserratBoldTextView) view;
        selectedTab.getText();
        onTabChangeListener.OnTabChanged(getTabPosition(selectedTab.getText().toString(), view.getContext()));
    }

    private int getTabPosition(String headerName, Context context) {
        // A null config takes the non-EU branch.
        if(SearchManager.getInstance().getSearchConfig()!=null && SearchManager.getInstance().getSearchConfig().isLocationEU()){
            // The EU table has no prime tab. Example: "Mutual Fund" maps to 3 here but to 4 in the
            // other table.
            switch (headerName) {
                case "Company":
                    return 1;
                case "Mutual Fund":
                    return 3;
                case "Commodity":
                    return 4;
                case "News":
                    return 2;
                case "Forex":
                    return 5;
                default:
                    // Unmatched text, including an empty heading, maps to tab 0.
                    return 0;
            }
        }else {
            // The prime heading takes position 3 here, which pushes Mutual Fund, Commodity and
            // Forex one place later than in the EU table.
            switch (headerName) {
                case "ET Prime":
                    return 3;
                case "Company":
                    return 1;
                case "Mutual Fund":
                    return 4;
                case "Commodity":
                    return 5;
                case "News":
                    return 2;
                case "Forex":
                    return 6;
                default:
                    return 0;
            }
        }
    }
}
