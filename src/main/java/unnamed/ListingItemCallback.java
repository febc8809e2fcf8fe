package unnamed;

/**
 * Pull-to-refresh listener of a listing's MultiItemRecyclerView; kind picks the owner. 25: a
 * ForexListingView, whose refresh fetches the currency detail again.
 */
public final class ListingItemCallback implements FailureListener {
    public final Object owner;
    public final int kind;

    public ListingItemCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 25:
                ((ForexListingView) this.owner).loadCurrencyDetail();
                return;
            default:
                return;
        }
    }
}
