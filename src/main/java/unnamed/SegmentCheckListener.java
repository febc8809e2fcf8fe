/*
 * Handles a change on an NSE/BSE switch. It writes the chosen exchange id into the widget's shared
 * exchangeId field and then asks the widget to refresh its view-all button, using the binding and
 * view model captured when the listener was built.
 */
package unnamed;

import com.et.reader.market.viewmodel.HomeETMarketsViewVM;
import com.et.reader.views.NseBseCompoundButtonNew;

/**
 * EtMarketsWidget's NSE/BSE toggle (kind 0): state 0 (NSE) selects exchange "50", any other "47"
 * (BSE), then the current tab reloads, as MarketsDataWidget's SelectionCallback does.
 */
public final class SegmentCheckListener implements NseBseCompoundButtonNew.OnSelectionChangedListener {
    public final EtMarketsWidget widget;
    public final MarketStatusBinding binding;
    public final HomeETMarketsViewVM viewModel;
    public final int kind;

    public SegmentCheckListener(EtMarketsWidget widget, MarketStatusBinding binding, HomeETMarketsViewVM viewModel, int kind) {
        this.widget = widget;
        this.binding = binding;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onSelectionChanged(int checkedId) {
        EtMarketsWidget widget2 = this.widget;
        // Only STATE_NSE gives "50"; any other checked id, including an unexpected one, gives
        // "47".
        if (checkedId == NseBseCompoundButtonNew.STATE_NSE) {
            widget2.exchangeId = "50";
        } else {
            widget2.exchangeId = "47";
        }
        // This runs after exchangeId is written, so the refresh reads the newly chosen exchange.
        widget2.updateViewAllButton(this.binding, this.viewModel);
    }
}
