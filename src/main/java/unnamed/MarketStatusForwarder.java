/*
 * Forwards market status changes from a fragment listener to the futures and options adapter of
 * the owning IndexFutureOptionsView. An update is dropped when the view has no adapter at that
 * moment.
 */
package unnamed;

import com.et.reader.constants.Constants;
import com.et.reader.fragments.BaseFragment;

public final class MarketStatusForwarder implements BaseFragment.OnMarketStatusUpdateListener {
    public final IndexFutureOptionsView owner;
    public MarketStatusForwarder(IndexFutureOptionsView owner) {
        this.owner = owner;
    }

    @Override
    public final void onMarketStatusChanged(Constants.MARKET_STATUS marketStatus) {
        IndexFutureOptionsView view = this.owner;
        IndexFutureOptionsAdapter futureOptionsAdapter = view.getFutureOptionsView();
        if (futureOptionsAdapter != null) {
            futureOptionsAdapter.updateMarketStatus(marketStatus);
        }
    }
}
