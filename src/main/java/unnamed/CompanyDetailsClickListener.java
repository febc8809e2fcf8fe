/*
 * Handles clicks on the company-details header, and the action depends on kind. Kind 0 shows the
 * subscription blocker for the owner view. Any other kind dispatches a StockTalk click analytics
 * event, then opens the stock-talk URL from the feed configuration in the owner's context.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Context;
import android.view.View;

import com.et.reader.models.GADimensions;

public final class CompanyDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final OverviewHeaderItemView owner;

    public CompanyDetailsClickListener(OverviewHeaderItemView owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        OverviewHeaderItemView owner = this.owner;
        switch (i) {
            case 0:
                OverviewHeaderItemView.showSubscriptionBlocker(owner);
                return;
            default:
                AnalyticsTracker2.getInstance();
                AnalyticsTracker2.dispatch(new GaModel("StockTalk", "Click", "Company Details_Button", GADimensions.getStockTalkGaDimensions(""), null, null, null, null), AnalyticsTarget.GA_SELDELIX);
                String stockTalkUrl2 = FeedConfigRepository.instance.getStockTalkUrl2();
                Context context = owner.context;
                TextFormatUtils.openLiveStreaming(context, stockTalkUrl2, "Company Details_Button_StockTalk", false);
                return;
        }
    }
}
