package unnamed;

/**
 * Delayed refresh of a peers table: run() redraws the presenter's table adapter from the data set
 * it already holds (posted 600 ms after the ratio-performance list is merged).
 */
public final class PeersRefreshTask implements Runnable {
    public final PeersRpItemView presenter;
    public final int kind;

    public PeersRefreshTask(PeersRpItemView presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.presenter.getPeersTableAdapter().notifyDataSetChanged();
    }
}
