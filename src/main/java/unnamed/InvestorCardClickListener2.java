/*
 * Handles clicks on an investor stock card: it logs a Shark Portfolio click event whose label
 * depends on variant, then opens a CompanyDetailFragment for the item's company. Variant 0 uses
 * the Overview label and navigates through navigateTo. Variant 1 uses Fresh Entry And Exit, and
 * any other value uses the holdings-change label; both of these open the fragment with
 * openFragment. The event is logged even when no company can be opened.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.sharkPortfolio.data.models.InvestorStockDataItem;
import com.et.reader.sharkPortfolio.data.models.UIData;

import java.util.Map;

public final class InvestorCardClickListener2 implements View.OnClickListener {
    /**
     * 0 and 1 select their own branch; every other value falls to the default branch.
     */
    public final int variant;
    public final InvestorStockDataItem stockItem;

    public InvestorCardClickListener2(InvestorStockDataItem investorStockDataItem, int i) {
        this.variant = i;
        this.stockItem = investorStockDataItem;
    }

    @Override
    public final void onClick(View v) {
        CompanyDetailFragment fragment;
        Map<String, String> sharkPortfolioGaDimension;
        AnalyticsTracker analyticsTracker;
        switch (this.variant) {
            case 0:
                analyticsTracker = AnalyticsTracker.getInstance();
                sharkPortfolioGaDimension = GADimensions.INSTANCE.getSharkPortfolioGaDimension("Overview", "");
                analyticsTracker.getClass();
                AnalyticsTracker.trackEvent("AOS Shark Portfolio Clicks", "Investor Card", "Overview", sharkPortfolioGaDimension, AnalyticsTarget.GA_SELDELIX);
                // With no company data or no company id, the click stops after logging and nothing
                // is opened.
                if (this.stockItem.getCompanyData() == null || this.stockItem.getCompanyData().getCompanyId() == null) {
                    return;
                }
                fragment = new CompanyDetailFragment();
                // The numeric id is passed as its decimal string, so 13022 becomes "13022"; the
                // company type is copied unchanged.
                fragment.companyId = String.valueOf(((UIData) this.stockItem.getCompanyData()).getCompanyId().longValue());
                fragment.companyType = ((UIData) this.stockItem.getCompanyData()).getCompanyType();
                // The view's context must be a BaseActivity2; any other context makes the cast
                // throw ClassCastException.
                Context context = v.getContext();
                context.getClass();
                ((BaseActivity2) context).navigateTo(fragment, "", false, true, false);
                return;
            case 1:
                analyticsTracker = AnalyticsTracker.getInstance();
                sharkPortfolioGaDimension = GADimensions.INSTANCE.getSharkPortfolioGaDimension("Fresh Entry And Exit", "");
                analyticsTracker.getClass();
                AnalyticsTracker.trackEvent("AOS Shark Portfolio Clicks", "Investor Card", "Fresh Entry And Exit", sharkPortfolioGaDimension, AnalyticsTarget.GA_SELDELIX);
                if (this.stockItem.getCompanyData() == null || this.stockItem.getCompanyData().getCompanyId() == null) {
                    return;
                }
                long cid = ((UIData) this.stockItem.getCompanyData()).getCompanyId().longValue();
                fragment = new CompanyDetailFragment();
                fragment.companyId = String.valueOf(cid);
                fragment.companyType = ((UIData) this.stockItem.getCompanyData()).getCompanyType();
                // Same cast requirement as variant 0, but navigation goes through openFragment
                // with no extra flags.
                BaseActivity2 baseActivity = (BaseActivity2) v.getContext();
                baseActivity.openFragment(fragment);
                return;
            default:
                analyticsTracker = AnalyticsTracker.getInstance();
                sharkPortfolioGaDimension = GADimensions.INSTANCE.getSharkPortfolioGaDimension("CHANGE IN HOLDINGS FROM LAST QUARTERS", "");
                analyticsTracker.getClass();
                AnalyticsTracker.trackEvent("AOS Shark Portfolio Clicks", "Investor Card", "CHANGE IN HOLDINGS FROM LAST QUARTERS", sharkPortfolioGaDimension, AnalyticsTarget.GA_SELDELIX);
                if (this.stockItem.getCompanyData() == null || this.stockItem.getCompanyData().getCompanyId() == null) {
                    return;
                }
                cid = ((UIData) this.stockItem.getCompanyData()).getCompanyId().longValue();
                fragment = new CompanyDetailFragment();
                fragment.companyId = String.valueOf(cid);
                fragment.companyType = ((UIData) this.stockItem.getCompanyData()).getCompanyType();
                baseActivity = (BaseActivity2) v.getContext();
                baseActivity.openFragment(fragment);
        }
    }
}
