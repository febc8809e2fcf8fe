/*
 * Handles the two load-more taps on an investor overview, chosen by action. Each tap first logs an
 * analytics event built from the adapter's current sub-section name and investor slug. It then
 * builds a fragment with arguments from the adapter and adds it through the adapter's context when
 * that context is a BaseActivity2. Action 0 opens an entry and exit list and needs a sub-section
 * with an entry-exit URL. Any other action opens an increase and decrease list and falls back to
 * an empty URL.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.sharkPortfolio.data.models.SubSection;
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment;
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment;

import java.util.Map;

public final class SharkPortfolioClickListener implements View.OnClickListener {
    /**
     * 0 selects the entry and exit path; every other value selects the change-in-holdings path.
     */
    public final int action;
    public final InvestorOverviewAdapter params;

    public SharkPortfolioClickListener(InvestorOverviewAdapter investorOverviewAdapter, int i) {
        this.action = i;
        this.params = investorOverviewAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
        BaseActivity2 baseActivity2 = null;
        InvestorOverviewAdapter overviewAdapter = this.params;
        switch (i) {
            case 0:
                AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                SubSection subSection = overviewAdapter.subSection;
                String investorSlug = overviewAdapter.investorSlug;
                // String concatenation renders a null sub-section name as null: for slug abc the
                // label is "null/Fresh Entry And Exit/ abc".
                String section1 = (subSection != null ? subSection.getNm() : null) + "/Fresh Entry And Exit/ " + investorSlug;
                String sectionName = subSection != null ? subSection.getNm() : null;
                Map<String, String> map = GADimensions.INSTANCE.getSharkPortfolioGaDimension(sectionName, "");
                // getClass only forces a null check on the instance; track itself is called
                // statically.
                instance.getClass();
                AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Load More", section1, map, analyticsTarget);
                // The event is logged before this check, so a tap is tracked even when no fragment
                // opens.
                if (subSection == null || subSection.getEntryExitSeeMoreUrl() == null) {
                    return;
                }

                SPOvEntryExitFragment entryExitFragment = new SPOvEntryExitFragment();

                Bundle bundle = new Bundle();
                bundle.putParcelable("sub_section", subSection);
                bundle.putLong("key_shark_id", overviewAdapter.investorId);
                // key_shark_name carries the slug, while investorName goes under investor_type.
                bundle.putString("key_shark_name", investorSlug);
                bundle.putString("investor_type", overviewAdapter.investorName);
                bundle.putParcelable("key_duration", overviewAdapter.selectedDuration);

                entryExitFragment.setArguments(bundle);
                // Both paths add their fragment with navigation hidden.
                entryExitFragment.setNavigationHidden(true);
                Context context = overviewAdapter.context;
                // instanceof is false for null, so a null context or any context that is not a
                // BaseActivity2 leaves the fragment unshown.
                if (context instanceof BaseActivity2)
                    baseActivity2 = (BaseActivity2) context;
                if (baseActivity2 == null)
                    return;
                baseActivity2.addFragment(entryExitFragment);
                return;
            default:
                AnalyticsTracker2 instance1 = AnalyticsTracker2.getInstance();
                SubSection subSection1 = overviewAdapter.subSection;
                String section2 = (subSection1 != null ? subSection1.getNm() : null) + "/Change in holdings Tab/ " + overviewAdapter.investorSlug;
                String sectionName1 = subSection1 != null ? subSection1.getNm() : null;
                Map<String, String> map1 = GADimensions.INSTANCE.getSharkPortfolioGaDimension(sectionName1, "");
                instance1.getClass();
                AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Load More", section2, map1, analyticsTarget);

                // Unlike the entry and exit path, this one opens even when there is no sub-section
                // or URL.
                IncreaseDecreaseFragment increaseDecreaseFragment = new IncreaseDecreaseFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putLong("key_shark_id", overviewAdapter.investorId);
                bundle4.putString("investor_type", overviewAdapter.investorName);
                // The empty string is used when the sub-section or its URL is null, so key_url
                // never holds null.
                String url = "";
                if (subSection1 != null) {
                    String increaseDecreaseSeeMoreUrl = subSection1.getIncreaseDecreaseSeeMoreUrl();
                    if (increaseDecreaseSeeMoreUrl != null) {
                        url = increaseDecreaseSeeMoreUrl;
                    }
                }
                bundle4.putString("key_url", url);
                // The duration is stored under key_filter here, but under key_duration in the
                // entry and exit path.
                bundle4.putParcelable("key_filter", overviewAdapter.selectedDuration);

                increaseDecreaseFragment.setArguments(bundle4);
                increaseDecreaseFragment.setNavigationHidden(true);
                Context context4 = overviewAdapter.context;
                if (context4 instanceof BaseActivity2) {
                    baseActivity2 = (BaseActivity2) context4;
                }

                if (baseActivity2 == null) {
                    return;
                }
                baseActivity2.addFragment(increaseDecreaseFragment);
                return;
        }
    }
}
