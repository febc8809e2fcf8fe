/*
 * Builds one page fragment per SubSection in sections and picks the fragment class from the
 * section's tn string. getCount follows the list's size. getItem creates a new fragment whose
 * argument bundle holds the section and the investor's id, name and type.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.et.reader.sharkPortfolio.data.models.SubSection;
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment;
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment;
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment;

import java.util.ArrayList;

/**
 * Pager adapter that creates the investor overview, holdings and bulk deal tabs.
 */

public final class SharkPortfolioPagerAdapter extends lk3 {
    /**
     * Holds SubSection values, read back by index with a cast; nothing in this class adds to it,
     * so the pager has no pages until entries are added.
     */
    public final ArrayList sections;
    public final String investorType;
    public final long sharkId;
    public final Fragment parentFragment;
    public final String sharkName;

    public SharkPortfolioPagerAdapter(
            Fragment parentFragment,
            long sharkId,
            String sharkName,
            String investorType
    ) {
        // Uses the parent fragment's child manager, so the page fragments are nested under that
        // fragment.
        super(parentFragment.getChildFragmentManager());
        this.parentFragment = parentFragment;
        this.sharkId = sharkId;
        this.sharkName = sharkName;
        this.investorType = investorType;
        sections = new ArrayList();
    }

    @Override
    public final int getCount() {
        return sections.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // position must lie in 0 to getCount() - 1, and an entry of any other type fails the cast.
        SubSection section = (SubSection) sections.get(position);
        // A switch on a null tn throws NullPointerException. Every branch stores the same four
        // arguments under sub_section, key_shark_id, key_shark_name and investor_type, so all page
        // fragments share one argument contract.
        switch (section.getTn()) {

            case "sharkportfolioInvestorOverview": {
                Fragment fragment = new SPInvestorOverviewFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("sub_section", section);
                bundle.putLong("key_shark_id", sharkId);
                bundle.putString("key_shark_name", sharkName);
                bundle.putString("investor_type", investorType);
                fragment.setArguments(bundle);
                return fragment;
            }

            case "sharkportfolioInvestorBulkDeals": {
                Fragment fragment = new SPInvestorBulkBlockFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("sub_section", section);
                bundle.putLong("key_shark_id", sharkId);
                bundle.putString("key_shark_name", sharkName);
                bundle.putString("investor_type", investorType);
                fragment.setArguments(bundle);
                return fragment;
            }

            case "sharkportfolioInvestorHoldings": {
                Fragment fragment = new SPInvestorHoldingsFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("sub_section", section);
                bundle.putLong("key_shark_id", sharkId);
                bundle.putString("key_shark_name", sharkName);
                bundle.putString("investor_type", investorType);
                fragment.setArguments(bundle);
                return fragment;
            }

            // Any tn not matched above, such as an empty string, gets the overview page.
            default: {
                Fragment fragment = new SPInvestorOverviewFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("sub_section", section);
                bundle.putLong("key_shark_id", sharkId);
                bundle.putString("key_shark_name", sharkName);
                bundle.putString("investor_type", investorType);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }
}
