/*
 * Forwards selection, retry and failure callbacks to an IndexFutureOptionsView. The actionType
 * fixed at construction is read only in onFailure.
 */
package unnamed;

public final class StateCallbackAdapter implements com.et.reader.views.item.market.OnSelectFutureOptions, ResetListener, FailureListener {
    public final int actionType;
    public final IndexFutureOptionsView owner;

    public StateCallbackAdapter(IndexFutureOptionsView indexFutureOptionsView, int i) {
        this.actionType = i;
        this.owner = indexFutureOptionsView;
    }

    @Override
    public void onFailure(int i) {
        // Both branches call loadMore, so any failure triggers loadMore whatever actionType holds.
        switch (this.actionType) {
            case 1:
                this.owner.loadMore();
                return;
            default:
                this.owner.loadMore();
                return;
        }
    }

    /**
     * A picked expiry (type 0), option type (1, "PUT" becomes "PE", anything else "CE") or strike
     * price (2) becomes the view's filter, and the first page is requested again.
     */
    @Override
    public void onSelect(int type, String value) {
        switch (type) {
            case 0:
                this.owner.setExpiryFilter(value);
                break;
            case 1:
                this.owner.setOptionTypeFilter("PUT".equals(value) ? "PE" : "CE");
                break;
            case 2:
                this.owner.setStrikePriceFilter(value);
                break;
            default:
                break;
        }
        // Also runs for unknown types, which change no filter but still reload.
        this.owner.reloadData(false);
    }

    @Override
    public void onRetry() {
        // Clears the fetching-more flag and resets the view before asking for a fresh load with
        // true, where onSelect passes false.
        this.owner.setFetchingMore(false);
        this.owner.reset();
        this.owner.reloadData(true);
    }
}
