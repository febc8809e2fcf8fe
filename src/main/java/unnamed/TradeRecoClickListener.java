/*
 * Click handler for a trade-recommendation banner item. It first records a tracking label built
 * from the host's source and the item's instrument name. clickType 0 appends company_lock_click to
 * that label, and any other value sends it unchanged. Both paths then register a
 * TradeRecoEventHandler for the host's activity and open the landing page.
 */
package unnamed;

import com.et.reader.proTrades.TradeRecoEventHandler;
import android.content.Context;
import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.models.HomeTopTRListData;
import com.et.reader.activities.BaseActivity;

public final class TradeRecoClickListener implements View.OnClickListener
{
    public final int clickType;
    public final BannerClickViewHolder host;
    public final HomeTopTRListData item;
    
    public TradeRecoClickListener(final BannerClickViewHolder host, final HomeTopTRListData item, final int clickType) {
        this.clickType = clickType;
        this.host = host;
        this.item = item;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.clickType) {
            default: {
                final BannerClickViewHolder host = this.host;
                final HomeTopTRListData item = this.item;
                // For example, source "home" and instrument "ABC" produce the label "home | ABC".
                host.trackBannerClick(host.source + " | " + item.getInstrumentName());
                final Context context = host.context;
                context.getClass();
                // The host's context must be a BaseActivity; any other context fails here with
                // ClassCastException.
                final BaseActivity activity = (BaseActivity)context;
                // The event handler is registered before the landing page opens, so it is in place
                // when the page starts.
                TradeRecoSdk.initEventListener(new TradeRecoEventHandler(activity));
                TradeRecoSdk.openTradeRecoLandingPage(activity, null, null, null);
                return;
            }
            case 0: {
                final BannerClickViewHolder host2 = this.host;
                final HomeTopTRListData item2 = this.item;
                host2.trackBannerClick(host2.source + " | " + item2.getInstrumentName() + " company_lock_click");
                final Context context2 = host2.context;
                context2.getClass();
                final BaseActivity activity2 = (BaseActivity)context2;
                TradeRecoSdk.initEventListener(new TradeRecoEventHandler(activity2));
                TradeRecoSdk.openTradeRecoLandingPage(activity2, null, null, null);
                return;
            }
        }
    }
}
