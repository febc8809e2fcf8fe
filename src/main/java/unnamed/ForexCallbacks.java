package unnamed;

import com.et.reader.constants.Constants;
import com.et.reader.views.item.market.ForexGlobalCurrencyHeaderView;

/**
 * The forex currency screen's list callbacks, as its twin ForexCurrencyView wires them:
 * pull-to-refresh reloads the spot pairs without the blocking loader, load-more re-requests the
 * current global currency URL, and a global currency header change rebuilds that URL from the
 * picked continent, currency and days before requesting it.
 */
public final class ForexCallbacks implements FailureListener, ResetListener,
        ForexGlobalCurrencyHeaderView.OnGlobalCurrencyHeaderChangeListener {
    public final ForexCurrencyView view;

    public ForexCallbacks(ForexCurrencyView view) {
        this.view = view;
    }

    @Override
    public final void onRefresh() {
        this.view.loadSpotPairs(false);
    }

    @Override
    public final void onLoadMore(int page) {
        this.view.loadCurrencyDetail(this.view.currencyUrl);
    }

    @Override
    public final void onGlobalCurrencyHeaderValueChanged(String continent, String currency, String days) {
        String period = Constants.getDays().get(days);
        this.view.selectedCurrency = currency;
        this.view.selectedPeriod = period;
        this.view.buildCurrencyUrl(continent, currency, period);
        this.view.loadCurrencyDetail(this.view.currencyUrl);
    }
}
