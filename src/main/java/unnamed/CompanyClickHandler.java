/*
 * Handles a company tap on a scrip page. When the host page shows a watchlist it first sends an
 * analytics click event, then it opens a company detail screen for the tapped scrip through the
 * host's activity.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.et.reader.models.GADimensions;
import com.et.reader.scrip_view_component.ScripPageFragment;
import com.et.reader.util.Utils;

import java.util.Map;

public final class CompanyClickHandler implements ScripClickCallback {

    public final ScripPageFragment host;

    public CompanyClickHandler(ScripPageFragment host) {
        this.host = host;
    }

    public final void onCompanyClick(ScripDetailUiModel model) {
        ScripPageFragment it;
        it = host;
        // Only watchlist pages log the event, and other holder types go straight to navigation.
        if (it.getHolderType() == Utils.ScripHolderType.Watchlist) {
            AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
            String label = StringConcat.concat("WL:watchlist-stocks-Company:", model.getScripName(), "-View:", it.getScripPageViewModel().getMScripViewName());
            Map<String, String> watchlistGaDimension = GADimensions.INSTANCE.getWatchlistGaDimension("watchlist-stocks");
            AnalyticsTracker2.trackEvent("AOS Watchlist Clicks", "Clicks-company-Stock", label, watchlistGaDimension, AnalyticsTarget.SELDELIX);
        }

        String scripId = String.valueOf(model.getScripId());
        String str = model.getScripType();

        CompanyDetailFragment companyDetailFragment = new CompanyDetailFragment();
        companyDetailFragment.companyId = scripId;
        // A null or empty scrip type keeps the fragment's own default company type.
        companyDetailFragment.companyType = !TextUtils.isEmpty(str) ? str : companyDetailFragment.companyType;

        // The host's context must be a BaseActivity2, since the cast below throws otherwise.
        Context context = host.getContext();
        ((BaseActivity2) context).openFragment(companyDetailFragment);
    }

}
