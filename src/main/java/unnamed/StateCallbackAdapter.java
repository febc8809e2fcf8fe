package unnamed;

public final class StateCallbackAdapter implements FutureOptionsListener, ResetListener, FailureListener {
    public final int actionType;
    public final IndexFutureOptionsView owner;

    public StateCallbackAdapter(IndexFutureOptionsView indexFutureOptionsView, int i) {
        this.actionType = i;
        this.owner = indexFutureOptionsView;
    }

    @Override
    public void onFailure(int i) {
        // Both branches call loadMore, so actionType does not change failure handling.
        switch (this.actionType) {
            case 1:
                this.owner.loadMore();
                return;
            default:
                this.owner.loadMore();
                return;
        }
    }

    @Override
    public void onRetry() {
        // The loading flag is cleared before the reset and the forced reload.
        this.owner.isLoading = false;
        this.owner.reset();
        this.owner.reloadData(true);
    }
}
