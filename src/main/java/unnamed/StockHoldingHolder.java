package unnamed;

import android.widget.LinearLayout;

/**
 * Holder of the stock share-holding row; llParent receives one child row per holding.
 */
public final class StockHoldingHolder extends ViewHolderBase {
    public LinearLayout llParent;
}
