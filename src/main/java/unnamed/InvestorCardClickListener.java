/*
 * Handles clicks on investor cards in the shark portfolio screens. The type given at construction
 * selects the card kind. Each branch first sends one analytics event naming the section: BEST
 * PICKS, INVESTORS, KEY CHANGES or RECENT_DEALS. If the needed id is present, it then opens either
 * the investor detail screen, with shark id, name and investor type in a Bundle, or the company
 * detail screen, with company id and type. Navigation goes through the hosting activity, cast from
 * the clicked view's context. When the id is missing, only the event is sent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.sharkPortfolio.data.models.BestPickStockData;
import com.et.reader.sharkPortfolio.data.models.InvestorData;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment;

import java.util.Map;

public final class InvestorCardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 have their own cases, and any other value falls to the
     * default branch.
     */
    public final int type;
    /**
     * Source of every id, name and type passed on; its getters are called on each click, not at
     * construction.
     */
    public final InvestorData investorData;

    public InvestorCardClickListener(InvestorData investorData, int i) {
        this.type = i;
        this.investorData = investorData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Every branch reports to this same analytics target with category "AOS Shark Portfolio
        // Clicks" and action "Investor Card".
        AnalyticsTarget gaTarget = AnalyticsTarget.GA_SELDELIX;
        InvestorData investorData = this.investorData;
        switch (i) {
            // Best pick investor card: tracked as BEST PICKS and opens the investor detail; unlike
            // cases 2, 3 and 5, it leaves navigation visible.
            case 0:

                AnalyticsTracker2 analyticsTrackerInstance = AnalyticsTracker2.getInstance();
                Map<String, String> sharkPortfolioGaDimension = GADimensions.INSTANCE.getSharkPortfolioGaDimension("BEST PICKS", "");
                analyticsTrackerInstance.getClass();
                AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Investor Card", "BEST PICKS", sharkPortfolioGaDimension, gaTarget);
                InvestorIntro investorIntro = investorData.getInvestorIntro();
                // Without an intro or a shark id, nothing opens, but the event above has already
                // been sent.
                if (investorIntro != null && investorIntro.getSharkId() != null) {
                    long sharkId = investorIntro.getSharkId().longValue();
                    SPInvestorDetailFragment sPInvestorDetailFragment = new SPInvestorDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("key_shark_id", sharkId);
                    // Name and investor type are read again through the getter and put as
                    // returned, with no null check, unlike the shark id.
                    bundle.putString("key_shark_name", investorData.getInvestorIntro().getName());
                    bundle.putString("investor_type", investorData.getInvestorIntro().getInvestorType());
                    sPInvestorDetailFragment.setArguments(bundle);
                    Context context = view.getContext();
                    // getClass() throws on a null context; the cast below needs the view to sit in
                    // a BaseActivity2 and throws ClassCastException otherwise.
                    context.getClass();
                    ((BaseActivity2) context).changeFragment(sPInvestorDetailFragment);
                }
                return;
            // Best pick stock card: also tracked as BEST PICKS, but opens the company detail for
            // the best-pick stock's company.
            case 1:

                AnalyticsTracker2 analyticsTrackerInstance3 = AnalyticsTracker2.getInstance();
                Map<String, String> sharkPortfolioGaDimension3 = GADimensions.INSTANCE.getSharkPortfolioGaDimension("BEST PICKS", "");
                analyticsTrackerInstance3.getClass();
                AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Investor Card", "BEST PICKS", sharkPortfolioGaDimension3, gaTarget);
                BestPickStockData bestPickStockData = investorData.getBestPickStockData();
                // All three levels must be non-null; this guard is what lets the getClass() checks
                // on companyData below pass.
                if (bestPickStockData != null && bestPickStockData.getCompanyData() != null && bestPickStockData.getCompanyData().getCompanyId() != null) {
                    com.et.reader.company.view.NewCompanyDetailFragment companyDetailFragment = new com.et.reader.company.view.NewCompanyDetailFragment();
                    // Company data is looked up again through the getters each time; the guard
                    // above ensures a non-null result here.
                    UIData companyData = investorData.getBestPickStockData() != null ? investorData.getBestPickStockData().getCompanyData() : null;
                    companyData.getClass();
                    // String.valueOf turns the boxed id into text, for example an id of 1234
                    // becomes "1234".
                    String companyId = String.valueOf(companyData.getCompanyId());
                    companyData = investorData.getBestPickStockData() != null ? investorData.getBestPickStockData().getCompanyData() : null;
                    companyData.getClass();
                    companyDetailFragment.companyId = companyId;
                    companyDetailFragment.companyType = (investorData.getBestPickStockData() != null ? investorData.getBestPickStockData().getCompanyData() : null).getCompanyType();
                    Context context3 = view.getContext();
                    context3.getClass();
                    ((BaseActivity2) context3).changeFragment(companyDetailFragment);
                    return;
                }
                return;
            // Investor card in the INVESTORS list: opens the same investor detail as case 0, but
            // with navigation hidden.
            case 2:
                AnalyticsTracker2 analyticsTrackerInstance4 = AnalyticsTracker2.getInstance();
                Map<String, String> sharkPortfolioGaDimension4 = GADimensions.INSTANCE.getSharkPortfolioGaDimension("INVESTORS", "");
                analyticsTrackerInstance4.getClass();
                AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Investor Card", "INVESTORS", sharkPortfolioGaDimension4, gaTarget);
                InvestorIntro investorIntro4 = investorData.getInvestorIntro();
                if (investorIntro4 != null && investorIntro4.getSharkId() != null) {
                    long sharkId4 = investorIntro4.getSharkId().longValue();
                    SPInvestorDetailFragment sPInvestorDetailFragment4 = new SPInvestorDetailFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putLong("key_shark_id", sharkId4);
                    bundle4.putString("key_shark_name", investorData.getInvestorIntro().getName());
                    bundle4.putString("investor_type", investorData.getInvestorIntro().getInvestorType());
                    sPInvestorDetailFragment4.setArguments(bundle4);
                    // Hiding navigation is the one step that sets cases 2, 3 and 5 apart from case
                    // 0.
                    sPInvestorDetailFragment4.setNavigationHidden(true);
                    Context context4 = view.getContext();
                    context4.getClass();
                    ((BaseActivity2) context4).changeFragment(sPInvestorDetailFragment4);
                }
                return;
            // Key changes card keyed by investor: tracked as KEY CHANGES and opens the investor
            // detail with navigation hidden.
            case 3:
                AnalyticsTracker2 analyticsTrackerInstance5 = AnalyticsTracker2.getInstance();
                Map<String, String> sharkPortfolioGaDimension5 = GADimensions.INSTANCE.getSharkPortfolioGaDimension("KEY CHANGES", "");
                analyticsTrackerInstance5.getClass();
                AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Investor Card", "KEY CHANGES", sharkPortfolioGaDimension5, gaTarget);
                InvestorIntro investorIntro5 = investorData.getInvestorIntro();
                if (investorIntro5 != null && investorIntro5.getSharkId() != null) {
                    long sharkId5 = investorIntro5.getSharkId().longValue();
                    SPInvestorDetailFragment sPInvestorDetailFragment5 = new SPInvestorDetailFragment();
                    Bundle bundle5 = new Bundle();
                    bundle5.putLong("key_shark_id", sharkId5);
                    bundle5.putString("key_shark_name", investorData.getInvestorIntro().getName());
                    bundle5.putString("investor_type", investorData.getInvestorIntro().getInvestorType());
                    sPInvestorDetailFragment5.setArguments(bundle5);
                    sPInvestorDetailFragment5.setNavigationHidden(true);
                    Context context5 = view.getContext();
                    context5.getClass();
                    ((BaseActivity2) context5).changeFragment(sPInvestorDetailFragment5);
                }
                return;
            // Key changes card keyed by company: tracked as KEY CHANGES and opens the company
            // detail from investorData's own company data, not from the best-pick stock.
            case 4:
                AnalyticsTracker2 analyticsTrackerInstance6 = AnalyticsTracker2.getInstance();
                Map<String, String> sharkPortfolioGaDimension6 = GADimensions.INSTANCE.getSharkPortfolioGaDimension("KEY CHANGES", "");
                analyticsTrackerInstance6.getClass();
                AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Investor Card", "KEY CHANGES", sharkPortfolioGaDimension6, gaTarget);
                // Both the company data and its id must be present, or only the event is sent.
                if (investorData.getCompanyData() != null && investorData.getCompanyData().getCompanyId() != null) {
                    // The id is unboxed to a long first and then turned to text, so 1234 becomes
                    // "1234".
                    long longValue = investorData.getCompanyData().getCompanyId().longValue();
                    com.et.reader.company.view.NewCompanyDetailFragment companyDetailFragment2 = new com.et.reader.company.view.NewCompanyDetailFragment();
                    companyDetailFragment2.companyId = String.valueOf(longValue);
                    companyDetailFragment2.companyType = investorData.getCompanyData().getCompanyType();
                    Context context6 = view.getContext();
                    context6.getClass();
                    ((BaseActivity2) context6).changeFragment(companyDetailFragment2);
                    return;
                }
                return;
            // Recent deals card keyed by investor: tracked as RECENT_DEALS and opens the investor
            // detail with navigation hidden.
            case 5:
                AnalyticsTracker2 analyticsTrackerInstance7 = AnalyticsTracker2.getInstance();
                Map<String, String> sharkPortfolioGaDimension7 = GADimensions.INSTANCE.getSharkPortfolioGaDimension("RECENT_DEALS", "");
                analyticsTrackerInstance7.getClass();
                AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Investor Card", "RECENT_DEALS", sharkPortfolioGaDimension7, gaTarget);
                InvestorIntro investorIntro7 = investorData.getInvestorIntro();
                if (investorIntro7 != null && investorIntro7.getSharkId() != null) {
                    long sharkId7 = investorIntro7.getSharkId().longValue();
                    SPInvestorDetailFragment sPInvestorDetailFragment7 = new SPInvestorDetailFragment();
                    Bundle bundle7 = new Bundle();
                    bundle7.putLong("key_shark_id", sharkId7);
                    bundle7.putString("key_shark_name", investorData.getInvestorIntro().getName());
                    bundle7.putString("investor_type", investorData.getInvestorIntro().getInvestorType());
                    sPInvestorDetailFragment7.setArguments(bundle7);
                    sPInvestorDetailFragment7.setNavigationHidden(true);
                    Context context7 = view.getContext();
                    context7.getClass();
                    ((BaseActivity2) context7).changeFragment(sPInvestorDetailFragment7);
                }
                return;
            // Any other type, including negatives and values above 5, is treated as a recent deals
            // company card and tracked as RECENT_DEALS.
            default:
                AnalyticsTracker2 analyticsTrackerInstance8 = AnalyticsTracker2.getInstance();
                Map<String, String> sharkPortfolioGaDimension8 = GADimensions.INSTANCE.getSharkPortfolioGaDimension("RECENT_DEALS", "");
                analyticsTrackerInstance8.getClass();
                AnalyticsTracker2.track("AOS Shark Portfolio Clicks", "Investor Card", "RECENT_DEALS", sharkPortfolioGaDimension8, gaTarget);
                UIData companyData2 = investorData.getCompanyData();
                // Same guard as case 4; a missing company or id ends the click after tracking.
                if (companyData2 != null && companyData2.getCompanyId() != null) {
                    com.et.reader.company.view.NewCompanyDetailFragment companyDetailFragment3 = new com.et.reader.company.view.NewCompanyDetailFragment();
                    // Company id and type are read through the getter again rather than through
                    // companyData2.
                    companyDetailFragment3.companyId = String.valueOf(investorData.getCompanyData().getCompanyId());
                    companyDetailFragment3.companyType = investorData.getCompanyData().getCompanyType();
                    Context context8 = view.getContext();
                    context8.getClass();
                    ((BaseActivity2) context8).changeFragment(companyDetailFragment3);
                    return;
                }
                return;
        }
    }
}
