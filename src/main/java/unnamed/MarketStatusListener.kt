package unnamed

import com.et.reader.constants.Constants
import com.et.reader.fragments.BaseFragment

/**
 * Passes market status changes on to the owner's index header. Updates that arrive while the
 * header is null are dropped.
 */
class MarketStatusListener(val owner: IndexView) : BaseFragment.OnMarketStatusUpdateListener {
    override fun onMarketStatusChanged(status: Constants.MARKET_STATUS) {
        owner.headerItem?.updateMarketStatus(status)
    }
}
